/*
 * Draws a price as three text runs side by side: the currency symbol and minor units in a 15dp
 * paint, and the major units in a 27dp paint. Both paints share one color and style taken from
 * attributes. Setting a price rebuilds the runs, measures each one and caches their combined size,
 * which measurement uses as the minimum content size. Drawing centres each run vertically and
 * lifts the small runs by half the height gap so they sit high beside the large digits.
 */
package com.miroro.grocery.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.util.SizeCompat;
import com.miroro.grocery.util.ViewUtil;

import java.util.ArrayList;
import java.util.Locale;

import org.joda.money.CurrencyUnit;
import org.joda.money.Money;
import org.joda.money.format.MoneyFormatException;

public class PriceView extends View {

    /**
     * Integers read from the priceTextStyle attribute are compared with these, and getTypeStyle
     * turns them into Typeface styles.
     */
    private static final int TEXT_STYLE_NORMAL      = 0;
    private static final int TEXT_STYLE_BOLD        = 1;
    private static final int TEXT_STYLE_ITALIC      = 2;
    private static final int TEXT_STYLE_BOLD_ITALIC = 3;

    private static final String DEFAULT_PRICE_STRING = "0";

    /**
     * Absolute difference between the bound heights of the major-unit run and the symbol run;
     * onDraw lifts the small runs by half of it.
     */
    private float mSizeDiff;

    private Paint mPrimaryTextPaint;
    private Paint mTextPaint;

    private SizeCompat mMinSize = new SizeCompat(0, 0);

    /**
     * Runs in drawing order; setPriceWithCurrency relies on index 0 being the symbol and index 1
     * the major units.
     */
    private ArrayList<Item> mItems = new ArrayList<>();
    /**
     * A fixed 2dp added to both minimum width and height on top of the view's padding.
     */
    private int sStaticPadding;

