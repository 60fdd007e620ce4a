package com.velvonix.mvp_new.bean.vo

/**
 * The head of the task flow page: [state] picks the colours, [paytip] indexes the pay tip texts.
 */
data class HeadViewState(
    val state: Int,
    val infoTitle: String,
    val tip: String?,
    val tipImg: String?,
    val paytip: Int
)
