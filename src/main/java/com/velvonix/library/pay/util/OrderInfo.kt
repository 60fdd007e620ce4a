package com.velvonix.library.pay.util

/** The order string payV2 takes. */
object OrderInfo {
    /** The server hands the order already signed, so the signed string is the order info. */
    fun fromSign(sign: String): String = sign
}
