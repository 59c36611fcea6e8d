/*
 * Builds one SpannableStringBuilder piece by piece, optionally attaching spans to each appended
 * piece, and returns it from build. Every append method returns this, so calls can be chained. The
 * Context is used only to resolve string resources.
 */
package com.miroro.grocery.util.text;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.annotation.StringRes;

public class SimpleSpanBuilder {

    private Context mContext;
    private SpannableStringBuilder mStringBuilder;

    public SimpleSpanBuilder(Context context, CharSequence str) {
        mContext = context;
        mStringBuilder = new SpannableStringBuilder(str);
    }

    public SimpleSpanBuilder(Context context, @StringRes int str) {
        this(context, context.getString(str));
    }

    public SimpleSpanBuilder(Context context) {
        this(context, "");
    }

    public SimpleSpanBuilder append(CharSequence str, Object... spans) {
        // The range is measured before appending. Appending "abc" to a builder of length 5 gives
        // from=5 and to=8, so each span covers exactly the new characters.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later at position 8 outside the span. With
        // no spans this behaves like plain append.
        int from = mStringBuilder.length();
        int to = from + str.length();

        mStringBuilder.append(str);

        for (Object span : spans) {
            mStringBuilder.setSpan(span, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return this;
    }

    public SimpleSpanBuilder append(CharSequence str) {
        mStringBuilder.append(str);
        return this;
    }

    public SimpleSpanBuilder append(@StringRes int str) {
        mStringBuilder.append(mContext.getString(str));
        return this;
    }

    public SimpleSpanBuilder newLine() {
        append("\n");
        return this;
    }

    public SimpleSpanBuilder space() {
        append(" ");
        return this;
    }

    public SimpleSpanBuilder appendFormatted(@StringRes int str, Object... args) {
        mStringBuilder.append(mContext.getString(str, args));
        return this;
    }

    public CharSequence build() {
        // Returns the builder itself, so appends made after build also change the text that was
        // already returned.
        return mStringBuilder;
    }
}
