/*
 * Button that can briefly overlay the word MAX on top of itself and fade it out. showMax saves the
 * text colors and makes the button's own text transparent. It copies color, size and typeface into
 * a private TextPaint and sets mIsDrawingMax. While that flag is set, onDraw paints MAX centered.
 * After a 500 ms delay, a 250 ms animation lowers the paint's alpha. When the animation ends, the
 * saved colors come back and the flag is cleared.
 */
package com.miroro.grocery.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatButton;

public class AmountView extends AppCompatButton {

    private static final String MAX_STRING = "MAX";

    private final TextPaint mPaint = new TextPaint();
    private final Rect mBounds = new Rect();

    private boolean mIsDrawingMax;

    private ColorStateList mTextColors;

    public AmountView(Context context) {
        super(context);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showMax() {
        // Colors are captured only when MAX is not already showing. A second call during the fade
        // would otherwise save TRANSPARENT and restore invisible text at the end.
        if (!mIsDrawingMax) {
            mTextColors = getTextColors();
            mPaint.setColor(getCurrentTextColor());
        }
        // Alpha goes back to full on every call, so a repeated call mid-fade makes MAX fully
        // opaque again.
        mPaint.setAlpha(0xFF);
        mPaint.setTextSize(getTextSize());
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        mPaint.setTypeface(getTypeface());
        // mBounds holds the extent of the MAX glyphs relative to the drawing origin and baseline;
        // onDraw uses it to center the text.
        mPaint.getTextBounds(MAX_STRING, 0, MAX_STRING.length(), mBounds);

        setTextColor(Color.TRANSPARENT);

        mIsDrawingMax = true;

        animate()
                .setStartDelay(500)
                .setDuration(250)
                .setInterpolator(new DecelerateInterpolator())
                .setUpdateListener(animation -> {
                    // The animated fraction runs from 0 to 1, so alpha falls from 255 to 0. At
                    // fraction 0.5 it is (int)(255 * 0.5) = 127.
                    int value = (int) (0xFF * (1 - animation.getAnimatedFraction()));
                    mPaint.setAlpha(value);
                    invalidate();
                })
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Restores full alpha and the saved ColorStateList, so the button text,
                        // transparent since showMax, reappears with its state-dependent colors.
                        mPaint.setAlpha(0xFF);
                        setTextColor(mTextColors);

                        mIsDrawingMax = false;

                        invalidate();
                    }
                }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mIsDrawingMax) {
            // Centers MAX by subtracting the bounds' center from the canvas center. On a 200×100
            // canvas with bounds centered at (30, -12), it is drawn at x=70 with its baseline at
            // y=62. The y center is negative because text bounds are measured from the baseline,
            // with glyph tops above zero.
            int width = canvas.getWidth() / 2 - mBounds.centerX();
            int height = canvas.getHeight() / 2 - mBounds.centerY();

            canvas.drawText(MAX_STRING, width, height, mPaint);
        }
    }
}
