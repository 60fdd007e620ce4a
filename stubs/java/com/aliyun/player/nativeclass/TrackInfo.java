// Stand-in for the Aliyun player's TrackInfo (com.aliyun.sdk.android:AliyunPlayer).
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public int index;
    public String description;

    @Override
    public String toString() {
        return "TrackInfo{" + index + ", " + description + '}';
    }
}
