/*
 * Sets or clears FLAG_SECURE on a window, which keeps its content out of screenshots. Fragment and
 * Activity overloads pass down to the Window version. When there is no activity or no window, the
 * call does nothing.
 */
package com.miroro.grocery.screen.payment

import android.app.Activity
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.Fragment

object WindowSecurity {

    @JvmStatic
    fun preventScreenshot(fragment: Fragment) {
        fragment.activity?.let { preventScreenshot(it) }
    }

    @JvmStatic
    fun preventScreenshot(activity: Activity) {
        activity.window?.let { preventScreenshot(it) }
    }

    @JvmStatic
    fun preventScreenshot(window: Window) {
        // With FLAG_SECURE as both value and mask, only that bit is set and the window's other
        // flags are kept.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    @JvmStatic
    fun allowScreenshot(fragment: Fragment) {
        fragment.activity?.let { allowScreenshot(it) }
    }

    @JvmStatic
    fun allowScreenshot(activity: Activity) {
        activity.window?.let { allowScreenshot(it) }
    }

    @JvmStatic
    fun allowScreenshot(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

}
