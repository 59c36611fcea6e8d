package com.miroro.grocery.util;

/**
 * A width and a height, on every API level.
 */
public final class SizeCompat {

    private final int mWidth;
    private final int mHeight;

    public SizeCompat(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
