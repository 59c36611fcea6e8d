/*
 * Inflates the about-express layout and binds it to an AboutExpressViewModel built from the
 * fragment's listener. The listener is read only in onCreateView, so it must be set before the
 * view is created.
 */
package com.miroro.grocery.screen.express

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miroro.grocery.impl.databinding.FragmentAboutExpressBinding
import com.miroro.grocery.screen.base.fragment.GroceryFragment

class AboutExpressFragment : GroceryFragment() {

    lateinit var binding: FragmentAboutExpressBinding

    var listener: OpenBookSlotListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentAboutExpressBinding.inflate(inflater, container, false)
        binding.model = AboutExpressViewModel(listener)
        // This is needed for a ClickableSpan in this TextView to receive taps; without it the span
        // is drawn but ignored.
        binding.aboutExpressItem4.item.movementMethod = LinkMovementMethod.getInstance()
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): AboutExpressFragment {
            return AboutExpressFragment()
        }
    }
}
