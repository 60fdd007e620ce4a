package com.velvonix.library.scene.webview

import com.velvonix.library.exts.callPhones

/**
 * 作用：拨打电话
 */
object TelUrlParser : UrlParser {
    override fun matches(url: String) = url.startsWith("tel:")

    override fun handle(url: String, scene: AppWebScene) : Boolean {
        val tel = url.removePrefix("tel:").removePrefix("//")
        scene.requireActivity().callPhones(listOf(tel))
        // Always true, so neither later parsers nor the suffix checks in
        // AppWebViewClient.handleUrl see tel: links.
        return true
    }

    override fun name() = "TelCodeParser"
}
