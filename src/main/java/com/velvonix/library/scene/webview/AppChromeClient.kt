/*
 * Bridges page events from the web view to the hosting screen. Title and progress changes are
 * posted into LiveData, and fullscreen custom-view show and hide requests go to handlers the host
 * registers. JavaScript prompt() calls carrying an appscheme URI are treated as commands: close
 * backs out of the activity after a short delay, and share builds a ShareBean and posts it into
 * shareData. AppWebViewClient reads that same shareData to stop its share-script retries.
 */
package com.velvonix.library.scene.webview

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.model2.ShareBean
import com.velvonix.library.AppManager
import com.velvonix.library.Logger
import com.velvonix.library.R
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import image.source.ResIdSource
import image.source.UriSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class AppChromeClient(
    private val scope: CoroutineScope,
    private val titleData : MutableLiveData<String>,
    private val progressData : MutableLiveData<Int>,
    private val shareData : MutableLiveData<ShareBean>
):WebChromeClient(),KoinComponent{
    /**
     * Null until setOnShowCustomView is called; onShowCustomView calls it after the superclass has
     * run.
     */
    var customViewHandler: ((view: View?, customViewCallback: IX5WebChromeClient.CustomViewCallback?) -> Unit)? = null
    var hideCustomViewAction: (() -> Unit)? = null

    fun setOnShowCustomView(handler: (view: View?, customViewCallback: IX5WebChromeClient.CustomViewCallback?) -> Unit) {
        customViewHandler = handler
    }

    fun setOnHideCustomView(action: () -> Unit) {
        hideCustomViewAction = action
    }

    override fun onHideCustomView() {
        hideCustomViewAction?.invoke()
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        Logger.log("alert $url ---   $message --- $result")
        return super.onJsAlert(view, url, message, result)
    }

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        Logger.log("url : $url , message : $message , defaultValue : $defaultValue ")
        // The prompt is confirmed before anything else, so the page's prompt() is answered on
        // every path, including the early return below.
        result?.confirm()
        // Falls back to AppManager's top activity when the view's context is not an Activity; with
        // neither, true is returned and the message is ignored.
        val activity : Activity = (view?.context as? Activity) ?: AppManager.getTopActivity() ?: return true
        if(!message.isNullOrEmpty()){
            val uri = Uri.parse(message)
            // Any appscheme URI is consumed with true, even an unknown authority; other messages
            // fall through to the default prompt handling.
            if(uri.scheme == "appscheme"){
                if(uri.authority == "close"){
                    result?.confirm()
                    // The back press runs in scope after 100 ms instead of inline, so this
                    // callback returns first.
                    scope.launch {
                        delay(100)
                        activity.onBackPressed()
                    }
                    return true
                }
                if(uri.authority == "share"){
                    // Every query parameter is copied; a repeated key keeps only its first value,
                    // since getQueryParameter returns the first.
                    val map = mutableMapOf<String,String?>()
                    uri.queryParameterNames.forEach {
                        map[it] = uri.getQueryParameter(it)
                    }

                    // A share is posted only when title is present and not blank; otherwise the
                    // command is dropped without effect.
                    if (!map["title"].isNullOrBlank()){
                        val title = map["title"] ?: ""
                        val desc = map["desc"] ?: ""
                        // The right-hand url is the prompt's url parameter, so a missing url query
                        // falls back to the page that called prompt(), then to an empty string.
                        val url = map["url"] ?: url ?: ""
                        val image = map["image"]

                        val imageFrom = if (image.isNullOrBlank()){
                            ResIdSource(R.mipmap.ic_launcher)
                        }else{
                            UriSource(image)
                        }

                        shareData.postValue(ShareBean(title,desc,url,imageFrom))
                    }
                }
                return true

            }
        }

        return super.onJsPrompt(view, url, message, defaultValue, result)
    }

    override fun onProgressChanged(view: WebView?,progress: Int) {
        super.onProgressChanged(view, progress)
        Logger.log("newProgress : $progress")
        // Each progress value reported by the web view is posted unchanged.
        progressData.postValue(progress)
    }

    override fun onReceivedTitle(view: WebView?,title: String?) {
        super.onReceivedTitle(view, title)
        Logger.log("onReceivedTitle : $title")
        // A null title is posted as an empty string, so titleData never receives null.
        titleData.postValue(title ?: "")
    }


    override fun onShowCustomView(
        view: View?,
        callback: IX5WebChromeClient.CustomViewCallback?
    ) {
        super.onShowCustomView(view, callback)
        customViewHandler?.invoke(view,callback)
    }
}
