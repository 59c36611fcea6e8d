package com.miroro.grocery.permission;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.HashMap;

/**
 * Helper class to manage what permissions we need
 */
@Deprecated
public class PermissionRequester {

    /**
     * Code for the settings-screen route. It differs from the permission codes so that all pending
     * requests can share one map without collisions.
     */
    private static final int RC_MANUAL = 2000;
    private static final Integer RC_MANY = Constants.RC_MANY;
    /**
     * Only one callback is held. A new request replaces it for any request still pending.
     */
    private PermissionCallback mCallback;
    private final AppCompatActivity mActivity;
    private HashMap<Integer, Permission[]> mPermissionRequests = new HashMap<>();

    /**
     * Constructor
     *
     * @param pActivity pActivity needed to bind to
     */
    public PermissionRequester(AppCompatActivity pActivity) {
        mActivity = pActivity;
    }

    /**
     * Requests the permission to the {@link AppCompatActivity} specified
     *
     * @param callback          callback to be notified on the permission status
     * @param permissionsToAsk  list of permissions to get approval from user
     */
    @Deprecated
    public void request(PermissionCallback callback, Permission... permissionsToAsk) {
        mCallback = callback;
        String[] permissionsToBeSent = getPermissionStrings(permissionsToAsk);

        // A single permission uses its own code, so CAMERA gives 6001. Two or more permissions, or
        // none, use RC_MANY. A pending request with the same code is overwritten.
        int requestCode = permissionsToAsk.length == 1 ? permissionsToAsk[0].requestCode : PermissionRequester.RC_MANY;
        mPermissionRequests.put(requestCode, permissionsToAsk);

        mActivity.requestPermissions(permissionsToBeSent, requestCode);
    }

    @Deprecated
    public void requestManually(PermissionCallback callback, Permission... permissionsToAsk) {
        mCallback = callback;
        mPermissionRequests.put(RC_MANUAL, permissionsToAsk);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
        intent.setData(uri);
        // The settings screen reports no grant result, so onActivityResult re-reads each
        // permission's status on return.
        mActivity.startActivityForResult(intent, RC_MANUAL);
    }

    /**
     * @param permissions the permissions whose strings are collected
     * @return the permission strings
     */
    @Deprecated
    private String[] getPermissionStrings(Permission[] permissions) {
        String[] strings = new String[permissions.length];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = permissions[i].permission;
        }
        return strings;
    }

    /**
     * Handles the permission results
     *
     * @param requestCode  code of the request
     * @param permissions  string list of permissions requested
     * @param grantResults int list of permission grant results
     */
    @Deprecated
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Removing the entry answers each request only once. Results are paired with the requested
        // array by index, so they must come back in request order.
        Permission[] currentRequestedPermissions = mPermissionRequests.remove(Integer.valueOf(requestCode));
        if (currentRequestedPermissions == null) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            mCallback.onPermissionRequest(currentRequestedPermissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED, false);
        }
    }

    /**
     * This method handles requests that take the user to the app settings and back to the app
     * @param requestCode Request code
     */
    @Deprecated
    public void onActivityResult(int requestCode) {
        Permission[] currentRequestedPermissions = mPermissionRequests.remove(Integer.valueOf(requestCode));
        // Codes with no pending entry, such as unrelated activity results, are ignored.
        if (currentRequestedPermissions != null) {
            for (Permission requestedPermission : currentRequestedPermissions) {
                boolean granted = ContextCompat.checkSelfPermission(mActivity, requestedPermission.permission) == PackageManager.PERMISSION_GRANTED;
                mCallback.onPermissionRequest(requestedPermission, granted, true);
            }
        }
    }
}
