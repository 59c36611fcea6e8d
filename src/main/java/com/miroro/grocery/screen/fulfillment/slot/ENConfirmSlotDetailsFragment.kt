/*
 * Shows a full-screen dialog that hosts the ConfirmSlotDetails component of the discovery mini
 * app, titled from the fragment arguments. newInstance builds those arguments from the mini app's
 * base bundle plus a title taken from the route payload or a fixed default. The held React view is
 * put into the parent frame in onStart and taken out in onStop, so it has a parent only while the
 * fragment is started. onStop also tells a host context that implements
 * ENOutOfStockFragment.OnOutOfStockStoppedListener that the dialog stopped.
 */
package com.miroro.grocery.screen.fulfillment.slot

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import com.facebook.react.ReactRootView
import com.miroro.grocery.electrode.core.ElectrodeCoreDialogFragment
import com.miroro.grocery.electrode.util.MiniApps
import com.miroro.grocery.impl.R
import com.miroro.grocery.navigation.Route
import com.miroro.grocery.screen.base.activity.FullScreenDialog

class ENConfirmSlotDetailsFragment : ElectrodeCoreDialogFragment() {

    private var miniAppView: ReactRootView? = null
    private var parentView: FrameLayout? = null

    /**
     * When there is no context, the superclass dialog is used. A missing title argument shows as
     * the text "null", because a null value's toString gives that.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = context
        return c?.let {
            FullScreenDialog.Builder(it, R.style.FullScreenDialogTheme)
                    .setOnDiscardListener {
                        dismiss()
                    }
                    .setTitle(arguments?.get(TITLE).toString())
                    .setShowMenuConfirmButton(false)
                    .setShowMenuDeleteButton(false, null)
                    .setNavigationIcon(R.drawable.ic_arrow_back_24dp)
                    .build()
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        val c = context
        // The host context is notified with the same callback the out-of-stock dialog uses.
        if (c is ENOutOfStockFragment.OnOutOfStockStoppedListener) {
            c.onOutOfStockDestroyed()
        }
        removeMiniAppView()
    }

    override fun onStart() {
        super.onStart()
        addMiniAppView()
    }

    private fun addMiniAppView() {
        // Nothing is added unless both the React view and the parent frame exist.
        miniAppView?.let { view ->
            parentView?.addView(view)
        }
    }

    private fun removeMiniAppView() {
        miniAppView?.let { view ->
            parentView?.removeView(view)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(route: Route): ENConfirmSlotDetailsFragment {
            val fragment = ENConfirmSlotDetailsFragment()
            val args = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.ConfirmSlotDetails).apply {
                // With no title key in the payload, the dialog reads "Confirm slot details".
                if (route.hasPayloadKey(TITLE)) {
                    putString(TITLE, route.toCustomPayload(TITLE))
                } else {
                    putString(TITLE, DEFAULT_TITLE)
                }
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * This key is written by newInstance and read back by onCreateDialog, so the two must stay
         * equal.
         */
        private const val TITLE = "title"
        const val DEFAULT_TITLE = "Confirm slot details"
        const val ACTION = "action"
        const val PRESENT = "present"
        const val DISMISS = "dismiss"
    }
}
