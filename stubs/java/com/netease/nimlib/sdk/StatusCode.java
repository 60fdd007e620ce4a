// Stand-in for the NIM SDK's StatusCode (com.netease.nimlib): the online status of the IM login.
package com.netease.nimlib.sdk;

public enum StatusCode {
    INVALID, UNLOGIN, NET_BROKEN, CONNECTING, LOGINING, SYNCING, LOGINED,
    KICKOUT, KICK_BY_OTHER_CLIENT, FORBIDDEN, VER_ERROR, PWD_ERROR;

    /** The login has ended for a reason that logging in again with the same account won't mend. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN
                || this == VER_ERROR || this == PWD_ERROR;
    }

    /** The connection broke: logging in again once the network is back may mend it. */
    public boolean shouldReLogin() {
        return this == NET_BROKEN;
    }
}
