/*
 * Restarts the app by starting killSelfService with this package name and a delay in milliseconds,
 * then killing the current process; restartApp uses a one-second delay.
 */
package com.velvonix.utils;

import android.content.Context;
import android.content.Intent;

import com.velvonix.library.ToastUtils;
import com.velvonix.ui.service.killSelfService;

public class AppRestarter {


    /**
     * 应用程序重启
     */
    public static void restartApp(Context context) {
        restartAppDelayed(context, 1000L);
    }


    /**
     * 启动重启服务后结束当前进程
     */
    public static void restartAppDelayed(Context context, final long delayed) {

        try {

            ToastUtils.showToast("应用开始重启，请稍等");
            Intent intent = new Intent(context, killSelfService.class);
            intent.putExtra("PackageName", context.getPackageName());
            intent.putExtra("Delayed", delayed);
            context.startService(intent);
            // Ends the process at once, so it must come after startService; the catch only covers
            // failures before this point.
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            ToastUtils.showToast("应用重启失败");
        }

    }

}
