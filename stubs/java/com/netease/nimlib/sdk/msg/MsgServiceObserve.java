// Stand-in for the NIM SDK's MsgServiceObserve (com.netease.nimlib): observers of messages and sessions.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.LocalIm;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgServiceObserve {
    /** Messages that reach the logged-in account. */
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        LocalIm.observe(LocalIm.RECEIVE_OBSERVERS, observer, register);
    }

    /** The whole list of recent sessions, each time it changes. */
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        LocalIm.observe(LocalIm.RECENT_OBSERVERS, observer, register);
    }

    /** Each message of the account's sessions as it is stored. */
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        LocalIm.observe(LocalIm.MESSAGE_OBSERVERS, observer, register);
    }
}
