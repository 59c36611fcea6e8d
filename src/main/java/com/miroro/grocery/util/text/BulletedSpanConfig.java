package com.miroro.grocery.util.text;

/**
 * How a bulleted list is laid out, in pixels: the gap between bullet and text, and how far the
 * list is indented.
 */
public class BulletedSpanConfig {

    private final int mGapWidth;
    private final int mIndent;

    public BulletedSpanConfig(int gapWidth, int indent) {
        mGapWidth = gapWidth;
        mIndent = indent;
    }

    public int getGapWidth() {
        return mGapWidth;
    }

    public int getIndent() {
        return mIndent;
    }
}
