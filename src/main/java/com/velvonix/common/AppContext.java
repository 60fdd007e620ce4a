/*
 * Sets up the process when Android creates the application. onCreate stores the instance in a
 * static field, decides debug mode from a marker file, then starts logging, coroutines, app
 * modules, toasts and activity tracking. initLibraries then wires component calls, StrictMode,
 * push, the SDK and IM clients, and the process lifecycle observers. Last, onCreate
 * pre-initializes Umeng from manifest metadata and routes RxJava's undeliverable errors to
 * reportException. All three static accessors return the one stored instance, so they give null
 * until onCreate has run.
 */
package com.velvonix.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.billy.cc.core.component.CC;
import com.velvonix.initialization.YunXin;
import com.velvonix.lib.initer.CoroutineIniter;
import com.velvonix.lib.router.ApplicationScope;
import com.velvonix.library.AppManager;
import com.velvonix.library.Logger;
import com.velvonix.library.ToastUtils;
import com.app.library.arch.TrackCcInterceptor;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import initializer.SdkInitializer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;

import kotlin.Unit;

public class AppContext extends androidx.multidex.MultiDexApplication {
    /**
     * Broadcast actions handled by the receiver in initLibraries: LOG_ON turns Logger on and
     * LOG_OFF turns it off, without restarting the process.
     */
    public static final String LOG_ON = "com.velvonix.debug.log.on";
    public static final String LOG_OFF = "com.velvonix.debug.log.off";

    static {
        // RxJava 2 reads this property when its scheduler classes initialize, so it has to be set
        // before RxJava is touched; a static initializer runs on class load, ahead of onCreate.
        System.setProperty("rx2.purge-period-seconds", "60");
    }

    private static AppContext instance;

    /**
     * Takes a boxed Boolean, so each if unboxes it and a null would throw; onCreate passes its
     * primitive flag.
     */
    private void initLibraries(Boolean debugModel) {
        CC.enableDebug(debugModel);
        CC.enableVerboseLog(debugModel);
        CC.enableRemoteCC(debugModel);

        if (debugModel) {
            // In debug mode every failed component call is logged and also sent to Umeng; the
            // lambda returns Unit.INSTANCE because the interceptor expects a Kotlin function
            // returning Unit.
            CC.registerGlobalInterceptor(new TrackCcInterceptor((cc, result) -> {
                String error = "CC :" + cc + " , call error :" + result;
                Logger.error(error);
                MobclickAgent.reportError(this, error);
                return Unit.INSTANCE;
            }));
        }
        if (debugModel) {
            // penaltyLog only logs violations, so disk or network work on the main thread shows up
            // in logcat without crashing.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
        }
        PushServiceFactory.init(this);
        SdkInitializer.init(this);
        YunXin.INSTANCE.initNim(this);
        // Observes the whole process rather than one activity: onCreate registers the debug
        // receiver once, and onStop runs when the app's last visible activity stops.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {

            // Lets debug logging be switched on and off at runtime by broadcast
            final BroadcastReceiver debugModelReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Log.d("cfzx", "onReceive: intent " + intent);
                    // Calling equals on the constant keeps a null action from throwing; any other
                    // action is ignored.
                    if (LOG_ON.equals(intent.getAction())) {
                        Logger.setEnabled(true);
                    } else if (LOG_OFF.equals(intent.getAction())) {
                        Logger.setEnabled(false);
                    }
                }
            };

            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
                IntentFilter filter = new IntentFilter();
                filter.addAction(LOG_ON);
                filter.addAction(LOG_OFF);
                getApplicationContext().registerReceiver(debugModelReceiver, filter);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
                // unregisterReceiver throws IllegalArgumentException for a receiver that isn't
                // registered; that failure is swallowed here.
                try {
                    getApplicationContext().unregisterReceiver(debugModelReceiver);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
                // Cancels any visible toast so it does not linger once the app is in the
                // background.
                ToastUtils.cancelToast();
            }
        });
        ProcessLifecycleOwner.get().getLifecycle().addObserver(ApplicationScope.INSTANCE);
    }

    @kotlin.Deprecated(message = "use di instead")
    public static AppContext getInstance() {
        return instance;
    }

    /** The same instance, in the form most of its callers use. */
    public static AppContext getContext() {
        return instance;
    }

    public static AppContext get() {
        return instance;
    }

    /**
     * Declared to throw Exception so the method reference fits RxJava's Consumer; it prints the
     * stack trace and reports the error to Umeng without rethrowing.
     */
    private void reportException(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        MobclickAgent.reportError(this, throwable);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so anything called from the initializers below that uses getContext()
        // already gets this instance.
        instance = this;
        boolean debugModel = false;
        // Debug mode is switched on by a "debug" file in the external cache directory
        try {
            debugModel = (new File(getExternalCacheDir(), "debug").exists());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.init(debugModel, "cfzx");
        Logger.debug("AppContext", "onCreate: log:", debugModel);

        CoroutineIniter.initCoroutines(debugModel);
        AppModules.INSTANCE.init(this, debugModel);
        // Initialized before initLibraries registers the process observer whose onStop cancels
        // toasts.
        ToastUtils.initToast(this);
        registerActivityLifecycleCallbacks(AppManager.INSTANCE);
        initLibraries(debugModel);
        try {
            // If the manifest has no meta-data, metaData is null and getString throws; that and a
            // failed lookup are caught below, and Umeng pre-init is skipped.
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            UMConfigure.preInit(this, appInfo.metaData.getString("UMENG_APPKEY"), appInfo.metaData.getString("UMENG_CHANNEL"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Installed last; RxJava sends errors that can no longer reach a subscriber here instead
        // of to the thread's default handler, so they are reported rather than crashing the app.
        RxJavaPlugins.setErrorHandler(this::reportException);
    }

}
