// Stand-in for the Aliyun short-video SDK's FastClickUtil: true when the same screen was asked for within half a second.
package com.aliyun.svideo.common.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public final class FastClickUtil {
    private static final long INTERVAL_MS = 500;
    private static final Map<String, Long> LAST = new HashMap<>();

    private FastClickUtil() {
    }

    public static synchronized boolean isFastClickActivity(String name) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST.put(name, now);
        return last != null && now - last < INTERVAL_MS;
    }
}
