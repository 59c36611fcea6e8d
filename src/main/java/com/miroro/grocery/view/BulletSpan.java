/*
 * Leading-margin span that draws a filled dot in front of the first line of the text it covers. It
 * reserves the bullet's diameter plus a gap as the indent. drawLeadingMargin paints the dot, in
 * its own color if one was given. Afterwards it restores the Paint's style and color, so the
 * following text drawing is unaffected.
 */
package com.miroro.grocery.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public class BulletSpan implements LeadingMarginSpan {

    private static final int DEFAULT_BULLET_RADIUS = 3;
    public static final int STANDARD_GAP_WIDTH = 2;

    private final int mBulletRadius;
    private final int mGapWidth;
    private final boolean mWantColor;
    private final int mColor;

    private static Path sBulletPath;

    public BulletSpan() {
        // Color 0 means no custom color, so the Paint's current color is used.
        this(DEFAULT_BULLET_RADIUS, STANDARD_GAP_WIDTH, 0);
    }

    public BulletSpan(int bulletRadius) {
        this(bulletRadius, STANDARD_GAP_WIDTH, 0);
    }

    public BulletSpan(int bulletRadius, int gapWidth) {
        this(bulletRadius, gapWidth, 0);
    }

    public BulletSpan(int bulletRadius, int gapWidth, int color) {
        mBulletRadius = bulletRadius;
        mGapWidth = gapWidth;

        // Because 0 turns coloring off, fully transparent black cannot be picked as a bullet
        // color.
        mWantColor = color != 0;
        mColor = color;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The margin is in pixels. With the default radius 3 and gap 2 it is 2*3+2 = 8. The first
        // flag is ignored, so every line of the span gets the same indent.
        return 2 * mBulletRadius + mGapWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
                                  int top, int baseline, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout l) {
        // Only the line where this span starts gets a dot; later wrapped lines keep the indent
        // without one. The text must be Spanned for this cast.
        if (((Spanned) text).getSpanStart(this) != start) return;

        Paint.Style style = p.getStyle();
        int oldColor = 0;

        // oldColor is saved only when the color is overridden, matching the restore below.
        if (mWantColor) {
            oldColor = p.getColor();
            p.setColor(mColor);
        }

        p.setStyle(Paint.Style.FILL);

        if (c.isHardwareAccelerated()) {
            // The path is static, so it is allocated once and every instance reuses it, rebuilding
            // it with its own radius before drawing.
            if (sBulletPath == null) {
                sBulletPath = new Path();
            }
            sBulletPath.rewind();
            // On this path both the radius and the center offset are 1.2 times mBulletRadius.
            // Radius 3 therefore gives a 3.6-pixel dot centered 3.6 pixels from x, larger than the
            // software-drawn one.
            sBulletPath.addCircle(0.0f, 0.0f, 1.2f * mBulletRadius, Path.Direction.CW);

            c.save();
            // dir is 1 for left-to-right and -1 for right-to-left paragraphs, so the offset moves
            // into the margin on the correct side. The y value is the line's vertical middle.
            c.translate(x + dir * 1.2f * mBulletRadius, (top + bottom) / 2.0f);
            c.drawPath(sBulletPath, p);
            // restore undoes the translate, so later drawing on this canvas is not shifted.
            c.restore();
        } else {
            c.drawCircle(x + dir * mBulletRadius, (top + bottom) / 2.0f, mBulletRadius, p);
        }

        if (mWantColor) {
            p.setColor(oldColor);
        }

        p.setStyle(style);
    }
}
