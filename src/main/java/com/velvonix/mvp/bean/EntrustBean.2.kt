package com.velvonix.mvp.bean

import com.velvonix.library.exts.isEmpty2

/**
 * 缩略图为空时取 image
 */
fun EntrustBean.getBeanThumb(): String? {
    // Falls back to image when isEmpty2 reports the thumbnail empty; a null image becomes an empty
    // string.
    return if (!thumbnailsSrc.isEmpty2()) {
        thumbnailsSrc
    } else {
        image ?: ""
    }
}
