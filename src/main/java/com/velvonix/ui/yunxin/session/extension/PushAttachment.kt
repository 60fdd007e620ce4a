package com.velvonix.ui.yunxin.session.extension

import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.velvonix.ui.yunxin.session.sessionItem.PushFactoryItem

/**
 * The attachment of a message that pushes a listing into a chat; the session list shows it as a
 * card and a tap opens the listing.
 */
class PushAttachment : MsgAttachment {

    var pushItem: PushFactoryItem? = null

    /** The type code of the pushed listing, 0 without one. */
    val type: Int
        get() = pushItem?.type ?: 0

    override fun toJson(send: Boolean): String =
        Gson().toJson(mapOf("type" to CustomAttachmentType.Push, "data" to pushItem))
}
