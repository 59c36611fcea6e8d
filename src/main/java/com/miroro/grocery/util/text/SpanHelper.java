/*
 * Builds styled text: one string in bold, or a list of items with an indent and a bullet on each
 * line.
 */
package com.miroro.grocery.util.text;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;

public final class SpanHelper {

    private SpanHelper() {
    }

    public static CharSequence boldSpanText(String text) {
        SpannableString spannable = new SpannableString(text);
        // The bold span covers the whole text, from 0 to its length.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /** One bulleted line per item. */
    public static CharSequence bulletedSpanList(BulletedSpanConfig config, String[] items) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < items.length; i++) {
            int start = builder.length();
            builder.append(items[i]);
            // Each item gets its own margin and bullet span, covering just that item's characters.
            // For ["Milk", "Eggs"] the text is "Milk\nEggs" and the spans cover [0,4) and [5,9).
            builder.setSpan(new LeadingMarginSpan.Standard(config.getIndent()), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new BulletSpan(config.getGapWidth()), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A newline goes only between items, so the list has no trailing empty line. An empty
            // array gives empty text.
            if (i < items.length - 1) {
                builder.append("\n");
            }
        }
        return builder;
    }
}
