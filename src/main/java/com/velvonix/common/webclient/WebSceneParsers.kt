package com.velvonix.common.webclient

import com.velvonix.library.scene.webview.UrlParser
import com.velvonix.library.scene.webview.UrlParserProvider
import org.koin.core.component.KoinComponent

class WebSceneParsers: UrlParserProvider, KoinComponent {
    override fun getParsers(): List<UrlParser> {
        // The parsers are returned in this listed order.
        return listOf(CFZXParser, PomotionParser, BannerParser,ShareCodeParser, )
    }
}
