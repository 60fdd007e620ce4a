/*
 * Hosts a child BaseWebScene under the tag "web" and builds the page chrome around it: a toolbar
 * with an optional back button and a hidden share item, a title line, a progress bar and a frame
 * for fullscreen video. Configuration comes from properties stored in the scene's arguments
 * bundle, and URL parsers come from Koin or from callers. Once the child is created, its LiveData
 * drive the progress, title and share UI. When its WebView is emitted, the scene sets up the
 * clients, the user agent and the back handling, then loads the URL with a time parameter added.
 * Parsers added after that go straight to the live AppWebViewClient.
 */
package com.velvonix.library.scene.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.collection.arrayMapOf
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.withCreated
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.navigation.OnBackPressedListener
import com.velvonix.library.Logger
import com.velvonix.library.R
import com.app.library.arch.BaseUserVisibleGroupScene
import com.velvonix.library.exts.doIfUnTitled
import com.velvonix.library.exts.oneKeyShare
import com.velvonix.library.scene.BaseWebScene
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import app.model2.ShareBean
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

class AppWebScene : BaseUserVisibleGroupScene(), KoinComponent {

    var url: String by UrlBundleDelegate("", this)
    var title: String by TitleBundleDelegate("", this)
    private var webUA: String by WebUaBundleDelegate("", this)
    var configBack: Boolean by ConfigBackBundleDelegate(true, this)
    /**
     * Parsers collected so far; they are handed to each AppWebViewClient created in onViewCreated,
     * and addIWebUrlParsers keeps appending to this list.
     */
    private val parsers = arrayListOf<UrlParser>()

    /**
     * Null until the child "web" scene exists and its stateLiveData has a value.
     */
    val shareInfo: ShareBean?
        get() = findSceneByTag<BaseWebScene>("web")?.stateLiveData?.value

    val webView: WebView?
        get() = findSceneByTag<BaseWebScene>("web")?.webViewLiveData?.value

    /**
     * Spreads the list into the vararg form, so it follows the same path as addIWebUrlParsers.
     */
    private fun addParserList(parser: List<UrlParser>) {
        addIWebUrlParsers(*parser.toTypedArray())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.scene_app_webview, container, false) as ViewGroup


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(requireActivity()).doIfUnTitled {
            titleBar(view.findViewById<Toolbar>(R.id.toolbar))
                .keyboardEnable(true)
                .statusBarColor("#F7F7F7")
                .statusBarDarkFont(true, 0.12f)
                .init()
        }


        // getOrNull returns null when Koin has no UrlParserProvider, and then no parsers are added
        // here.
        getKoin().getOrNull<UrlParserProvider>()?.apply {
            addParserList(parsers)
        }

        // The OnBackPressedListener is resolved with this scene as its parameter and registered only if Koin can
        // provide it.
        getKoin().getOrNull<OnBackPressedListener>(parameters = { parametersOf(this@AppWebScene) })?.apply {
            addBackPressInterceptor(this)
        }



        // configBack defaults to true, so the back icon and pop-on-click are set up unless a
        // caller stores false in the arguments.
        if (configBack) {
            setupToolbar(view.findViewById(R.id.toolbar))
        }

