/*
 * Adds an input-panel button that sends a new GuessAttachment to the current session as a custom
 * message on each click.
 */
package com.velvonix.ui.yunxin.session.action

import com.velvonix.ui.yunxin.session.extension.GuessAttachment
import com.velvonix.v2.R
import com.netease.nim.uikit.session.actions.BaseAction
import com.netease.nimlib.sdk.msg.MessageBuilder

class GuessAction : BaseAction(R.drawable.message_plus_guess_selector, R.string.input_panel_guess) {
    override fun onClick() {
        val attachment = GuessAttachment()
        // The attachment's value, as a string, becomes the message text.
        sendMessage(
            MessageBuilder.createCustomMessage(
                account, sessionType, attachment.value.toString(), attachment
            )
        )
    }
}
