/*
 * Inflates the about-delivery layout, binds a new AboutDeliveryPickupViewModel to supply its text,
 * and returns the root view; newInstance takes no arguments.
 */
package com.miroro.grocery.screen.express

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miroro.grocery.impl.databinding.FragmentAboutDeliveryBinding
import com.miroro.grocery.screen.base.fragment.GroceryFragment

class AboutDeliveryFragment : GroceryFragment() {

    lateinit var binding: FragmentAboutDeliveryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false for attachToParent because the fragment manager adds the returned view to
        // the container itself.
        binding = FragmentAboutDeliveryBinding.inflate(inflater, container, false)
        binding.setModel(AboutDeliveryPickupViewModel())
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): AboutDeliveryFragment {
            return AboutDeliveryFragment()
        }
    }
}
