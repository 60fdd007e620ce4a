/*
 * Contract for supplying the configured OkHttp client and Retrofit instance.
 */
package com.velvonix.library.http

import okhttp3.OkHttpClient

import retrofit2.Retrofit

interface HttpProvider {

    /** okhttp 配置 */
    fun getClient(): OkHttpClient

    /** retrofit 请求接口 */
    fun getRetrofit(): Retrofit
}
