// Stand-in for the NIM SDK's UserService (com.netease.nimlib): profiles of IM accounts kept on this machine.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.LocalIm;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserService {
    /** The profile known here, or null. */
    public NimUserInfo getUserInfo(String account) {
        return LocalIm.user(account, false);
    }

    /** The profiles of the accounts; an account seen for the first time gets an empty profile. */
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        for (String account : accounts) {
            if (account != null && !account.isEmpty()) list.add(LocalIm.user(account, true));
        }
        InvocationFuture<List<NimUserInfo>> future = new InvocationFuture<>();
        future.success(list);
        return future;
    }

    /** Updates the logged-in account's profile. */
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        InvocationFuture<Void> future = new InvocationFuture<>();
        if (fields != null && LocalIm.updateUser(fields)) future.success(null);
        else future.failed(ResponseCode.RES_EUNKNOWN);
        return future;
    }
}
