// Stand-in for Aliyun push's PushServiceFactory (com.aliyun.ams:alicloud-android-push): no push server; the device
// ids are random per install, kept in SharedPreferences "alipush".
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;

import java.util.UUID;

public final class PushServiceFactory {
    private static CloudPushService service;

    private PushServiceFactory() {
    }

    public static synchronized void init(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("alipush", Context.MODE_PRIVATE);
        // The ids exist as soon as init returns and are made up on the device. The real SDK gets
        // its device id from Aliyun's push service on registering.
        final String deviceId = idFor(prefs, "deviceId");
        final String utDeviceId = idFor(prefs, "utDeviceId");
        service = new CloudPushService() {
            @Override
            public String getDeviceId() {
                return deviceId;
            }

            @Override
            public String getUTDeviceId() {
                return utDeviceId;
            }
        };
    }

    private static String idFor(SharedPreferences prefs, String key) {
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }

    public static synchronized CloudPushService getCloudPushService() {
        if (service == null) throw new IllegalStateException("PushServiceFactory.init has not been called");
        return service;
    }
}
