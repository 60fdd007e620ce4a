/*
 * Opens a tapped image message in the large image viewer.
 */
package com.velvonix.ui.yunxin.session.viewholder

import com.velvonix.library.ui.WatchLargeImageActivity
import com.netease.nim.uikit.session.viewholder.MsgViewHolderPicture
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment

//显示图片放大
class WatchImageViewHolder : MsgViewHolderPicture() {
    //图片放大观看
    override fun onItemClick() {
        val attachment = message.attachment as ImageAttachment
        // Prefers the local path, then the remote, original and thumbnail URLs. If all are null,
        // an empty string becomes the single image shown.
        val thumbForSave = attachment.path ?: attachment.url ?: attachment.originalUrl ?: attachment.thumbUrl ?: ""
        WatchLargeImageActivity.startWithIndex(context, listOf(thumbForSave), 0)
    }
}
