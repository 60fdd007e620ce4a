// Stand-in for Umeng share's DeviceConfigInternal: the application context the SDK was set up with.
package com.umeng.socialize.utils;

import android.content.Context;

public final class DeviceConfigInternal {
    public static Context context;

    private DeviceConfigInternal() {
    }
}
