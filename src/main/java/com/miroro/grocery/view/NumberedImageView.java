/*
 * Image view that paints a count badge in its top-right corner, inside the padding and on top of
 * the image. The badge is a circle of the configured radius for counts below 10, and from 10 up it
 * stretches to the left into a pill by half the text width. onDraw places the right semicircle
 * first, derives the left one from it, fills the rectangle between their centres and centres the
 * digits across the whole shape. setCount measures the text once, so drawing only reads the cached
 * bounds.
 */
package com.miroro.grocery.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.util.ViewUtil;

/**
 * An extension of {@link android.widget.ImageView} that draws a number (the quantity) next
 * to the image view. The number (quantity) and its colors are set in the layout XML.
 *
 * The layout XML should have content like the following:
 * {@code app:quantity="10" app:circleRadius="16" app:quantityTextSize="16" app:quantityBackgroundColor="@android:color/black" app:quantityTextColor="@android:color/white"}
 */
public class NumberedImageView extends AppCompatImageView {

    /**
     * Reused for every arc, so drawing allocates no new RectF.
     */
    private final RectF mArcBounds = new RectF();
    private int mCount;
    private String mCountString;
    private Paint mCirclePaint;
    private Paint mTextPaint;
    private int mCircleRadius;
    private int mCircleDiameter;
    /**
     * Despite its name, holds the measured pixel bounds of mCountString, filled in by setCount.
     */
    private Rect mTextSize = new Rect();
    private Rect mRightHalfBounds = new Rect();
    private Rect mLeftHalfBounds = new Rect();

    public NumberedImageView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public NumberedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public NumberedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int bgColor;
        int textColor;
        int textSize;

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.NumberedImageView, defStyleAttr, defStyleRes);
        try {
            mCount = a.getInt(R.styleable.NumberedImageView_quantity, 0);
            mCountString = Integer.toString(mCount);
            bgColor = a.getColor(R.styleable.NumberedImageView_quantityBackgroundColor, Color.BLACK);
            textColor = a.getColor(R.styleable.NumberedImageView_quantityTextColor, Color.WHITE);
            // When the attributes are absent, 11 dp text and a 9 dp radius are converted to pixels
            // as defaults.
            textSize = a.getDimensionPixelSize(R.styleable.NumberedImageView_quantityTextSize, ViewUtil.dpToPx(getContext(), 11));
            mCircleRadius = a.getDimensionPixelSize(R.styleable.NumberedImageView_circleRadius, ViewUtil.dpToPx(getContext(), 9));
            mCircleDiameter = mCircleRadius * 2;
        } finally {
            a.recycle();
        }


        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setColor(bgColor);
        mCirclePaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

        // Called last because measuring the text needs mTextPaint, which exists only from here on.
        setCount(mCount);
    }

    public void setCount(int value) {
        mCount = value;
        mCountString = Integer.toString(mCount);
        mTextPaint.getTextBounds(mCountString, 0, mCountString.length(), mTextSize);
        // Redraws so that the new number and badge width appear.
        invalidate();
    }

    public int getCount() {
        return mCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int halfTextWidth = mTextSize.width() / 2;

        // determine the position of all the semicircles and rect
        drawRightHalf(canvas, mRightHalfBounds);

        // The left half is placed against the right half's right edge, so the right half must be
        // placed first.
        int rightPos = mRightHalfBounds.right;
        // Only counts of 10 and above widen the badge. Below 10, both halves overlap into a circle and
        // rectWidth is 0.
        if (mCount >= 10) {
            rightPos -= halfTextWidth;
        }
        drawLeftHalf(canvas, rightPos, mLeftHalfBounds);

        // determine and draw the background rect
        int rectWidth = Math.max(mRightHalfBounds.centerX() - mLeftHalfBounds.centerX(), 0);
        if (rectWidth > 0) {
            canvas.drawRect(mLeftHalfBounds.centerX(), mRightHalfBounds.top, mRightHalfBounds.centerX(), mRightHalfBounds.bottom, mCirclePaint);
        }

        // Baseline at the circle's centre plus half the text height, which roughly centres the
        // digits vertically.
        float textYPos = getPaddingTop() + mCircleRadius + mTextSize.height() / 2;
        // Centres the text across the shape: in the 25 example, W-30 + (12-24)/2 = W-36, so the 24
        // px text spans W-36 to W-12 around the midpoint W-24.
        int textXPos = mLeftHalfBounds.centerX() + (rectWidth - mTextSize.width()) / 2;

        canvas.drawText(mCountString, textXPos, textYPos, mTextPaint);
    }

    private void drawLeftHalf(Canvas canvas, int right, Rect bounds) {
        int left = right - mCircleDiameter;
        int top = getPaddingTop();
        int bottom = top + mCircleDiameter;

        bounds.set(left, top, right, bottom);
        // Sweeping 180° clockwise from 90°, the six o'clock position, covers the left half;
        // includeCenter fills the wedge.
        drawArc(canvas, left, top, right, bottom, 90, 180, true, mCirclePaint);
    }

    private void drawRightHalf(Canvas canvas, Rect bounds) {
        // Anchored to the inner right edge and the top padding.
        int right = getWidth() - getPaddingRight();
        int left = right - mCircleDiameter;
        int top = getPaddingTop();
        int bottom = top + mCircleDiameter;

        bounds.set(left, top, right, bottom);
        // Sweeping 180° clockwise from -90°, the twelve o'clock position, covers the right half.
        drawArc(canvas, left, top, right, bottom, -90, 180, true, mCirclePaint);
    }

    private void drawArc(Canvas canvas, float left, float top, float right, float bottom, float startAngle, float spanAngle, boolean includeCenter, Paint paint) {
        mArcBounds.left = left;
        mArcBounds.top = top;
        mArcBounds.right = right;
        mArcBounds.bottom = bottom;

        canvas.drawArc(mArcBounds, startAngle, spanAngle, includeCenter, paint);
    }

}
