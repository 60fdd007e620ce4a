/*
 * Serializes a rock-paper-scissors throw as a custom attachment whose JSON carries only the
 * throw's code; each enum value pairs a code with a label and a drawable.
 */
package com.velvonix.ui.yunxin.session.extension

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.velvonix.v2.R

/**
 * A rock-paper-scissors throw; a new attachment throws at random.
 */
class GuessAttachment(var value: Guess? = Guess.values().random()) : MsgAttachment {

    enum class Guess(val code: Int, val desc: String, val image: Int) {
        Shitou(1, "石头", R.drawable.message_plus_guess_selector),
        Jiandao(2, "剪刀", R.drawable.message_plus_guess_selector),
        Bu(3, "布", R.drawable.message_plus_guess_selector);

        override fun toString() = desc
    }

    /**
     * A null value is written as code 0, which matches no Guess.
     */
    override fun toJson(send: Boolean): String =
        "{\"type\":${CustomAttachmentType.Guess},\"data\":{\"value\":${value?.code ?: 0}}}"
}
