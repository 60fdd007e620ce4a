/*
 * Finds the name of the calling process by matching its pid against ActivityManager's list of
 * running processes.
 */
package com.velvonix.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

public class ProcessUtils {

    /**
     * 获取App启动所在的进程名称
     *
     * @return
     */
    public static final String getCurrentProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        String processName = null;

        // Never returns null: it rescans every 100 ms, blocking the calling thread, until the pid
        // appears with a non-empty name; an interrupt is printed and the loop carries on.
        do {
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                if (processInfo.pid == android.os.Process.myPid()) {
                    processName = processInfo.processName;
                    break;
                }
            }
            if (!TextUtils.isEmpty(processName))
                return processName;
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        } while (true);

    }
}
