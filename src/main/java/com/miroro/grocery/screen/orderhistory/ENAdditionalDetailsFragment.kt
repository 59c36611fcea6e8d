/*
 * Shows the additional-items details screen from the MiniApps bundle for that component and sets
 * the host title from the "title" argument when the fragment is attached.
 */
package com.miroro.grocery.screen.orderhistory

import android.content.Context

import androidx.fragment.app.Fragment

import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.electrode.core.ElectrodeCoreFragment
import com.miroro.grocery.electrode.util.MiniApps

class ENAdditionalDetailsFragment : ElectrodeCoreFragment() {

    companion object {
        private const val ARG_TITLE = "title"

        fun newInstance(featuresManager: FeaturesManager, title: String?): Fragment = ENAdditionalDetailsFragment().apply {
            arguments = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.AdditionalItemsDetails).apply {
                putString(ARG_TITLE, title)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Read from the bundle that newInstance filled; if the title was null or the key is
        // missing, null is passed to setTitle.
        val title = arguments?.getString(ARG_TITLE)
        activity?.setTitle(title)
        super.onAttach(context)
    }
}
