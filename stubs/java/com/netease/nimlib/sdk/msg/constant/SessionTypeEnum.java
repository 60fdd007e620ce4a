// Stand-in for the NIM SDK's SessionTypeEnum (com.netease.nimlib): one-to-one or group session.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P, Team
}
