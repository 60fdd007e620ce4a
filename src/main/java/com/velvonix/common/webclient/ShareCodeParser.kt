package com.velvonix.common.webclient

import com.velvonix.library.exts.oneKeyShare
import com.velvonix.library.scene.webview.AppWebScene
import com.velvonix.library.scene.webview.UrlParser

object ShareCodeParser : UrlParser {

    override fun name(): String = "ShareCodeParser"

    override fun matches(url: String): Boolean =
        url.endsWith("share-code/out")

    override fun handle(url: String, scene: AppWebScene): Boolean {
        // Returns false once share info exists and is handed to oneKeyShare; returns true when
        // getShareInfo() is null.
        scene.shareInfo?.let { shareBean ->
            scene.requireActivity().oneKeyShare(shareBean)
            return false
        }
        return true
    }
}
