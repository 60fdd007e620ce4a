package com.velvonix.library.scene.webview

/**
 * URL 处理器接口
 * 作用：链接分发，某些url进行自定义处理
 */
interface UrlParser {
    /**
     * 作用：判断url是否可以被处理
     * true : 匹配成功 ，false : 匹配失败，不会被触发 [handle]
     * 传入的url为全链接，如：tel:110或tel:10086
     */
    fun matches(url : String) : Boolean
    /**
     * 作用：处理url，
     * true : 处理成功，不继续解析，false : 处理失败，继续分发
     */
    fun handle(url: String ,scene: AppWebScene) : Boolean

    /**
     * 签名
     */
    fun name() : String

}
