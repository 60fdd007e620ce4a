// Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common): page and error events go to the log, not to a server.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static boolean debug;

    public enum EScenarioType { E_UM_NORMAL, E_DUM_NORMAL, E_UM_GAME }

    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private MobclickAgent() {
    }

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    /**
     * Ignored here; the Umeng SDK sets its statistics scenario with it.
     */
    public static void setScenarioType(Context context, EScenarioType type) {
    }

    /**
     * Ignored here; the Umeng SDK switches between automatic and manual page collection with it.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }

    /**
     * Only a debug log line, whereas the Umeng SDK starts session timing here.
     */
    public static void onResume(Context context) {
        if (debug) Log.d(TAG, "onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        if (debug) Log.d(TAG, "onPause " + context.getClass().getName());
    }

    public static void reportError(Context context, String error) {
        Log.w(TAG, "reportError " + error);
    }

    public static void reportError(Context context, Throwable error) {
        Log.w(TAG, "reportError", error);
    }
}
