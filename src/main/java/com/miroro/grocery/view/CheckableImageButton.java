package com.miroro.grocery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Image button with a checked state that flips on each click and is exposed to drawables through
 * state_checked and to accessibility services as checkable. A click first goes to the interceptor,
 * which can swallow it. Otherwise the constructor's click listener toggles the state. setChecked
 * then refreshes the drawable state, sends an accessibility event and notifies the single
 * OnCheckedChangeListener. ViewBinding wires the checked attribute and its change event into data
 * binding for two-way use.
 */
public class CheckableImageButton extends AppCompatImageButton implements Checkable {

    public interface OnClickInterceptor {
        /**
         * Returning true consumes the click: the checked state stays unchanged and performClick
         * returns false.
         */
        boolean onInterceptedClick();
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckableImageButton button);
    }

    private static final int[] DRAWABLE_STATE_CHECKED = {android.R.attr.state_checked};

    private boolean mChecked;
    /**
     * Both defaults are no-op lambdas, so callers never need null checks. The setters below
     * replace a null with the same kind of no-op.
     */
    private OnCheckedChangeListener mListener = button -> {};
    private OnClickInterceptor mOnClickInterceptor = () -> false;

    public CheckableImageButton(Context context) {
        this(context, null);
    }

    public CheckableImageButton(Context context, AttributeSet attrs) {
        // R is androidx.appcompat.R here, so the default style attribute is AppCompat's
        // imageButtonStyle.
        this(context, attrs, R.attr.imageButtonStyle);
    }

    public CheckableImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both callbacks read isChecked at the moment an event or node info is built, so
        // accessibility services see the current value.
        ViewCompat.setAccessibilityDelegate(this, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
                super.onInitializeAccessibilityEvent(host, event);
                event.setChecked(isChecked());
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                info.setCheckable(true);
                info.setChecked(isChecked());
            }
        });

        // Toggling depends on this listener. A later call to setOnClickListener replaces it, and
        // clicks then stop changing the checked state.
        setOnClickListener((v -> toggle()));
    }

    public void setListener(OnCheckedChangeListener listener) {
        mListener = (listener == null ? button -> {} : listener);
    }

    public void setOnClickInterceptor(OnClickInterceptor clickInterceptor) {
        mOnClickInterceptor = clickInterceptor == null ? () -> false : clickInterceptor;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the value already held does nothing. A data-binding write of the current value
        // therefore does not call the listener and start another round of updates.
        if (mChecked != checked) {
            mChecked = checked;
            // This makes the framework call onCreateDrawableState again, which adds state_checked
            // while mChecked is true.
            refreshDrawableState();

            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);

            mListener.onCheckedChanged(this);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public boolean performClick() {
        // handled stays false when the interceptor takes the click, so neither the click listener
        // nor the toggle runs.
        boolean handled = false;

        if (!mOnClickInterceptor.onInterceptedClick()) {
            handled = super.performClick();
        }

        return handled;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so mergeDrawableStates has room to add state_checked to the
        // array the superclass sized.
        if (mChecked) {
            return mergeDrawableStates(
                    super.onCreateDrawableState(extraSpace + DRAWABLE_STATE_CHECKED.length),
                    DRAWABLE_STATE_CHECKED
            );
        }

        return super.onCreateDrawableState(extraSpace);
    }


    public static class ViewBinding {
        /**
         * Data-binding adapters: "listener" and "checkedAttrChanged" install listeners, "checked"
         * sets the state, and the inverse adapter reads it back for two-way binding.
         */
        @BindingAdapter(value = {"listener", "checkedAttrChanged"}, requireAll = false)
        public static void setListeners(CheckableImageButton button,
                                        final OnCheckedChangeListener listener,
                                        final InverseBindingListener inverseBindingListener) {
            // With only "listener" bound, it is installed as is. With checkedAttrChanged, a
            // wrapper calls the user listener first, if there is one, then tells binding the value
            // changed. With neither, nothing is installed and the previous listener stays.
            OnCheckedChangeListener changeListener = listener;

            if (inverseBindingListener != null) {
                changeListener = checkableImageButton -> {
                    if (listener != null) {
                        listener.onCheckedChanged(button);
                    }
                    inverseBindingListener.onChange();
                };
            }

            if (changeListener != null) {
                button.setListener(changeListener);
            }
        }

        @InverseBindingAdapter(attribute = "checked")
        public static boolean isChecked(CheckableImageButton button) {
            return button.isChecked();
        }

        @BindingAdapter("checked")
        public static void setChecked(CheckableImageButton button, boolean checked) {
            button.setChecked(checked);
        }
    }
}
