/*
 * A horizontal row of a label card and a FloatingActionButton, inflated from a layout. show() and
 * hide() cancel any pending view animations, then replay the button's and card's enter or exit
 * animations.
 */
package com.miroro.grocery.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miroro.grocery.impl.R;

import lanletra.electrode.util.logging.ELog;

public class SubFab extends LinearLayout {
    private TextView mTitle;
    private FloatingActionButton mFab;
    private View mCardView;

    public SubFab(Context context) {
        this(context, null);
    }

    public SubFab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubFab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.subfab_default, this);

        mCardView = findViewById(R.id.card);
        mTitle = findViewById(android.R.id.title);
        mFab = findViewById(R.id.fab);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setFabImageDrawable(Drawable drawable) {
        mFab.setImageDrawable(drawable);
    }

    public void setFabBackgroundTintList(ColorStateList tint) {
        mFab.setBackgroundTintList(tint);
    }

    /**
     * Hiding the fab first makes show() run its enter animation even when the fab is already
     * shown. The card starts 20 px lower and slides up while fading in over 250 ms.
     */
    public void show() {
        ELog.d(this, "show");
        setVisibility(VISIBLE);
        resetAnimation();
        mFab.hide();
        mFab.show();

        mCardView.setTranslationY(20);
        mCardView
            .animate()
            .alpha(1.0f)
            .setDuration(250)
            .translationY(0)
            .setListener(null)
            .start();
    }

    /**
     * The row is set INVISIBLE before the animations start, and the end listener sets it again
     * once the card's 50 ms fade completes.
     */
    public void hide() {
        ELog.d(this, "hide");
        setVisibility(INVISIBLE);
        resetAnimation();
        mFab.show();
        mFab.hide();

        mCardView
            .animate()
            .alpha(0.0f)
            .setDuration(50)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    setVisibility(INVISIBLE);
                }
            })
            .start();
    }

    /**
     * Stops any Animation started with startAnimation on the fab and card, so it cannot overwrite
     * the state set next.
     */
    private void resetAnimation() {
        cancelAnimation(mFab);
        cancelAnimation(mCardView);
    }

    private void cancelAnimation(View view) {
        Animation animation = view.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
        view.clearAnimation();
    }
}
