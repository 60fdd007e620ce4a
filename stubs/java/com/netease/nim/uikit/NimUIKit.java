// Stand-in for the NIM UIKit's NimUIKit (com.netease.nim.uikit): the kit's set-up and the session screen.
package com.netease.nim.uikit;

import android.content.Context;

import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NimUIKit {
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> VIEW_HOLDERS = new HashMap<>();
    private static final List<BaseAction> ACTIONS = new ArrayList<>();

    private NimUIKit() {
    }

    public static void clearCache() {
        NimUserInfoCache.getInstance().clear();
    }

    /** The holder that shows messages with this kind of attachment in the session screen. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attachment,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        VIEW_HOLDERS.put(attachment, viewHolder);
    }

    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(MsgAttachment attachment) {
        for (Class<?> type = attachment.getClass(); type != null; type = type.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = VIEW_HOLDERS.get(type);
            if (holder != null) return holder;
        }
        return null;
    }

    /** The buttons of the session screen's input panel. */
    public static void setSessionActions(List<BaseAction> actions) {
        ACTIONS.clear();
        ACTIONS.addAll(actions);
    }

    public static List<BaseAction> getSessionActions() {
        return ACTIONS;
    }

    public static void startP2PSession(Context context, String account) {
        P2PMessageActivity.start(context, account, SessionTypeEnum.P2P);
    }

    /**
     * This stub opens the same P2PMessageActivity, passing the team session type; the library
     * starts its separate team session screen.
     */
    public static void startTeamSession(Context context, String teamId) {
        P2PMessageActivity.start(context, teamId, SessionTypeEnum.Team);
    }
}
