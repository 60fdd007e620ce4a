/*
 * Shows a GuessAttachment message through the picture message layout as a fixed 40dp square image
 * that ignores taps and consumes long presses.
 */
package com.velvonix.ui.yunxin.session.viewholder

import com.bumptech.glide.Glide
import com.velvonix.ui.yunxin.session.extension.GuessAttachment
import com.velvonix.utils.ScreenUtils
import com.netease.nim.uikit.session.viewholder.MsgViewHolderPicture

class GuessViewHolder : MsgViewHolderPicture() {

    override fun onItemClick() = Unit

    override fun bindContentView() {
        thumbnail.layoutParams = thumbnail.layoutParams.apply {
            width = ScreenUtils.dpToPx(40f)
            height = ScreenUtils.dpToPx(40f)
        }
        thumbnail.isClickable = false
        // Hard cast, so this holder must only be bound to messages whose attachment is a
        // GuessAttachment, or binding throws.
        val attachment = message.attachment as GuessAttachment
        Glide.with(context).load(attachment.value?.image)
            .into(com.bumptech.glide.request.target.DrawableImageViewTarget(thumbnail))
    }

    override fun onItemLongClick(): Boolean = true

}
