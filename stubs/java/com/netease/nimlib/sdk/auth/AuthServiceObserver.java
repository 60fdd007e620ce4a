// Stand-in for the NIM SDK's AuthServiceObserver (com.netease.nimlib): observers of the online status.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.LocalIm;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public class AuthServiceObserver {
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        LocalIm.observe(LocalIm.STATUS_OBSERVERS, observer, register);
    }
}
