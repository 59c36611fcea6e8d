package com.miroro.grocery.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * A clickable span drawn in the given colour, underlined, that runs [action] when tapped.
 */
class ColoredClickableSpan(@ColorInt private val color: Int, private val action: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
    }
}