    public PriceView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public PriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public PriceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PriceView, defStyleAttr, defStyleRes);
        String price           = null;
        int    textColor       = Color.BLACK;
        int    textStyle       = TEXT_STYLE_NORMAL;
        try {
            price = typedArray.getString(R.styleable.PriceView_price);
            textColor = typedArray.getColor(R.styleable.PriceView_priceTextColor, Color.BLACK);
            textStyle = typedArray.getInt(R.styleable.PriceView_priceTextStyle, TEXT_STYLE_NORMAL);
        } finally {
            typedArray.recycle();
        }

        // An absent or empty attribute falls back to "0": in normal mode that shows zero major
        // units with "00", while edit mode clears the view because "0" has no dot.
        if (TextUtils.isEmpty(price)) {
            price = DEFAULT_PRICE_STRING;
        }

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(ViewUtil.dpToPx(getContext(), 15));
        mTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, getTypeStyle(textStyle)));

        mPrimaryTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPrimaryTextPaint.setColor(textColor);
        mPrimaryTextPaint.setTextSize(ViewUtil.dpToPx(getContext(), 27));
        mPrimaryTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, getTypeStyle(textStyle)));

        sStaticPadding = ViewUtil.dpToPx(getContext(), 2);

        // The layout editor preview splits the text itself instead of parsing it as money.
        if (isInEditMode()) {
            setPriceInEditMode(price);
        } else {
            setPrice(price);
        }
    }

    private static int getTypeStyle(int textStyle) {

        switch (textStyle) {
            case TEXT_STYLE_BOLD:
                return Typeface.BOLD;
            case TEXT_STYLE_ITALIC:
                return Typeface.ITALIC;
            case TEXT_STYLE_BOLD_ITALIC:
                return Typeface.BOLD_ITALIC;
        }
        return Typeface.NORMAL;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    private int measureWidth(int measureSpec) {
        int size        = MeasureSpec.getSize(measureSpec);
        int measureMode = MeasureSpec.getMode(measureSpec);
        int i;
        switch (measureMode) {
            case MeasureSpec.EXACTLY:
                i = size;
                break;
            // Takes the content size but never more than the parent allows; unspecified mode takes
            // the content size as is.
            case MeasureSpec.AT_MOST:
                i = Math.min(getSuggestedMinimumWidth(), size);
                break;
            default:
                i = getSuggestedMinimumWidth();
        }

        return i;
    }

    private int measureHeight(int measureSpec) {
        int size        = MeasureSpec.getSize(measureSpec);
        int measureMode = MeasureSpec.getMode(measureSpec);
        int i;
        switch (measureMode) {
            case MeasureSpec.EXACTLY:
                i = size;
                break;
            case MeasureSpec.AT_MOST:
                i = Math.min(getSuggestedMinimumHeight(), size);
                break;
            default:
                i = getSuggestedMinimumHeight();
        }

        return i;
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        // Example: runs 80px wide, 4px padding on each side and sStaticPadding of 3px suggest 80 +
        // 4 + 4 + 3 = 91px.
        return mMinSize.getWidth() + getPaddingLeft() + getPaddingRight() + sStaticPadding;
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return mMinSize.getHeight() + getPaddingTop() + getPaddingBottom() + sStaticPadding;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int paddingLeft = getPaddingLeft();

        int xOffset = paddingLeft;

        for (Item item : mItems) {
            // Ascent is negative and descent positive, so subtracting their mean from half the
            // height puts the text's vertical midpoint at the view's centre.
            int yOffset = (int) (getHeight() / 2 - (item.paint.ascent() + item.paint.descent()) / 2);
            if (item.paint == mTextPaint) {
                // Small runs, the symbol and the minor units, move up by half the height gap so
                // their tops sit nearer the top of the large digits.
                yOffset -= mSizeDiff / 2;
            }
            canvas.drawText(item.text, xOffset, yOffset, item.paint);
            // Runs are placed end to end with no gap, starting at the left padding.
            xOffset += item.textWidth;
        }
    }

    private void setPriceInEditMode(String price) {
        // Splits on a literal dot and needs exactly two parts: "3.5" gives "$", "3", "50", while
        // "3" or "1.2.3" clears the view.
        String[] split = price.split("[.]");
        if (split.length == 2) {
            setPriceWithCurrency("$", split[0], split[1]);
        } else {
            clearPrice();
        }
    }

    public void setPrice(Money price) {
        // two digits so that e.g. 5 cents shows as "05"
        String minorPart = String.format(Locale.US, "%02d", price.getMinorPart());
        // getAmountMajorInt throws ArithmeticException when the major amount is outside int range;
        // setPrice(String) catches that and clears the view.
        setPriceWithCurrency(price.getCurrencyUnit().getSymbol(), Integer.toString(price.getAmountMajorInt()), minorPart);
    }

    private void setPriceWithCurrency(String symbol, String dollars, String cents) {
        mItems.clear();
        // A single minor digit is read as tenths, so "5" becomes "50"; setPrice(Money) already
        // supplies two digits, so this padding matters for edit-mode input.
        if (cents.length() == 1) {
            cents += "0";
        }
        mItems.add(new Item(symbol, mTextPaint));
        mItems.add(new Item(dollars, mPrimaryTextPaint));
        mItems.add(new Item(cents, mTextPaint));

        mMinSize = calculateMinSize(mItems);
        // Uses the tight glyph bounds, so the gap depends on the actual characters of the major
        // digits and the symbol.
        mSizeDiff = Math.abs(mItems.get(1).textHeight - mItems.get(0).textHeight);

        requestLayout();
        invalidate();
    }

    private void clearPrice() {
        mItems.clear();
        // Resets the cached size so a later measure reports only padding plus the static pad.
        mMinSize = new SizeCompat(0, 0);
        invalidate();
    }

    public void setPrice(String price) {
        try {
            // Parses the text as a US dollar amount, e.g. "4.5" becomes "USD 4.5", which is 4.50;
            // any of the caught exceptions clears the view instead of propagating.
            Money amount = Money.parse(String.format("%s %s", CurrencyUnit.USD.toString(), price));
            setPrice(amount);
        } catch (MoneyFormatException | IllegalArgumentException | ArithmeticException e) {
            clearPrice();
        }
    }

    public void setPriceColor(int color) {
        mPrimaryTextPaint.setColor(color);
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setPriceColorRes(int colorRes) {
        setPriceColor(getResources().getColor(colorRes));
    }

    /**
     * Width is the sum of the run widths and height the tallest run: runs 9, 20 and 16px wide with
     * heights 11, 20 and 11 give 45 by 20.
     */
    private SizeCompat calculateMinSize(ArrayList<Item> items) {
        float height = 0;
        float width  = 0;

        for (Item item : items) {
            height = Math.max(height, item.textHeight);
            width += item.textWidth;
        }

        return new SizeCompat((int) width, (int) height);
    }

    private static class Item {
        public final Rect   textBounds = new Rect();
        public final String text;
        public final Paint  paint;
        public final int    textWidth;
        public final int    textHeight;

        public Item(String text, Paint paint) {
            this.text = text;
            this.paint = paint;
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // Width sums each character's advance, while height comes from the tight ink bounds
            // filled in above.
            this.textWidth = (int) getTextWidth(text, paint);
            this.textHeight = textBounds.height();
        }

        private static float getTextWidth(String s, Paint paint) {
            float[] widths = new float[s.length()];
            paint.getTextWidths(s, widths);
            float width = 0f;
            for (float f : widths) {
                width += f;
            }
            return width;
        }

        @Override
        public String toString() {
            return String.format(Locale.US, "%s[%d/%d]", text, textWidth, textHeight);
        }
    }

}
