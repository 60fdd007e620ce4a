// Stand-in for Tencent X5's CookieSyncManager: cookies live in the system CookieManager, which syncs by itself.
package com.tencent.smtt.sdk;

import android.webkit.CookieManager;

public final class CookieSyncManager {
    private static final CookieSyncManager INSTANCE = new CookieSyncManager();

    private CookieSyncManager() {
    }

    public static CookieSyncManager getInstance() {
        return INSTANCE;
    }

    public void sync() {
        CookieManager.getInstance().flush();
    }

    public void stopSync() {
        CookieManager.getInstance().flush();
    }
}
