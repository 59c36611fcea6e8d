/*
 * Creates an Electrode mini-app fragment for tracking an order's location. The order id and the
 * location update frequency go into the mini app's argument bundle.
 */
package com.miroro.grocery.screen.delivery

import android.os.Bundle
import com.miroro.grocery.electrode.core.ElectrodeCoreFragment
import com.miroro.grocery.electrode.util.MiniAppSupport
import com.lanletra.ern.container.miniapps.MiniAppsConfig

class LocationTrackerFragment : ElectrodeCoreFragment() {

    companion object {

        @JvmStatic
        fun newInstance(orderId: String, frequency: Int): LocationTrackerFragment {
            val fragment = LocationTrackerFragment()
            // The order values are added to the bundle MiniAppSupport returns for this mini app,
            // and that bundle becomes the fragment's arguments.
            val bundle = MiniAppSupport.getBundle(MiniAppsConfig.MiniApps.GroceryLocationTrackerMiniApp)
            bundle.putString("orderId", orderId)
            bundle.putInt("locUpdateFreq", frequency)
            fragment.arguments = bundle
            return fragment
        }
    }
}
