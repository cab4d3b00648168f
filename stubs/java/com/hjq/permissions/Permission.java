// Stand-in for the XXPermissions library (not served by any registry), written from this app's calls:
// the permission names the app asks for by constant.
package com.hjq.permissions;

/**
 * Permission names.
 */
public final class Permission {

    public static final String READ_CONTACTS = "android.permission.READ_CONTACTS";
    public static final String WRITE_CONTACTS = "android.permission.WRITE_CONTACTS";

    private Permission() {
    }
}
