/*
 * Builds a multi-line text field by nesting an edit text inside a text input layout inside this
 * frame. It exposes the field's text, error and hint as properties. Both inner views get the same
 * attrs and style. The edit text passes pre-IME keys to a listener set in init, and on Back
 * release the frame takes focus and the keyboard is hidden.
 */
package com.miroro.grocery.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.miroro.grocery.impl.R
import com.miroro.grocery.util.ViewUtil

class TextArea
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val inputLayout = MyTextInputLayout(context, attrs, defStyleAttr)
    private val editText = MyText(context, attrs, defStyleAttr)

    var text: CharSequence
        get() = editText.text.toString()
        set(value) = editText.setText(value)

    // Reads as an empty string when the layout shows no error.
    var error: String
        get() = inputLayout.error?.toString() ?: ""
        set(value) {
            inputLayout.error = value
        }

    var hint: CharSequence?
        get() = inputLayout.hint
        set(value) {
            inputLayout.hint = value
        }

    init {

        // Removes the edit text's own background so only the layout's bg_text_area drawable shows.
        editText.background = null
        editText.minLines = 4
        // The frame can take focus, so focus can leave the field
        this.isFocusableInTouchMode = true
        // Back key release clears focus from the field and hides the keyboard
        editText.keyPreImeListener = { keyCode, event ->
            (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP).also {
                // Only the release of Back is handled; the press returns false and goes on to the
                // default handling.
                if (it) {
                    // Moving focus to the frame, which is focusable in touch mode, takes it off
                    // the field.
                    this.requestFocus()
                    ViewUtil.hideKeyboard(editText)
                }
            }
        }

        inputLayout.setBackgroundResource(R.drawable.bg_text_area)
        inputLayout.addView(editText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        this.addView(inputLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private class MyTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
        : TextInputLayout(context, attrs, defStyleAttr) {

        /**
         * Passes the current drawable state to the background before the default handling, so a
         * state-dependent background follows the layout's state.
         */
        override fun drawableStateChanged() {
            background?.setState(drawableState)
            super.drawableStateChanged()
        }
    }

    private class MyText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
        : TextInputEditText(context, attrs, defStyleAttr) {

        /**
         * The default listener consumes no key.
         */
        var keyPreImeListener: ((Int, KeyEvent) -> Boolean) = { _, _ -> false }

        override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
            val result = keyPreImeListener(keyCode, event)
            // A true from the listener consumes the event and skips the default pre-IME handling.
            return result || super.onKeyPreIme(keyCode, event)
        }
    }
}
