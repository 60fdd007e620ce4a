package com.velvonix.library.http

import okhttp3.c0_2

import retrofit2.v_2

/**
 * Exposes the client and retrofit configuration through one provider.
 */
interface HttpProvider {

    /** okhttp 配置 */
    val client: c0_2

    /** retrofit 请求接口 */
    val retrofit: v_2
}
