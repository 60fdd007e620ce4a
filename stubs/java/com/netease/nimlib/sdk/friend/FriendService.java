// Stand-in for the NIM SDK's FriendService (com.netease.nimlib): the logged-in account's friends.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.LocalIm;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;

import java.util.List;

public class FriendService {
    /** DIRECT_ADD makes both friends at once; a VERIFY_REQUEST is sent and waits for the other side. */
    public InvocationFuture<Void> addFriend(AddFriendData data) {
        InvocationFuture<Void> future = new InvocationFuture<>();
        if (LocalIm.account() == null) {
            future.failed(ResponseCode.RES_EUNKNOWN);
        } else if (data.getVerifyType() == VerifyType.DIRECT_ADD && !LocalIm.addFriend(data.getAccount())) {
            future.failed(ResponseCode.RES_ENONEXIST);
        } else {
            future.success(null);
        }
        return future;
    }

    public boolean isMyFriend(String account) {
        return LocalIm.isFriend(account);
    }

    public List<String> getFriendAccounts() {
        return LocalIm.friends();
    }
}
