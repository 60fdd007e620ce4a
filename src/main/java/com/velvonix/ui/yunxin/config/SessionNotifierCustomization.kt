/*
 * Supplies the NIM SDK with custom notification, ticker and revoke-tip text for messages. When a
 * message carries a PushAttachment, each hook builds its text from getTypeLabel's bracketed
 * category. Other messages get null from the notify and ticker hooks and a generic revoke tip.
 */
package com.velvonix.ui.yunxin.config

import com.velvonix.library.Logger
import com.velvonix.ui.yunxin.session.extension.PushAttachment
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 消息提醒定制类的简单实现
 */
class SessionNotifierCustomization : MessageNotifierCustomization {

    /**
     * Several push types share one label, so 1000 to 1003 all read as factory information. A null
     * pushItem or an unlisted type falls to the unknown label.
     */
    fun getTypeLabel(attachment: PushAttachment): String {
        return when (attachment.pushItem?.type) {
            1001, 1000, 1003, 1002 -> {
                "[厂房信息]"
            }
            1004, 1008, 1007 -> {
                "[悬赏信息]"
            }
            1005 -> {
                "[新闻信息]"
            }
            1006 -> {
                "[约吗信息]"
            }
            else -> {
                "[未知信息]"
            }
        }
    }

    override fun makeNotifyContent(nick: String?, message: IMMessage?): String? {
        // 这里可以根据消息内容，返回自定义的消息通知文案。
        Logger.log("makeNotifyContent $nick $message")
        message?.attachment?.let {
            if (it is PushAttachment) {
                // The push item's infoTitle is preferred; if it is null, the message's own content
                // follows the label instead.
                return getTypeLabel(it) + (it.pushItem?.infoTitle ?: message.content)
            }
        }

        return null
    }

    override fun makeRevokeMsgTip(account: String?, message: IMMessage?): String {
        if (message == null || message.attachment == null) {
            return "用户" + account + "撤销了一条消息"
        }
        val attachment: Any = message.attachment ?: return "用户" + account + "撤销了一条消息"
        // Push revokes name the category and drop the generic 用户 prefix used for all other cases.
        return if (attachment is PushAttachment) {
            account.toString() + "撤销了一条" + getTypeLabel(attachment)
        } else "用户" + account + "撤销了一条消息"
    }

    override fun makeTicker(nick: String?, message: IMMessage?): String? {
        Logger.log("makeTicker $nick $message")
        message?.attachment?.let {
            if (it is PushAttachment) {
                return nick + "发来了" + getTypeLabel(it)
            }
        }
        return null
    }

}
