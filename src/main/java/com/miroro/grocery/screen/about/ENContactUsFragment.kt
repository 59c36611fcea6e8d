/*
 * Shows a React Native mini-app inside a full-screen dialog. newInstance fills the arguments with
 * the ContactUs component bundle plus a title and the ElevateSSR flag, and onCreateView builds the
 * mini-app view from them. Without arguments, onCreateView finishes the host activity instead. The
 * mini-app view is attached to the inflated container in onStart and detached in onStop.
 * Dismissing the dialog also finishes the host activity.
 */
package com.miroro.grocery.screen.about

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.react.ReactRootView
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.electrode.core.ElectrodeCoreDialogFragment
import com.miroro.grocery.electrode.util.MiniApps
import com.miroro.grocery.impl.R
import com.miroro.grocery.navigation.Route
import com.miroro.grocery.screen.base.activity.FullScreenDialog
import com.miroro.grocery.screen.fulfillment.slot.toCustomPayload
import lanletra.electrode.util.logging.ELog

class ENContactUsFragment : ElectrodeCoreDialogFragment() {

    private var parentView: FrameLayout? = null
    private var miniAppView: ReactRootView? = null

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    /**
     * Falls back to the superclass dialog when no context is attached. The discard action
     * dismisses, which through onDismiss also finishes the activity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return context?.let {
            FullScreenDialog.Builder(it, R.style.FullScreenDialogTheme)
                .setOnDiscardListener(object : FullScreenDialog.OnDiscardListener {
                    override fun onDiscard(dialog: FullScreenDialog) = dismiss()
                })
                .setTitle(TITLE)
                .setShowMenuConfirmButton(false)
                .setShowMenuDeleteButton(false, null)
                .build()
        } ?: super.onCreateDialog(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            parentView = inflater.inflate(R.layout.fragment_electrode_core_container, container, false) as FrameLayout
            // The React view is kept apart from the container here; it is only added in onStart.
            miniAppView = mElectrodeActivityDelegate.createReactNativeView(it) as ReactRootView
            return parentView
        } ?: run {
            ELog.e(this, "Suggested Contact Us With Fragment could not open because arguments do not exist")
            activity?.finish()
            return null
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
        activity?.finish()
    }

    /**
     * Detaches the view from any current parent first, because Android refuses to add a view that
     * already has a parent to another ViewGroup.
     */
    private fun addMiniAppView() {
        miniAppView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }

        parentView?.let {
            miniAppView?.let { view ->
                parentView?.addView(view)
            }
        }
    }

    private fun removeMiniAppView() {
        parentView?.let {
            miniAppView?.let { view ->
                it.removeView(view)
            }
        }
    }

    companion object {
        /**
         * Serves both as the dialog's title text and as the bundle key for the title argument.
         */
        private const val TITLE = "Contact Us"
        private const val ELEVATE_SSR_CONTACT_US = "ElevateSSR"

        @JvmStatic
        fun newInstance(route: Route, title: String, elevateSSR: Boolean) = ENContactUsFragment().apply {
            arguments = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.ContactUs).apply {
                putString(TITLE, route.toCustomPayload(title))
                putBoolean(ELEVATE_SSR_CONTACT_US, elevateSSR)
            }
        }

        @JvmStatic
        fun newInstance(title: String, elevateSSR: Boolean) = ENContactUsFragment().apply {
            arguments = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.ContactUs).apply {
                putString(TITLE, title)
                putBoolean(ELEVATE_SSR_CONTACT_US, elevateSSR)
            }
        }
    }
}
