/*
 * Declares one back-press callback that returns a Boolean to its caller.
 */
package com.miroro.grocery.screen.base

interface OnBackPressHandler {
    fun onBackPressed(): Boolean
}
