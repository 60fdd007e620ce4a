package com.velvonix.library.scene.webview

/**
 * 提供一组 URL 解析器
 */
interface UrlParserProvider {
    /**
     * When registered by name, a later parser replaces an earlier one with the same name.
     */
    val parsers: List<UrlParser>
}
