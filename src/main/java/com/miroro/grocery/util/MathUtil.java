package com.miroro.grocery.util;

public final class MathUtil {

    private MathUtil() {
    }

    /** The value, moved into [min, max]. */
    public static int clamp(int min, int max, int value) {
        return Math.max(min, Math.min(max, value));
    }

    public static boolean lessThan(int a, int b) {
        return a < b;
    }

    /** Whole seconds with the milliseconds as decimals, e.g. 1250 gives 1.25. */
    public static double millisToSeconds(long millis) {
        return millis / 1000.0;
    }
}
