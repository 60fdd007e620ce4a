package com.velvonix.ui.yunxin.session.extension

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import org.json.JSONObject

/** A sticker drawn on the doodle board, by the url of its picture. */
class DoodleAttachment(var url: String? = null) : MsgAttachment {
    override fun toJson(send: Boolean): String = JSONObject()
        .put("type", CustomAttachmentType.Doodle)
        .put("data", JSONObject().put("url", url))
        .toString()
}
