// Stand-in for the NIM UIKit's LoginSyncDataStatusObserver (com.netease.nim.uikit): whether the data of this login has been synced.
package com.netease.nim.uikit;

import com.netease.nimlib.LocalIm;
import com.netease.nimlib.sdk.StatusCode;

public class LoginSyncDataStatusObserver {
    private static final LoginSyncDataStatusObserver INSTANCE = new LoginSyncDataStatusObserver();
    private volatile boolean synced;

    private LoginSyncDataStatusObserver() {
        // Local data is complete as soon as the login is.
        LocalIm.observe(LocalIm.STATUS_OBSERVERS, code -> {
            if (code == StatusCode.LOGINED) synced = true;
        }, true);
    }

    public static LoginSyncDataStatusObserver getInstance() {
        return INSTANCE;
    }

    public boolean isSyncCompleted() {
        return synced;
    }

    public void reset() {
        synced = false;
    }
}
