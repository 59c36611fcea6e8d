package com.miroro.grocery.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A ClickableSpan that does not draw underlines.  You may use this as a drop-in replacement for
 * {@link ClickableSpan} if you don't want the span to be underlined.
 */
public abstract class ClickableSpanNoUnderline extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so no underline is applied; only the color is changed to the link
        // color. Subclasses still implement onClick.
        ds.setColor(ds.linkColor);
    }

}
