package com.miroro.grocery.permission;

/**
 * Called once per permission. hasAlreadyCycled is true only for results read back after the
 * settings screen.
 */
@Deprecated
public interface PermissionCallback {

    /**
     * Called after {@link PermissionHandler#requestPermission(PermissionCallback, Permission...)}
     *
     * @param permission       type of permission requested
     * @param granted          whether permission was granted by user
     * @param hasAlreadyCycled whether the request was done through system app permission settings
     */
    @Deprecated
    void onPermissionRequest(Permission permission, boolean granted, boolean hasAlreadyCycled);

}
