/*
 * Keeps a prefix such as a currency sign on the text only while the field is unfocused. Gaining
 * focus strips the prefix, remembers the text and selects it for editing. Losing focus, which back
 * and editor actions force by clearing focus, runs the optional validator and restores the
 * remembered text if validation fails, then adds the prefix back.
 */
package com.miroro.grocery.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.util.validation.Validator;

import java.util.Locale;

/**
 * Allows adding a prefix to the EditText like a $
 */
public class PrefixEditText extends TextInputEditText {

    private String mPrefix = "";
    private Validator<String> mValidator;
    private String mStartingText = "";

    public PrefixEditText(Context context) {
        super(context);
    }

    public PrefixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrefixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only a leading copy of the old prefix is stripped before the new one is applied, so "$12"
     * with its prefix changed to "€" becomes "€12".
     */
    public void setPrefix(String prefix) {
        String text = getText().toString();
        if (text.startsWith(mPrefix)) {
            text = text.substring(mPrefix.length());
        }
        mPrefix = prefix;
        setTextWithPrefix(text);
    }

    protected void setTextWithPrefix(CharSequence text) {
        setText(String.format(Locale.getDefault(), "%s%s", mPrefix, text));
    }

    public void setPrefix(char prefix) {
        setPrefix(Character.toString(prefix));
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The removal below drops every occurrence of the prefix, not only a leading one.
        if (focused) {
            //remove the prefix so the user can edit without restriction
            setText(getText().toString().replace(mPrefix, ""));
            // Recorded without the prefix, so a failed validation restores bare text that the blur
            // path then prefixes again.
            mStartingText = getText().toString();
            ViewUtil.showKeyboard(this);
            selectAll();

        } else {
            // Validation runs before the prefix is re-added, so the validator sees the text
            // without the prefix.
            validate();
            setTextWithPrefix(getText());
            ViewUtil.hideKeyboard(this);
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back clears focus so the blur path runs; the event is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    private void validate() {
        //run validation
        if (mValidator != null) {
            if (!mValidator.isValid(getText().toString())) {
                Toast.showShort(getContext(), mValidator.getErrorStringResId());

                //reset to starting text since it was not valid
                setText(mStartingText);
            }
        }
    }

    @Override
    public void onEditorAction(int actionCode) {
        super.onEditorAction(actionCode);
        clearFocus();
    }


    public void setValidator(Validator<String> validator) {
        this.mValidator = validator;
    }
}
