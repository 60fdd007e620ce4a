// Stand-in for RxPermissions under the minified name some callers use (com.tbruyelle.rxpermissions2.b_2).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;

public class b_2 extends RxPermissions {
    public b_2(Activity activity) {
        super(activity);
    }
}
