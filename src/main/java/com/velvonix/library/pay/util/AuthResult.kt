package com.velvonix.library.pay.util

/**
 * The map that Alipay's authV2 returns. Its "result" is "key=value&key=value"; resultCode and
 * authCode are read from there, their quotes or braces dropped when [removeBrackets] is set.
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val memo: String? = rawResult?.get("memo")
    val result: String? = rawResult?.get("result")
    val resultCode: String?
    val authCode: String?

    init {
        val fields = result.orEmpty().split("&").associate { it.substringBefore("=") to it.substringAfter("=", "") }
        fun clean(value: String?) = if (removeBrackets) value?.trim('"', '{', '}') else value
        resultCode = clean(fields["result_code"])
        authCode = clean(fields["auth_code"])
    }
}
