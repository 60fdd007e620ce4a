/*
 * One priced entry, with original and present amounts as nullable text plus its type.
 */
package com.velvonix.library.pay

import java.io.Serializable

data class InquiryItem(
    val originMoney: String?,
    val presentMoney: String?,
    val type: String?
) : Serializable
