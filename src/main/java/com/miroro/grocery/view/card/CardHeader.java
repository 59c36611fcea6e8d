/*
 * Header for a card that inflates one of two layouts into itself and shows a title, an optional
 * subtitle and a progress spinner. The initial text, layout choice and padding come from XML
 * attributes read once in init, and afterwards the setters change the shown text and the spinner.
 * Both layouts must contain views with the ids title, subtitle and progress, because the
 * findViewById results are used without null checks.
 */
package com.miroro.grocery.view.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.util.ViewUtil;

public class CardHeader extends FrameLayout {
    private TextView mTitle;
    private TextView mSubtitle;
    private ProgressBar mProgressBar;

    public CardHeader(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public CardHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public CardHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public CardHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray style = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CardHeader, defStyleAttr, defStyleRes);
        String cardTitle = null;
        String cardSubtitle = null;
        boolean showDefaultPadding = true;
        int headerMode;
        try {
            cardTitle = style.getString(R.styleable.CardHeader_cardTitle);
            cardSubtitle = style.getString(R.styleable.CardHeader_cardSubtitle);
            // A headerStyle of 0, or an absent one, picks the default layout, and any other value
            // picks the small one.
            headerMode = style.getInt(R.styleable.CardHeader_headerStyle, 0) == 0 ? R.layout.card_header_default : R.layout.card_header_small;
            // Padding stays on unless useDefaultPadding is explicitly false.
            showDefaultPadding = style.getBoolean(R.styleable.CardHeader_useDefaultPadding, true);
        } finally {
            style.recycle();
        }
        // Inflates the chosen layout directly into this FrameLayout, so the lookups below find its
        // children.
        inflate(context, headerMode, this);
        mTitle = findViewById(R.id.title);
        mSubtitle = findViewById(R.id.subtitle);
        mProgressBar = findViewById(R.id.progress);
        if (showDefaultPadding) {
            setDefaultPadding();
        }
        // The spinner starts hidden, and the subtitle setter below also hides the subtitle when
        // the attribute was missing.
        setProgressVisible(false);
        setCardTitle(cardTitle);
        setCardSubtitle(cardSubtitle);
    }

    private void setDefaultPadding() {
        int padding = ViewUtil.dpToPx(getContext(), 16);
        // 16dp on the left, top and right, with the bottom left at 0.
        setPadding(padding, padding, padding, 0);
    }

    public void setProgressVisible(boolean visible) {
        mProgressBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCardTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setCardTitle(int title) {
        mTitle.setText(title);
    }

    public void setCardSubtitle(CharSequence subtitle) {
        // A null or empty subtitle collapses the view with GONE so it takes no space, and any text
        // makes it visible again.
        mSubtitle.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
        mSubtitle.setText(subtitle);
    }

    public void setCardSubtitle(int subtitle) {
        mSubtitle.setText(subtitle);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Only the title follows the enabled state, while the subtitle and spinner keep their own.
        mTitle.setEnabled(enabled);
    }
}
