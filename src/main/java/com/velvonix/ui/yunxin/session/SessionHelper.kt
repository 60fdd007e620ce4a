package com.velvonix.ui.yunxin.session

import android.content.Context
import com.netease.nim.uikit.NimUIKit

/**
 * Opens the chat screens. Without a context or a chat partner nothing opens.
 */
object SessionHelper {

    /** The chat with one user, by IM account. */
    @JvmStatic
    fun startP2PSession(context: Context?, account: String?) {
        if (context == null || account.isNullOrBlank()) return
        NimUIKit.startP2PSession(context, account)
    }

    /** The chat of a group, by its id. */
    @JvmStatic
    fun startTeamSession(context: Context?, teamId: String?) {
        if (context == null || teamId.isNullOrBlank()) return
        NimUIKit.startTeamSession(context, teamId)
    }
}
