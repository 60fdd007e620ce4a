// Stand-in for Umeng one-key login (UMVerifyHelper): there is no carrier gateway, so every check and token request
// answers that one-key login is unavailable (code "600021").
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;

public final class UMVerifyHelper {
    public static final String CODE_UNAVAILABLE = "600021";
    static final String UNAVAILABLE = "{\"code\":\"" + CODE_UNAVAILABLE + "\",\"msg\":\"一键登录不可用\"}";
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener listener;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    /**
     * The info string is dropped in this stub, whereas the real helper takes it as the secret it
     * needs before any check or token request.
     */
    public void setAuthSDKInfo(String info) {
    }

    public void setLoggerEnable(boolean enable) {
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public void checkEnvAvailable(int type) {
        fail();
    }

    public void getLoginToken(Context context, int timeoutMs) {
        fail();
    }

    public void accelerateLoginPage(int timeoutMs, UMPreLoginResultListener preListener) {
        main.post(() -> preListener.onTokenFailed("", UNAVAILABLE));
    }

    public void releasePreLoginResultListener() {
    }

    public void quitLoginPage() {
    }

    private void fail() {
        final UMTokenResultListener l = listener;
        if (l != null) main.post(() -> l.onTokenFailed(UNAVAILABLE));
    }
}
