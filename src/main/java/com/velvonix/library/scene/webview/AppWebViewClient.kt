/*
 * Intercepts navigation in the web view and, after each page load, repeatedly injects script
 * asking the page to report share data. A url is offered first to the registered UrlParser map,
 * which starts with TelUrlParser. Unclaimed urls are then routed by path suffix to an image viewer
 * or an external opener, and portal links go to LinkRepository; anything else loads normally.
 * onPageStarted stores the view and onPageFinished starts the injection loop. The loop stops once
 * shareData holds a value or the retry cap is reached, and onDestroy drops the view and parsers.
 */
package com.velvonix.library.scene.webview

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.link.Link
import app.link.LinkRepository
import app.model2.ShareBean
import com.velvonix.library.Logger
import com.velvonix.library.exts.openUrl
import com.velvonix.library.ui.WatchLargeImageActivity
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.concurrent.atomic.AtomicInteger

/**
 * 用于webview：
 * 处理电话、缩略图、文件类型
 */
class AppWebViewClient(private val container : AppWebScene, private val shareData : MutableLiveData<ShareBean>):WebViewClient(),KoinComponent, DefaultLifecycleObserver {
    /**
     * Captured in onPageStarted; injection and retry posting do nothing while it is null, so a
     * loop still pending after onDestroy ends at its next run.
     */
    private var webView:WebView?=null

    /**
     * Counts injections since the last onPageFinished and drives both the retry cap and the
     * growing delay.
     */
    private val retryCount = AtomicInteger(0)
    /**
     * mutableMapOf keeps insertion order, so parsers are tried in the order added; a parser whose
     * name already exists replaces the old entry at the same position.
     */
    private val parsers = mutableMapOf<String,UrlParser>()

    init{
        parsers[TelUrlParser.name()]=TelUrlParser
    }

    /**
     * A single shared Runnable lets scheduleRetry cancel a pending check with removeCallbacks
     * before posting a new one, so at most one check is queued.
     */
    private val pageCheckTask = Runnable {
        injectShareScript(this)
    }

    private fun injectShareScript(client: AppWebViewClient){
        // Calls the page's own window.prompt_share, if it is defined, to trigger an appscheme
        // share prompt.
        client.webView?.loadUrl("javascript:window.prompt_share()")
        client.webView?.loadUrl("javascript:!function(){if(!window.prompt_share){var e=document.getElementsByTagName(\"script\"),t=e[e.length-1].innerText,c=t.match(/title:.+'(.+)'/)[1],m=t.match(/desc:.+'(.+)'/)[1],a=t.match(/link:.+'(.+)'/)[1],i=t.match(/imgUrl:.+'(.+)'/)[1];prompt(encodeURI(\"appscheme://share?title=\"+c+\"&url=\"+a+\"&image=\"+i+\"&desc=\"+m))}}();")
        // Delays grow in 300 ms steps: onPageFinished posts at 300 ms, count 1 schedules 600 ms,
        // and so on up to count 10 at 3300 ms; the eleventh injection schedules nothing.
        if (retryCount.incrementAndGet() <= 10) {
            client.scheduleRetry()
        }
    }

    private fun scheduleRetry() {
        // Once shareData holds a value the loop ends and the counter resets.
        val value = shareData.value
        if (value != null) {
            retryCount.set(0)
            return
        }
        webView?.removeCallbacks(pageCheckTask)
        webView?.postDelayed(pageCheckTask, (retryCount.get() + 1) * 300L)
    }

    private fun handleUrl(url : String) : Boolean{
        Logger.log("parseUrl $url ")
        val activity = container.requireActivity()
        parsers.forEach { (_, parser) ->
            if (parser.matches(url)){
                val handle = parser.handle(url,container)
                if (handle){
                    return true
                }
            }
        }


        // A url that cannot be parsed, or has a blank path, gets a null path, and every branch
        // below then fails, giving false.
        val uri = runCatching { Uri.parse(url) }.getOrNull()
        val path = uri?.path.takeIf { !it.isNullOrBlank() }

        return when {
            // Suffixes are matched case-sensitively and on the path only, so a query such as
            // ?f=a.png does not count.
            path?.endsWith(".png") == true
                    ||path?.endsWith(".jpg") == true
                    ||path?.endsWith(".jpeg") == true
                    ||path?.endsWith(".bmp") == true
                    ||path?.endsWith(".tiff") == true
                    ||path?.endsWith(".pcx") == true
                    ||path?.endsWith(".svg") == true
                    ||path?.endsWith(".webp") == true
                    ||path?.endsWith(".gif") == true -> {
                WatchLargeImageActivity.startWithIndex(activity,listOf(url))
                true
            }
            path?.endsWith(".doc") == true
                    ||path?.endsWith(".docx") == true
                    ||path?.endsWith(".xlsx") == true
                    ||path?.endsWith(".xls") == true
                    ||path?.endsWith(".pdf") == true
                    ||path?.endsWith(".ppt") == true
                    ||path?.endsWith(".pptx") == true
                    ||path?.endsWith(".txt") == true-> {
                activity.openUrl(url)
                true
            }
            // Matches the portal host or any of its subdomains, ignoring case, and requires a
            // non-blank path.
            uri?.host?.let { it.equals("m.portal.example", ignoreCase = true) || it.endsWith(".m.portal.example", ignoreCase = true) } == true && path != null -> {
                val caller = get<LinkRepository>()
                // Only the path is canonicalized; resolveLink runs in the container's coroutine
                // while true is returned at once.
                val canonicalizeLink = caller.canonicalize(// 翻译链接
                    Link.ConcreteLink(path)
                )
                container.launch {
                    caller.resolveLink(activity,canonicalizeLink)
                }
                true
            }
            else -> {
                // False lets the web view load the url itself.
                false
            }
        }
    }



    /**
     * 拦截链接跳转，交给解析器处理。
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        return handleUrl(url)
    }



    override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
        Logger.log("onPageStarted parseUrl $url ")
        webView = view
        super.onPageStarted(view, url, bitmap)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Each finished page restarts the loop from zero; if shareData already holds a value from
        // an earlier page, nothing is scheduled.
        retryCount.set(0)
        scheduleRetry()
        Logger.log("onPageFinished parseUrl $url ")


    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // After this, shouldOverrideUrlLoading falls through to the suffix and host checks,
        // because no parsers remain.
        parsers.clear()
        webView = null
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        Logger.log("onReceivedError")
    }

    fun addParser(parser : UrlParser) = parsers.put(parser.name(),parser)

    fun addParsers(parseres: List<UrlParser>){
        parseres.forEach { parsers[it.name()] = it }
    }

    fun removeParser(parser: UrlParser) = parsers.remove(parser.name())
}
