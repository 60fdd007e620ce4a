// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common): no analytics server; keeps the app key and a random
// per-install device id (SharedPreferences "umeng").
package com.umeng.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.umeng.socialize.utils.DeviceConfigInternal;

import java.util.UUID;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;
    private static String appKey, channel;
    private static boolean logEnabled;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        DeviceConfigInternal.context = context.getApplicationContext();
    }

    /**
     * deviceType and pushSecret are ignored here; in the Umeng SDK they set the device type and
     * the Umeng Push secret.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        preInit(context, appKey, channel);
        if (logEnabled) Log.i("UMConfigure", "init appKey=" + appKey + " channel=" + channel);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getUMIDString(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("umeng", Context.MODE_PRIVATE);
        String id = prefs.getString("umid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("umid", id).apply();
        }
        return id;
    }

    /** [device id, mac]: the stand-in has only the device id. */
    public static String[] getTestDeviceInfo(Context context) {
        return new String[]{getUMIDString(context), ""};
    }
}
