// Stand-in for the NIM SDK's AuthService (com.netease.nimlib): log the IM account in and out.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.LocalIm;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;

public class AuthService {
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        InvocationFuture<LoginInfo> future = new InvocationFuture<>();
        if (!LocalIm.login(info, () -> future.success(info))) future.failed(ResponseCode.RES_EUIDPASS);
        return future;
    }

    public void logout() {
        LocalIm.logout();
    }
}
