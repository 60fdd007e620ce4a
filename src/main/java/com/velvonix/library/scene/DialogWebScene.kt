/*
 * Shows an X5 web view inside a MaterialDialog. While the dialog is built, the web view is
 * wrapped, registered in the scene scope under the wrapper's type name, and set as the custom
 * view, and then the config block runs.
 */
package com.velvonix.library.scene

import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.library.ui.SceneX5WebViewWrapper
import com.velvonix.library.ui.X5WebView
import app.di.koin.getTypeName

class DialogWebScene : BaseDialogScene() {

    private var dialogConfig: (MaterialDialog.Builder.() -> Unit)? = null

    /** 设置弹窗的按钮、标题等，在创建弹窗时应用 */
    fun setWebBuilder(config: MaterialDialog.Builder.() -> Unit) {
        dialogConfig = config
    }

    override fun buildDialog(dialogBuilder: MaterialDialog.Builder) {
        val webView = X5WebView(requireSceneContext())
        val webBuilder = SceneX5WebViewWrapper(this, webView, arguments)
        this.scope.register(SceneX5WebViewWrapper::class.getTypeName(), webBuilder)
        dialogBuilder.customView(webBuilder.getWebView(), true)
        dialogConfig?.invoke(dialogBuilder)
    }

}
