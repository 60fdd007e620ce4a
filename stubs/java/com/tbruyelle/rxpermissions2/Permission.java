// Stand-in for RxPermissions' Permission (com.github.tbruyelle:rxpermissions): the answer for one permission.
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;
    /** Minified names callers read: b = granted, c = shouldShowRequestPermissionRationale. */
    public final boolean b;
    public final boolean c;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
        this.b = granted;
        this.c = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted + '}';
    }
}
