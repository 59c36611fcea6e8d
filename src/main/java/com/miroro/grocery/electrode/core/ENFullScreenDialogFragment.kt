/*
 * Hosts a React Native view inside a full-screen dialog whose title and menu buttons come from
 * fields that subclasses set. onCreateView inflates a FrameLayout container and builds the React
 * view from the fragment arguments. onStart attaches that view and onStop detaches it, so the view
 * has this parent only while the fragment is started. If there are no arguments, the fragment logs
 * an error, dismisses itself and returns no view.
 */
package com.miroro.grocery.electrode.core

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.facebook.react.ReactRootView
import com.miroro.grocery.impl.R
import com.miroro.grocery.screen.base.activity.FullScreenDialog

import lanletra.electrode.util.logging.ELog

abstract class ENFullScreenDialogFragment : ElectrodeCoreDialogFragment() {

    companion object {
        const val TITLE = "title"
    }

    private var parentView: FrameLayout? = null
    private lateinit var miniAppView: ReactRootView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var rootView: View? = null
        val arguments = this.arguments
        if (arguments != null) {
            parentView = inflater.inflate(R.layout.fragment_electrode_core_container, container, false) as FrameLayout
            miniAppView = mElectrodeActivityDelegate.createReactNativeView(arguments)
            rootView = parentView
        } else {
            ELog.e(this, "${this::class.java.simpleName} cannot open")
            dismiss()
        }
        return rootView
    }

    /**
     * A subclass must set this before onCreateDialog runs, because reading an unset lateinit
     * property throws.
     */
    protected lateinit var title: String
    protected var showMenuDeleteButton = false
    protected var showMenuConfirmButton = false
    protected var onDeleteListener: FullScreenDialog.OnDeleteListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return context?.let {
            val dialogBuilder = FullScreenDialog.Builder(it, R.style.FullScreenDialogTheme)
                .setOnDiscardListener { dismiss() }
            dialogBuilder.setTitle(title)
                .setShowMenuConfirmButton(showMenuConfirmButton)
                .setShowMenuDeleteButton(showMenuDeleteButton, onDeleteListener)
                .build()
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        removeMiniAppView()
    }

    override fun onStart() {
        super.onStart()
        addMiniAppView()
    }

    private fun addMiniAppView() {
        // This guard covers the no-arguments path, where onCreateView never created the React
        // view.
        if (!::miniAppView.isInitialized) return
        (miniAppView.parent as? ViewGroup)?.removeView(miniAppView)
        parentView?.addView(miniAppView)
    }

    private fun removeMiniAppView() {
        if (!::miniAppView.isInitialized) return
        parentView?.removeView(miniAppView)
    }
}
