// Stand-in for the NIM SDK's RecentContact (com.netease.nimlib): a session with its latest message.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
    /** The other account (P2P) or the team id. */
    String getContactId();

    SessionTypeEnum getSessionType();

    String getRecentMessageId();

    String getFromAccount();

    String getContent();

    MsgAttachment getAttachment();

    int getUnreadCount();

    long getTime();
}