        view.findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.share_menu)
        // The share item stays hidden until the child's stateLiveData emits a ShareBean.
        view.findViewById<Toolbar>(R.id.toolbar).menu?.findItem(R.id.action_share)?.isVisible =
            false
        view.findViewById<TextView>(R.id.tv_web_view_head).text = title
        // When a child tagged "web" already exists, the rest is skipped, so a second BaseWebScene
        // and a second set of observers are not created.
        if (findSceneByTag<BaseWebScene>("web") != null) return

        val baseWebscene = BaseWebScene().apply {
            // Runs in this scene's coroutine scope and waits for the child to reach CREATED before
            // observing its LiveData, with this scene as the lifecycle owner.
            this@AppWebScene.launch {
                this@apply.lifecycle.withCreated {
                    progressLiveData.observe(this@AppWebScene) {
                        view.findViewById<ProgressBar>(R.id.mp_web_progress).also { pb ->
                            pb.visibility = View.VISIBLE
                            pb.progress = it
                            // The bar is made visible on every emission. At 81 or more it fades to
                            // alpha 0 over 300 ms and is then set to GONE. Below 81, any running
                            // fade is cancelled and alpha is reset to 1. For example, 50 shows a
                            // fully opaque bar, while 81 starts the fade.
                            if (it >= 81) {
                                pb.animate().apply {
                                    duration = 300
                                    alpha(0f)
                                    withEndAction { pb.visibility = View.GONE }
                                }.start()
                            } else {
                                pb.animate().cancel()
                                pb.alpha = 1f
                            }
                            pb.progress = it
                        }
                    }

                    titleLiveData.observe(this@AppWebScene) {
                        view.findViewById<TextView>(R.id.tv_web_view_head).text = it
                    }

                    // Each emission shows the share item again and binds the click to the
                    // ShareBean just received, so the latest value is the one shared.
                    stateLiveData.observe(this@AppWebScene) { shareBean ->
                        view.findViewById<Toolbar>(R.id.toolbar).also { toolbar ->
                            toolbar.menu?.findItem(R.id.action_share)?.also {
                                it.isVisible = true
                                it.setOnMenuItemClickListener {
                                    this@AppWebScene.requireActivity().oneKeyShare(shareBean)
                                    true
                                }
                            }
                        }


                    }
                }

                // This observer is registered right when the coroutine starts, not inside
                // withCreated, and each emitted WebView gets fresh clients, a page load and a back
                // listener.
                webViewLiveData.observe(this@AppWebScene) { webView ->


                    webView.setWebChromeClient(
                        AppChromeClient(
                            this@AppWebScene,
                            titleLiveData,
                            progressLiveData,
                            stateLiveData
                        ).apply {
                            // Locals captured by both lambdas below, holding the fullscreen view
                            // currently shown and its callback; customViewHandler sets them and
                            // hideCustomViewAction clears them.
                            var mCustomView: View? = null
                            var mCustomViewCallback: IX5WebChromeClient.CustomViewCallback? = null

                            //x5内核使用中
                            customViewHandler = { customView, customViewCallback ->
                                if (mCustomView != null) {
                                    customViewCallback?.onCustomViewHidden()
                                } else {
                                    mCustomView = customView
                                    customView?.visibility = View.VISIBLE
                                    mCustomViewCallback = customViewCallback
                                    view.findViewById<FrameLayout>(R.id.fl_video)?.run {
                                        addView(mCustomView)
                                    }
                                    view.findViewById<FrameLayout>(R.id.fl_video)?.run {
                                        visibility = View.VISIBLE
                                    }
                                    view.findViewById<FrameLayout>(R.id.fl_video)?.run {
                                        bringToFront()
                                    }
                                    view.findViewById<Toolbar>(R.id.toolbar).run {
                                        visibility = View.GONE
                                    }
                                    ImmersionBar.with(this@AppWebScene.requireActivity()).transparentStatusBar().statusBarDarkFont(false).init()
                                }
                            }

                            // Does nothing when no custom view is shown. Otherwise it undoes
                            // customViewHandler. Exceptions from the callback are swallowed so the
                            // view is still removed. Clearing mCustomView lets the next show
                            // succeed, and the status bar is set back to the styling used in
                            // onViewCreated.
                            hideCustomViewAction = {
                                mCustomView?.also {
                                    try {
                                        mCustomViewCallback?.onCustomViewHidden()
                                    } catch (e: Exception) {
                                    }
                                    it.visibility = View.GONE
                                    view.findViewById<FrameLayout>(R.id.fl_video)?.run {
                                        removeView(it)
                                    }
                                    mCustomView = null
                                    view.findViewById<FrameLayout>(R.id.fl_video)?.run {
                                        visibility = View.GONE
                                    }
                                    view.findViewById<Toolbar>(R.id.toolbar).run {
                                        visibility = View.VISIBLE
                                    }
                                    ImmersionBar.with(this@AppWebScene.requireActivity()).fullScreen(false).transparentStatusBar()
                                        .titleBar(view.findViewById<Toolbar>(R.id.toolbar))
                                        .statusBarDarkFont(true, 0.12f).statusBarColor("#F7F7F7").init()
                                }
                            }
                        }
                    )
                    val client = AppWebViewClient(this@AppWebScene, stateLiveData)

                    // Only parsers collected up to now are passed here; later ones reach this
                    // client through addIWebUrlParsers.
                    client.addParsers(this@AppWebScene.parsers)
                    webView.setWebViewClient(client)
                    // 设置
                    if (this@AppWebScene.webUA.isNotBlank())
                        webView.settings.setUserAgent(this@AppWebScene.webUA)

                    // 加载 url
                    val appendParams =
                        arrayMapOf("time" to System.currentTimeMillis().toString()).map { "${it.key}=${it.value}" }
                            .joinToString(separator = "&")
                    // Joins with "&" when the URL already has a "?", else with "?". For example,
                    // "a/b" becomes "a/b?time=123" and "a/b?x=1" becomes "a/b?x=1&time=123".
                    val loadUrl =
                        "${this@AppWebScene.url}${if (this@AppWebScene.url.contains("?")) "&" else "?"}$appendParams"
                    Logger.log("load url :$loadUrl")
                    webView.loadUrl(loadUrl)
                    // Back press goes back in the web history first while possible
                    this@AppWebScene.requireNavigationScene().addOnBackPressedListener(this@AppWebScene) {
                        if (webView.canGoBack()) {
                            webView.goBack()
                            true
                        } else {
                            false
                        }
                    }
                }
            }
        }
        // The "web" tag is what findSceneByTag looks up in shareInfo, webView, addIWebUrlParsers
        // and the early return above.
        replace(R.id.scene_container, baseWebscene, "web")
    }


    /**
     * Parsers are always kept in the list. If the child exists, they are also added to its current
     * AppWebViewClient once the child reaches CREATED. If the WebView or client is not there yet,
     * they reach it later through the list. Duplicates are not filtered.
     */
    fun addIWebUrlParsers(vararg parser: UrlParser) {
        parsers.addAll(parser)
        val web = findSceneByTag<BaseWebScene>("web") ?: return
        launch {
            web.lifecycle.withCreated {
                web.webViewLiveData.value?.let { webView ->
                    (webView.webViewClient as? AppWebViewClient)?.addParsers(parser.toList())
                }
            }
        }
    }

    /**
     * Registration waits until this scene reaches CREATED, and the listener is tied to this
     * scene's lifecycle.
     */
    fun addBackPressInterceptor(backPress: OnBackPressedListener) {
        launch {
            lifecycle.withCreated {
                requireNavigationScene().addOnBackPressedListener(this@AppWebScene, backPress)
            }
        }
    }


    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.setNavigationIcon(ContextCompat.getDrawable(requireSceneContext(), R.drawable.ic_head_back))
        // Clicking the navigation icon pops this scene from the navigation stack.
        toolbar.setNavigationOnClickListener { requireNavigationScene().pop() }
    }

    // Each delegate keeps its value in the scene's arguments under the property name.
    private class UrlBundleDelegate(private val defaultValue: String?, private val scene: Scene) :
        ReadWriteProperty<Any?, String> {
        /**
         * Creates an empty arguments Bundle if there is none. It returns the stored value only if
         * it is a String, so a missing key or another type falls back to the default. It throws
         * only when that default is null.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): String {
            if (scene.arguments == null) {
                scene.setArguments(Bundle())
            }
            val bundle = scene.requireArguments()
            return bundle.get(property.name) as? String
                ?: defaultValue
                ?: throw IllegalStateException("you must set default for bundleDelegate ")
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
            if (scene.arguments == null) {
                scene.setArguments(Bundle())
            }
            val bundle = scene.requireArguments()
            // Writes a one-entry bundle under the property name, replacing any earlier value for
            // that key only.
            bundle.putAll(bundleOf(property.name to value))
        }
    }

    /**
     * Same flow as UrlBundleDelegate, for Booleans. A stored non-Boolean falls back to the
     * default, which is true for configBack.
     */
    private class ConfigBackBundleDelegate(private val defaultValue: Boolean?, private val scene: Scene) :
        ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
            if (scene.arguments == null) {
                scene.setArguments(Bundle())
            }
            val bundle = scene.requireArguments()
            return bundle.get(property.name) as? Boolean
                ?: defaultValue
                ?: throw IllegalStateException("you must set default for bundleDelegate ")
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            if (scene.arguments == null) {
                scene.setArguments(Bundle())
            }
            val bundle = scene.requireArguments()
            bundle.putAll(bundleOf(property.name to value))
        }
    }

    /**
     * Same flow as UrlBundleDelegate, backing title, which is read once into the header in
     * onViewCreated.
     */
    private class TitleBundleDelegate(private val defaultValue: String?, private val scene: Scene) :
        ReadWriteProperty<Any?, String> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): String {
            if (scene.arguments == null) {
                scene.setArguments(Bundle())
            }
            val bundle = scene.requireArguments()
            return bundle.get(property.name) as? String
                ?: defaultValue
                ?: throw IllegalStateException("you must set default for bundleDelegate ")
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
            if (scene.arguments == null) {
                scene.setArguments(Bundle())
            }
            val bundle = scene.requireArguments()
            bundle.putAll(bundleOf(property.name to value))
        }
    }

    /**
     * Same flow as UrlBundleDelegate, backing webUA, which is applied only when it is not blank.
     */
    private class WebUaBundleDelegate(private val defaultValue: String?, private val scene: Scene) :
        ReadWriteProperty<Any?, String> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): String {
            if (scene.arguments == null) {
                scene.setArguments(Bundle())
            }
            val bundle = scene.requireArguments()
            return bundle.get(property.name) as? String
                ?: defaultValue
                ?: throw IllegalStateException("you must set default for bundleDelegate ")
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
            if (scene.arguments == null) {
                scene.setArguments(Bundle())
            }
            val bundle = scene.requireArguments()
            bundle.putAll(bundleOf(property.name to value))
        }
    }
}
