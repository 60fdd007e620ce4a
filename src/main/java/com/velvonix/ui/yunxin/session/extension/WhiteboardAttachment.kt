package com.velvonix.ui.yunxin.session.extension

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import org.json.JSONObject

/** An invitation to a shared whiteboard session, by the session's id. */
class WhiteboardAttachment(var sessionId: String? = null) : MsgAttachment {
    override fun toJson(send: Boolean): String = JSONObject()
        .put("type", CustomAttachmentType.Whiteboard)
        .put("data", JSONObject().put("sessionId", sessionId))
        .toString()
}
