// Stand-in for Aliyun push's CloudPushService (com.aliyun.ams:alicloud-android-push): the ids of this install.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    String getDeviceId();

    String getUTDeviceId();
}
