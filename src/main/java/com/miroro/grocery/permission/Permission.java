/*
 * Pairs each Android permission string with its request code from Constants, used when that
 * permission is requested alone; toString returns the manifest permission string instead of the
 * enum constant name.
 */
package com.miroro.grocery.permission;

import android.Manifest;

/**
 * Permission types for specifying which permission should/is being requested
 */
@Deprecated
public enum Permission {
    @Deprecated
    CAMERA(Manifest.permission.CAMERA, Constants.RC_CAMERA),
    @Deprecated
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE, Constants.RC_READ_EXTERNAL_STORAGE);

    public final int requestCode;
    public final String permission;

    Permission(String pPermission, int pRequestCode) {
        this.permission = pPermission;
        this.requestCode = pRequestCode;
    }

    @Override
    public String toString() {
        return permission;
    }
}
