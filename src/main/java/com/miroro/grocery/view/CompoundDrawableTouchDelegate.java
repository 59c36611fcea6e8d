package com.miroro.grocery.view;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

/**
 * Listens for touch events on TextView compound drawables.
 */
public class CompoundDrawableTouchDelegate {

    /**
     * Indices follow the order of TextView compound drawables: left, top, right, bottom.
     */
    public static final int DRAWABLE_LEFT = 0;
    public static final int DRAWABLE_TOP = 1;
    public static final int DRAWABLE_RIGHT = 2;
    public static final int DRAWABLE_BOTTOM = 3;

    private boolean mDownWasRegistered;
    private OnDrawableClickListener mListener;

    /**
     * Returns true on ACTION_DOWN only when a drawable was hit. On ACTION_UP it returns the
     * listener's result. MOVE and other actions return false.
     */
    public boolean onTouchEvent(@NonNull Drawable[] drawables,
                                @NonNull MotionEvent event,
                                int viewWidth,
                                int viewHeight) {
        boolean result = false;

        int action = event.getAction();
        int x = (int)event.getX();
        int y = (int)event.getY();

        // Reset drawable state if we're finishing a touch because a drawable could have become
        // pressed.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            for (Drawable dr : drawables) {
                if (dr != null) {
                    dr.setState(new int[] {
                        android.R.attr.state_window_focused,
                        android.R.attr.state_enabled,
                        android.R.attr.state_accelerated,
                        android.R.attr.state_accelerated
                    });
                }
            }
        }

        // When we receive an ACTION_DOWN let's keep track of which drawables we put into the
        // pressed state and notify we've taken control of this actions with a "true" return. Only
        // return "true" if we actually found a drawable that was tapped.
        if (action == MotionEvent.ACTION_DOWN) {
            // Cleared on every DOWN, so an UP only fires the listener after a DOWN on a drawable
            // in the same gesture.
            mDownWasRegistered = false;

            for (int i = 0; i < drawables.length; i++) {
                if (hasDrawable(drawables, i)) {
                    Rect bounds = drawables[i].copyBounds();
                    offsetDrawable(bounds, i, viewWidth, viewHeight);

                    if (bounds.contains(x, y)) {
                        drawables[i].setState(new int[] {
                            android.R.attr.state_window_focused,
                            android.R.attr.state_enabled,
                            android.R.attr.state_accelerated,
                            android.R.attr.state_accelerated,
                            android.R.attr.state_focused,
                            android.R.attr.state_pressed
                        });
                        mDownWasRegistered = true;
                    }
                }
            }

            result = mDownWasRegistered;

        } else {
            // If we've registered a click and we're not at ACTION_DOWN then this is probably an
            // ACTION_UP which represents a tap. Let's verify the drawable we tapped and fire the
            // listener if it's valid.
            if (mListener != null && action == MotionEvent.ACTION_UP && mDownWasRegistered) {

                // The UP must also land inside a drawable. If it lands on a different drawable
                // than the DOWN, that drawable's index is reported.
                for (int i = 0; i < drawables.length; i++) {

                    if (hasDrawable(drawables, i)) {
                        Rect bounds = drawables[i].copyBounds();
                        offsetDrawable(bounds, i, viewWidth, viewHeight);

                        if (bounds.contains(x, y)) {
                            result = mListener.onDrawableClicked(i);
                        }
                    }

                }
            }
        }

        return result;
    }

    /**
     * Positions the bounds as if the drawable were centered on its side, flush with the view edge;
     * padding is not considered. For a 400x100 view and a 48x48 right drawable, the bounds move to
     * (352, 26).
     */
    private void offsetDrawable(Rect bounds, int position, int viewWidth, int viewHeight) {
        switch(position) {
            case DRAWABLE_LEFT : {
                bounds.offsetTo(0, (viewHeight / 2) - (bounds.height() / 2));
                break;
            }
            case DRAWABLE_TOP : {
                bounds.offsetTo((viewWidth / 2) - (bounds.width() / 2), 0);
                break;
            }
            case DRAWABLE_RIGHT : {
                bounds.offsetTo(viewWidth - bounds.width(),
                        (viewHeight / 2) - (bounds.height() / 2));
                break;
            }
            case DRAWABLE_BOTTOM : {
                bounds.offsetTo(
                        (viewWidth / 2) - (bounds.width() / 2),
                        (viewHeight) - (bounds.height()));
                break;
            }
        }
    }

    /**
     * Quick check if there is a drawable at the supplied index.
     *
     * @param drawables drawable array (the arg sent to a TextView)
     * @param index index of drawable you want to see
     * @return true if index is present and is a valid Drawable
     */
    private static boolean hasDrawable(@NonNull Drawable[] drawables, int index) {
        // Also guards against arrays shorter than four entries.
        return (index < drawables.length && drawables[index] != null);
    }

    public void setCompoundDrawableListener(OnDrawableClickListener listener) {
        mListener = listener;
    }

    public interface OnDrawableClickListener {
        boolean onDrawableClicked(int compoundIndex);
    }

}
