package com.velvonix.mvp.bean.vo

/**
 * Holds four optional contact strings (three social handles and an email), each defaulting to
 * null.
 */
data class SerDetailBean(val weixin: String? = null,
                         val qq: String? = null,
                         val weibo: String? = null,
                         val email: String? = null)
