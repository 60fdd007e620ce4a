package com.velvonix.library.scene

import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.library.ui.SceneX5WebViewWrapper
import com.velvonix.library.ui.X5WebView
import noticebar.typeName

class DialogWebScene : BaseDialogScene() {

    override fun buildDialog(dialogBuilder: MaterialDialog.Builder) {
        // Uses the scene context because a dialog has no container to take one from.
        val webView = X5WebView(requireSceneContext())
        val webBuilder = SceneX5WebViewWrapper(this, webView, arguments)
        this.scope.register(SceneX5WebViewWrapper::class.typeName, webBuilder)
        // true wraps the web view in a scroll view.
        dialogBuilder.customView(webBuilder.webView, true)
    }

}
