// Stand-in for the NIM UIKit's RecentContactsCallback (com.netease.nim.uikit): what the recent list asks of its host.
package com.netease.nim.uikit.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface RecentContactsCallback {
    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    /** The digest shown for a custom message; null shows its content. */
    String getDigestOfAttachment(MsgAttachment attachment);

    /** The digest of a message without text; null shows nothing. */
    String getDigestOfTipMsg(RecentContact recent);
}
