/*
 * Inflates the about-pickup layout and binds it to a new AboutDeliveryPickupViewModel. Unlike the
 * express screen it takes no listener, and newInstance passes no arguments.
 */
package com.miroro.grocery.screen.express

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miroro.grocery.impl.databinding.FragmentAboutPickupBinding
import com.miroro.grocery.screen.base.fragment.GroceryFragment

class AboutPickupFragment : GroceryFragment() {

    lateinit var binding: FragmentAboutPickupBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAboutPickupBinding.inflate(inflater, container, false)
        binding.model = AboutDeliveryPickupViewModel()
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): AboutPickupFragment {
            return AboutPickupFragment()
        }
    }
}
