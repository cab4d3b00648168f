// Stand-in for the XXPermissions library (not served by any registry), written from this app's calls:
// the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

/**
 * Hears the granted permissions (allGranted when nothing was denied) and then the denied ones;
 * a partly granted request calls both.
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * doNotAskAgain: some denied permission will not be asked again by the platform.
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
