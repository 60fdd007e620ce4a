// Stand-in for the NIM SDK's MsgAttachment (com.netease.nimlib): the payload of a custom message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
