package com.miroro.grocery.screen;

/**
 * constants for un-organized screens
 */

public class Constants {

    /**
     * the position of the banner
     */
    public static final int HP_BANNER_POSITION = 2;

    /** Segment name for favorites */
    public static final String FAVORITES_SEGMENT = "favorites";
}
