package com.velvonix.mvp.bean

/**
 * 缩略图为空时取 image
 */
fun ServicerBean.getBeanThumb(): String? {
    // Only a null thumbnail falls back, so an empty thumbnail string is returned unchanged.
    return thumbnailsSrc ?: image ?: ""
}
