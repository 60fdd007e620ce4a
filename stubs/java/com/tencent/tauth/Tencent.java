// Stand-in for the QQ open SDK's Tencent (com.tencent.tauth:qqopensdk): only the privacy switch is used; no QQ login
// or payment happens here.
package com.tencent.tauth;

public final class Tencent {
    private static boolean permissionGranted;

    private Tencent() {
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static boolean isPermissionGranted() {
        return permissionGranted;
    }
}
