// Stand-in for the NIM UIKit's NimUserInfoCache (com.netease.nim.uikit): profiles already fetched, by account.
package com.netease.nim.uikit.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NimUserInfoCache {
    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();
    private final Map<String, NimUserInfo> cache = new ConcurrentHashMap<>();

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    /** The profile fetched, else the one the SDK already holds. */
    public NimUserInfo getUserInfo(String account) {
        if (account == null) return null;
        NimUserInfo user = cache.get(account);
        // Falls back to the SDK's own UserService record, whereas the UIKit's cache returns null
        // for an account it has not fetched.
        return user != null ? user : NIMClient.getService(UserService.class).getUserInfo(account);
    }

    /** Fetches the profile, keeps it and hands it to the callback. */
    public void getUserInfoFromRemote(String account, RequestCallback<NimUserInfo> callback) {
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> users) {
                        if (users.isEmpty()) {
                            if (callback != null) callback.onFailed(404);
                            return;
                        }
                        NimUserInfo user = users.get(0);
                        cache.put(user.getAccount(), user);
                        if (callback != null) callback.onSuccess(user);
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callback != null) callback.onFailed(code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (callback != null) callback.onException(exception);
                    }
                });
    }

    public void clear() {
        cache.clear();
    }
}
