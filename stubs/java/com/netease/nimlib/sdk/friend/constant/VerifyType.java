// Stand-in for the NIM SDK's VerifyType (com.netease.nimlib): add a friend at once or ask first.
package com.netease.nimlib.sdk.friend.constant;

public enum VerifyType {
    DIRECT_ADD, VERIFY_REQUEST
}
