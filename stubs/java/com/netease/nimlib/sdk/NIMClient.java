// Stand-in for the NIM SDK's NIMClient (com.netease.nimlib): set-up and the services of the local IM client.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.LocalIm;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(AuthService.class, new AuthService());
        SERVICES.put(AuthServiceObserver.class, new AuthServiceObserver());
        SERVICES.put(MsgService.class, new MsgService());
        SERVICES.put(MsgServiceObserve.class, new MsgServiceObserve());
        SERVICES.put(FriendService.class, new FriendService());
        SERVICES.put(NosService.class, new NosService());
        SERVICES.put(UserService.class, new UserService());
    }

    /** Keeps the context and options; a valid login info starts logging in at once, as an automatic login. */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        LocalIm.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        LocalIm.options = options;
        if (loginInfo != null && loginInfo.valid()) LocalIm.login(loginInfo, null);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        return (T) SERVICES.get(service);
    }

    public static void toggleNotification(boolean on) {
        LocalIm.notificationEnabled = on;
    }

    public static StatusCode getStatus() {
        return LocalIm.status();
    }
}
