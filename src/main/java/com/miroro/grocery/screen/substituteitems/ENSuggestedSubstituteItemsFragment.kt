/*
 * Shows a mini app's React view in a full-screen dialog, and closing the dialog closes the host
 * activity. newInstance sets arguments that name the mini app component, and onCreateView inflates
 * a container and builds the React view from them. onStart attaches the view to that container and
 * onStop detaches it, so the view is attached only while the fragment is started. The string
 * constants are the route keys and values the activity matches on.
 */
package com.miroro.grocery.screen.substituteitems

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.facebook.react.ReactRootView
import com.miroro.grocery.electrode.core.ElectrodeCoreDialogFragment
import com.miroro.grocery.electrode.util.MiniApps
import com.miroro.grocery.impl.R
import com.miroro.grocery.screen.base.activity.FullScreenDialog

import lanletra.electrode.util.logging.ELog

class ENSuggestedSubstituteItemsFragment : ElectrodeCoreDialogFragment() {

    companion object {
        fun newInstance(): ENSuggestedSubstituteItemsFragment = ENSuggestedSubstituteItemsFragment().also {
            it.arguments = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.SuggestedSubstituteItems)
        }
        private const val TITLE = "Substitution Options"
        const val ACTION = "action"
        const val DISMISS = "dismiss"
        const val PRESENT = "present"
        const val PREF_TYPE = "prefType"
        const val SELECTED_PREFERENCE = "SELECTED_PREF"
        const val OPT_OUT_PREFERENCE = "OPT_OUT"
    }

    private lateinit var miniAppView: ReactRootView
    private var parentView: FrameLayout? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context, this falls back to the base dialog instead of the full-screen one.
        return context?.let {
            FullScreenDialog.Builder(it, R.style.FullScreenDialogTheme)
                    .setOnDiscardListener(object : FullScreenDialog.OnDiscardListener {
                        override fun onDiscard(dialog: FullScreenDialog) {
                            this@ENSuggestedSubstituteItemsFragment.dismiss()
                        }
                    })
                    .setTitle(TITLE)
                    .setShowMenuConfirmButton(false)
                    .setShowMenuDeleteButton(false, null)
                    .build()
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When arguments are missing, miniAppView stays uninitialized and the activity is
        // finished.
        return arguments?.let { bundle ->
            parentView = inflater.inflate(R.layout.fragment_electrode_core_container, container, false) as FrameLayout
            miniAppView = mElectrodeActivityDelegate.createReactNativeView(bundle)
            parentView
        } ?: run {
            ELog.e(this@ENSuggestedSubstituteItemsFragment, "Suggested Substitute Items Fragment could not open because arguments do not exist")
            activity?.finish()
            null
        }
    }

    override fun onStop() {
        super.onStop()
        removeMiniAppView()
    }

    override fun onStart() {
        super.onStart()
        addMiniAppView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal path, including the discard button, ends here, so the activity never
        // outlives the dialog.
        activity?.finish()
    }

    // Detaches the React view from any previous parent before attaching it to this fragment's container
    private fun addMiniAppView() {
        // onStart can run after onCreateView returned early without creating the view, so this
        // guard avoids reading an uninitialized lateinit.
        if (!::miniAppView.isInitialized) return
        // A view can have only one parent and addView throws if it still has one, so any earlier
        // parent gives it up first.
        miniAppView.parent?.let {
            if (it is ViewGroup)
                it.removeView(miniAppView)
        }
        parentView?.addView(miniAppView)
    }

    private fun removeMiniAppView() {
        // The same guard applies on stop when the view was never built.
        if (!::miniAppView.isInitialized) return
        parentView?.removeView(miniAppView)
    }
}
