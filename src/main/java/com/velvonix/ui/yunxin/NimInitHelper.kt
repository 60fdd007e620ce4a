package com.velvonix.ui.yunxin

import android.app.Application
import com.netease.nim.uikit.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.velvonix.library.Logger
import com.velvonix.ui.yunxin.config.SessionNotifierCustomization
import com.velvonix.ui.yunxin.session.action.GuessAction
import com.velvonix.ui.yunxin.session.extension.DoodleAttachment
import com.velvonix.ui.yunxin.session.extension.GuessAttachment
import com.velvonix.ui.yunxin.session.extension.PushAttachment
import com.velvonix.ui.yunxin.session.extension.WhiteboardAttachment
import com.velvonix.ui.yunxin.session.viewholder.GuessViewHolder
import com.velvonix.ui.yunxin.session.viewholder.PushItemViewHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Sets up the IM client and the chat screens: the notification texts, the holders of the custom
 * messages, the input panel's actions and the observers of incoming messages.
 */
object NimInitHelper : KoinComponent {

    private val application: Application by inject()

    fun buildOptions(): SDKOptions = SDKOptions().apply {
        messageNotifierCustomization = SessionNotifierCustomization()
    }

    fun init() {
        // The account logs in later, on the app's login event.
        NIMClient.init(application, null, buildOptions())
        NimUIKit.registerMsgItemViewHolder(PushAttachment::class.java, PushItemViewHolder::class.java)
        NimUIKit.registerMsgItemViewHolder(GuessAttachment::class.java, GuessViewHolder::class.java)
        NimUIKit.setSessionActions(listOf(GuessAction()))
    }

    /**
     * Invitation messages (remote extension "inv_message") are shown as contact messages on the
     * main screen, so they don't count as unread chat.
     */
    private val invitationFilter = Observer<List<IMMessage>> { messages ->
        messages.filter { it.remoteExtension?.get("inv_message") is String }.forEach {
            NIMClient.getService(MsgService::class.java).clearUnreadCount(it.sessionId, it.sessionType)
        }
    }

    fun registerMessageFilter() {
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(invitationFilter, true)
    }

    /** Calls are invited by a message with the remote extension "avchat"; they are logged. */
    private val avChatObserver = Observer<List<IMMessage>> { messages ->
        messages.filter { it.remoteExtension?.containsKey("avchat") == true }.forEach {
            Logger.debug("NimInitHelper", "call invitation from ${it.fromAccount}")
        }
    }

    fun registerAvChatObserver() {
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(avChatObserver, true)
    }

    /** Whiteboard and doodle invitations arrive as their attachments; they are logged. */
    private val rtsObserver = Observer<List<IMMessage>> { messages ->
        messages.filter { it.attachment is WhiteboardAttachment || it.attachment is DoodleAttachment }.forEach {
            Logger.debug("NimInitHelper", "whiteboard invitation from ${it.fromAccount}")
        }
    }

    fun registerRtsObserver() {
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(rtsObserver, true)
    }

    private val onlineStatusObserver = Observer<StatusCode> { code ->
        Logger.debug("NimInitHelper", "online status $code")
    }

    /** Follows (or, with false, stops following) the account's online status. */
    fun registerNoopObserver(register: Boolean) {
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(onlineStatusObserver, register)
    }
}
