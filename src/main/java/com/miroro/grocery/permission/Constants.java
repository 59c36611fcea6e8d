/*
 * Fixed request codes that tag permission requests so their results can be matched back to what
 * was asked.
 */
package com.miroro.grocery.permission;

/**
 * Request codes for app permissions
 */
@Deprecated
public class Constants {
    @Deprecated
    public static final int RC_MANY = 6666;
    @Deprecated
    public static final int RC_CAMERA = 6001;
    @Deprecated
    public static final int RC_READ_EXTERNAL_STORAGE = 6002;
}
