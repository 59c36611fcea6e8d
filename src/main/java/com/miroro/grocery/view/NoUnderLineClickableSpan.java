/*
 * Clickable span that keeps the default link drawing but turns the underline off; subclasses
 * supply onClick.
 */
package com.miroro.grocery.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class NoUnderLineClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
