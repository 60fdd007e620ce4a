// Stand-in for the NIM SDK's AddFriendData (com.netease.nimlib): whom to add, how, with which words.
package com.netease.nimlib.sdk.friend.model;

import com.netease.nimlib.sdk.friend.constant.VerifyType;

public class AddFriendData {
    private final String account;
    private final VerifyType verifyType;
    private final String message;

    public AddFriendData(String account, VerifyType verifyType, String message) {
        this.account = account;
        this.verifyType = verifyType;
        this.message = message;
    }

    public String getAccount() {
        return account;
    }

    public VerifyType getVerifyType() {
        return verifyType;
    }

    public String getMessage() {
        return message;
    }
}
