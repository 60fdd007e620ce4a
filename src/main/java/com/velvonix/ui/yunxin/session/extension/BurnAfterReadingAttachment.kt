package com.velvonix.ui.yunxin.session.extension

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import org.json.JSONObject

/** A picture that is removed once the receiver has seen it, by its url. */
class BurnAfterReadingAttachment(var url: String? = null) : MsgAttachment {
    override fun toJson(send: Boolean): String = JSONObject()
        .put("type", CustomAttachmentType.Burn)
        .put("data", JSONObject().put("url", url))
        .toString()
}
