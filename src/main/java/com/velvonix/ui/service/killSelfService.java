/*
 * Started service that waits a given delay, then launches the main activity of the package named
 * in the start intent and stops itself. The delay comes from the "Delayed" extra (2000 ms by
 * default) and the package from "PackageName".
 */
package com.velvonix.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class killSelfService extends Service {


    private Handler handler;
    /**
     * Static, so the last delay read is shared by all instances of the service.
     */
    private static long delayMillis = 2*1000;
    private String targetPackage;

    public killSelfService() {
        handler = new Handler();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is what a system restart delivers; the service stops at once and asks not
        // to be restarted.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        delayMillis = intent.getLongExtra("Delayed",2000);
        targetPackage = intent.getStringExtra("PackageName");
        // Each start posts its own launch, so two starts within the delay launch the target twice.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(targetPackage);
                startActivity(launchIntent);
                stopSelf();
            }
        }, delayMillis);

        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
