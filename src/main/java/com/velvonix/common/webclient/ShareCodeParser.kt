package com.velvonix.common.webclient

import com.velvonix.library.exts.oneKeyShare
import com.velvonix.library.scene.webview.AppWebScene
import com.velvonix.library.scene.webview.UrlParser

object ShareCodeParser : UrlParser {

    override fun name(): String = "ShareCodeParser"

    override fun matches(url: String): Boolean =
        url.endsWith("share-code/out")

    override fun handle(url: String, scene: AppWebScene): Boolean {
        // Returns true once share info exists and is handed to oneKeyShare; returns false when
        // getShareInfo() is null, so the URL is dispatched on.
        scene.shareInfo?.let { shareBean ->
            scene.requireActivity().oneKeyShare(shareBean)
            return true
        }
        return false
    }
}
