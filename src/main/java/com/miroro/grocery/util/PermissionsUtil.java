/*
 * Callbacks wait in a static map keyed by request code between the request and the activity's
 * forwarded result. A request made while everything is already granted answers at once, without
 * touching the map.
 */
package com.miroro.grocery.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for a runtime permission only when it is not granted yet, and hands the answer, which the
 * activity forwards to onRequestPermissionsResult, to the callback of that request.
 */
public final class PermissionsUtil {

    /**
     * Each constant pairs the request code the system echoes back with the permission names that
     * are asked for together.
     */
    public enum Permission {
        LOCATION(101, Manifest.permission.ACCESS_FINE_LOCATION);

        final int mRequestCode;
        final String[] mPermissions;

        Permission(int requestCode, String... permissions) {
            mRequestCode = requestCode;
            mPermissions = permissions;
        }
    }

    public interface PermissionsCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    /**
     * This map holds one callback per request code. A second request for the same permission
     * before the answer replaces the first callback, which is then never called.
     */
    private static final Map<Integer, PermissionsCallback> sPending = new HashMap<>();

    private PermissionsUtil() {
    }

    public static void requestPermissionIfNecessary(Activity activity, Permission permission, PermissionsCallback callback) {
        for (String name : permission.mPermissions) {
            if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                sPending.put(permission.mRequestCode, callback);
                // If any one name is missing, all of the constant's names are requested together.
                ActivityCompat.requestPermissions(activity, permission.mPermissions, permission.mRequestCode);
                return;
            }
        }
        callback.onPermissionGranted();
    }

    /** Results of requests not made here are ignored. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The callback is removed, so it runs at most once per request.
        PermissionsCallback callback = sPending.remove(requestCode);
        if (callback == null) {
            return;
        }
        // An empty result array, as for an interrupted request, counts as a denial. Otherwise
        // every result must be granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onPermissionGranted();
        } else {
            callback.onPermissionDenied();
        }
    }
}
