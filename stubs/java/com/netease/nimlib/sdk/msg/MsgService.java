// Stand-in for the NIM SDK's MsgService (com.netease.nimlib): send, query and read the stored messages.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.LocalIm;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgService {
    /** Fails with 408 when no account is logged in. */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        // Ignores resend, which the SDK uses to mark a retry.
        InvocationFuture<Void> future = new InvocationFuture<>();
        if (LocalIm.send(message)) future.success(null);
        else future.failed(ResponseCode.RES_EUNKNOWN);
        return future;
    }

    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        return LocalIm.messagesByUuid(uuids);
    }

    public List<IMMessage> queryMessageListBySessionBlock(String contactId, SessionTypeEnum type) {
        return LocalIm.messages(contactId, type);
    }

    public List<RecentContact> queryRecentContactsBlock() {
        return LocalIm.recentContacts();
    }

    public void clearUnreadCount(String contactId, SessionTypeEnum type) {
        // Ignores type; the SDK clears the session matching both id and type.
        LocalIm.clearUnread(contactId);
    }
}
