package com.miroro.grocery.permission;

/**
 * Handler interface for picking up only the permissions required
 */
@Deprecated
public interface PermissionHandler {

    /**
     * Requests single or multiple permissions using the automatic method.
     *
     * @param callback          as to what happened on the permission request
     * @param permissionsToAsk  list of permissions to get approval from user
     */
    @Deprecated
    void requestPermission(PermissionCallback callback, Permission... permissionsToAsk);

    /**
     * Requests single or multiple permissions using the manual method.
     *
     * @param callback          as to what happened on the permission request
     * @param permissionsToAsk  list of permissions to get approval from user
     */
    @Deprecated
    void requestPermissionManually(PermissionCallback callback, Permission... permissionsToAsk);
}
