package com.solneto.xbqutil.permissions.xxpermission;

import java.util.List;

/**
 * Result of an XXPermissions request.
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the permissions that are granted
     * @param all         whether every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions that are refused
     * @param never       whether the system will not ask the user again for one of them
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
