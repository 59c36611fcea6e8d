package com.miroro.grocery.util.taghandler;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;

import org.xml.sax.XMLReader;

/**
 * Renders HTML that holds lists: each li becomes a bulleted line, which Html.fromHtml on its own
 * leaves out on older Android versions.
 */
public class HtmlListTagHandler implements Html.TagHandler {

    private static final String LIST_ITEM = "grocery-li";

    private int mItemStart = -1;

    /** Null or empty HTML gives "". */
    @SuppressWarnings("deprecation")
    public static CharSequence fromHtml(String html) {
        if (html == null || html.isEmpty()) {
            return "";
        }
        String source = html.replaceAll("(?i)<(/?)li\\b", "<$1" + LIST_ITEM);
        return Html.fromHtml(source, null, new HtmlListTagHandler());
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!LIST_ITEM.equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                output.append('\n');
            }
            mItemStart = output.length();
        } else if (mItemStart >= 0) {
            output.setSpan(new BulletSpan(16), mItemStart, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            output.append('\n');
            mItemStart = -1;
        }
    }
}
