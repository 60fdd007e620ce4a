/*
 * Shows a message's text content. A tap opens a screen only when the message carries a
 * PushAttachment with a push item, and the screen depends on that item's type.
 */
package com.velvonix.ui.yunxin.session.viewholder

import android.widget.TextView
import com.velvonix.common.BaseDetailActivity
import com.velvonix.ui.activity.TaskFlowActivity
import com.velvonix.ui.yunxin.session.extension.PushAttachment
import com.velvonix.v2.R
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import kotlin.properties.Delegates

open class TextViewHolder : MsgViewHolderBase() {

    private var text: TextView by Delegates.notNull()

    override fun getContentResId() = R.layout.nim_message_item_text

    override fun inflateContentView() {
        text = findViewById(R.id.nim_message_item_text_body)
    }

    override fun bindContentView() {
        text.text = message.content
    }

    override fun onItemClick() {
        val attachment = message.attachment as? PushAttachment ?: return
        attachment.pushItem?.let {
            // Every branch passes the item's dataVo. Type 1007 adds the true flag to the detail
            // launch and 1008 opens the task flow, unlike the id-based routing in
            // PushItemViewHolder.
            when (it.type) {
                1007 -> {
                    BaseDetailActivity.launch(context, it.dataVo, true)
                }
                1008 -> {
                    TaskFlowActivity.start(context, it.dataVo)
                }
                else -> {
                    BaseDetailActivity.launch(context, it.dataVo)
                }
            }
        }
    }
}
