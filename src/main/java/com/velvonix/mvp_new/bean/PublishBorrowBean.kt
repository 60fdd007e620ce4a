package com.velvonix.mvp_new.bean

fun PublishBorrowBean.BorrowBean.getRegisterLocation(): String {
    // Parts are joined without separators; each null part adds nothing, so all-null gives "".
    return "${register_pro ?: ""}${register_city ?: ""}${register_area ?: ""}"
}
