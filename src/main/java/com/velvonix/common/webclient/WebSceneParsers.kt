/*
 * Supplies the web scene's URL parsers. The getter builds a fresh list on each access, ordering
 * the four parser objects as listed.
 */
package com.velvonix.common.webclient

import com.velvonix.library.scene.webview.UrlParser
import com.velvonix.library.scene.webview.UrlParserProvider
import org.koin.core.component.KoinComponent

class WebSceneParsers: UrlParserProvider, KoinComponent {
    override val parsers: List<UrlParser>
        get() = listOf(CFZXParser, PomotionParser, BannerParser,ShareCodeParser, )
}
