/*
 * A text span whose click asks the optional listener to open slot booking; with a null listener,
 * clicks do nothing.
 */
package com.miroro.grocery.screen.express

import android.text.style.ClickableSpan
import android.view.View

class AboutExpressClickableSpan(private val listener: OpenBookSlotListener?) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener?.openBookSlot()
    }
}
