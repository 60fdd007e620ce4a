// Stand-in for the Aliyun player's CacheConfig (com.aliyun.sdk.android:AliyunPlayer).
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public String mDir;
    public int mMaxDurationS;
    public int mMaxSizeMB;
}
