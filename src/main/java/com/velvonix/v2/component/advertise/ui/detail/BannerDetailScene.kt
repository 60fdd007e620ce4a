/*
 * Shows an advertisement's detail screen by embedding a child web scene that loads the ad's banner
 * page for `advertiseId`, with the ad's details fetched through a view model. The web scene's live
 * data feeds the header title, the share button, the pull-to-refresh spinner and a full-screen
 * video container. `advertiseId` is kept in the scene's arguments bundle, so it should be set
 * before the view is created. `onViewCreated` first sets up the web scene and toolbar, then
 * observes the detail result and finally calls `loadDetail`, so the observer is in place before
 * the load starts.
 */
package com.velvonix.v2.component.advertise.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.ktx.requireFragmentActivity
import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.Router
import com.app.library.arch.BaseGroupScene
import com.velvonix.library.exts.callPhones
import com.velvonix.library.exts.viewModel
import com.velvonix.library.scene.BaseWebScene
import com.velvonix.library.scene.webview.AppChromeClient
import com.velvonix.v2.component.advertise.R
import com.google.android.flexbox.FlexboxLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch

class BannerDetailScene: BaseGroupScene() {

    // Keeps the property value in the scene's arguments bundle.
    private class BundleArgumentDelegate(
        private val defaultValue: String,
        private val scene: BannerDetailScene
    ): ReadWriteProperty<Any?, String> {
        /**
         * Creates an empty arguments bundle when none exists so `requireArguments` cannot throw.
         * It then reads the entry keyed by the property name (here "advertiseId") and falls back
         * to `defaultValue` when the entry is missing or is not a String.
         */
        override fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): String {
            if (scene.arguments == null) {
                scene.arguments = Bundle()
            }
            return scene.requireArguments().get(property.name) as? String?: defaultValue
        }

        override fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: String
        ) {
            if (scene.arguments == null) {
                scene.arguments = Bundle()
            }
            // Writes a one-entry bundle keyed by the property name, which overwrites any earlier
            // value under that key.
            scene.requireArguments().putAll(bundleOf(property.name to value))
        }
    }
    var advertiseId: String by BundleArgumentDelegate("", this)

    private val sceneViewModel by viewModel<AdvertiseDetailViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        return inflater.inflate(R.layout.scene_adv_banner_detail, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(view) {

            // Styles the status bar with dark icons and makes the toolbar the title bar so the
            // layout is padded below the status bar.
            ImmersionBar.with(requireActivity())
                .statusBarDarkFont(true, 0.12f)
                .statusBarColor("#F7F7F7")
                .titleBar(findViewById<Toolbar>(R.id.toolbar))
                .init()

            // The web scene is built only when no child tagged "web_detail" exists, which stops
            // repeated view creation from adding a duplicate. All the live-data observers below
            // are attached only in that same case.
            if ((this@BannerDetailScene.findSceneByTag<BaseWebScene>("web_detail") as BaseWebScene?) == null) {
                val webScene = BaseWebScene().apply {
                    url = "https://www.ads-portal.example/home/banner.html?id=" + this@BannerDetailScene.advertiseId
                }
                // Every state emission reveals the share button and replaces its click listener,
                // so a tap shares the most recent bean.
                webScene.stateLiveData.observe(this@BannerDetailScene) { bean ->
                    findViewById<ImageView?>(R.id.tv_share)?.visibility = View.VISIBLE
                    findViewById<ImageView?>(R.id.tv_share)?.setOnClickListener {
                        webScene.launch {
                            Destination.LegacyShare.LegacyShareData.shareData(webScene.requireActivity(), bean)
                        }
                    }
                }
                webScene.titleLiveData.observe(this@BannerDetailScene) { title ->
                    findViewById<TextView>(R.id.tv_web_view_head).text = title
                }
                // The spinner shows while progress is 81 or lower. For example, 50 keeps it
                // spinning and 90 stops it.
                webScene.progressLiveData.observe(this@BannerDetailScene) { progress ->
                    findViewById<SwipeRefreshLayout>(R.id.sr_refresh).isRefreshing = progress <= 81
                }
                webScene.webViewLiveData.observe(this@BannerDetailScene) { webView ->
                    var nVideoView: View? = null
                    var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null
                    val chromeClient = AppChromeClient(webScene, webScene.titleLiveData, webScene.progressLiveData, webScene.stateLiveData)
                    chromeClient.setOnHideCustomView {
                        // A hide request with no full-screen view showing does nothing.
                        if (nVideoView == null) {
                            return@setOnHideCustomView
                        }

                        // Exceptions from the callback are swallowed so the layout cleanup below
                        // still runs.
                        try {
                            customViewCallback?.onCustomViewHidden()
                        } catch (e: Exception) {
                            // ignored
                        }

                        nVideoView?.visibility = View.GONE

                        val videoLayout: FrameLayout? = findViewById(R.id.fr_video)
                        videoLayout?.removeView(nVideoView)
                        // Clearing the reference lets the next show request be accepted.
                        nVideoView = null
                        findViewById<FrameLayout>(R.id.fr_video)?.visibility = View.GONE
                        findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE

                        // Restores the normal bars and the toolbar padding after leaving full
                        // screen.
                        ImmersionBar.with(webScene.requireActivity())
                            .fullScreen(false)
                            .titleBar(findViewById<Toolbar>(R.id.toolbar))
                            .hideBar(BarHide.FLAG_SHOW_BAR)
                            .statusBarDarkFont(true, 0.12f)
                            .init()
                    }
                    chromeClient.setOnShowCustomView { videoView: View?, callback: IX5WebChromeClient.CustomViewCallback? ->

                        if (nVideoView != null) {
                            callback?.onCustomViewHidden()
                            return@setOnShowCustomView
                        }
                        nVideoView = videoView
                        nVideoView?.visibility = View.VISIBLE
                        customViewCallback = callback
                        findViewById<FrameLayout>(R.id.fr_video)?.addView(nVideoView)
                        findViewById<FrameLayout>(R.id.fr_video)?.visibility = View.VISIBLE
                        // Raises the video container above the web content so the video covers it.
                        findViewById<FrameLayout>(R.id.fr_video)?.bringToFront()
                        findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE

                        // Enters full screen with a transparent status bar and a hidden navigation
                        // bar while the video plays.
                        ImmersionBar.with(webScene.requireActivity())
                            .fullScreen(true)
                            .transparentStatusBar()
                            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                            .statusBarDarkFont(false)
                            .init()
                    }
                    webView.webChromeClient = chromeClient
                    // The refresh layout takes a downward pull only when the page is at the top.
                    // Any positive scroll offset means the web content can still scroll up.
                    findViewById<SwipeRefreshLayout>(R.id.sr_refresh).setOnChildScrollUpCallback { _, _ ->
                        webView.getWebScrollY() > 0
                    }
                }
                // The tag is what the existence check above and the refresh listener use to find
                // this child.
                this@BannerDetailScene.replace(R.id.webView, webScene, "web_detail")
            }
            // This default title is later replaced by the web page title or the loaded detail
            // title, whichever arrives.
            findViewById<TextView>(R.id.tv_web_view_head).text = "广告详情"
            findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_head_back)
            findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                view.requireNavigationScene().pop()
            }
            findViewById<SwipeRefreshLayout>(R.id.sr_refresh).setColorSchemeColors(*view.resources.getIntArray(R.array.swipeRefreshColors))
            // Refresh calls `release` on the web scene found by tag and does nothing when no such
            // child exists.
            findViewById<SwipeRefreshLayout>(R.id.sr_refresh).setOnRefreshListener {
                with(this@BannerDetailScene) {
                    (findSceneByTag<BaseWebScene>("web_detail") as BaseWebScene?)?.release()
                }
            }
        }
        sceneViewModel.detailLiveData.observe(this) {
            // Only successful results update the screen, and a failed result is ignored.
            it.getOrNull()?.let { detail ->
                view.findViewById<TextView>(R.id.tv_web_view_head).text = detail.titleValue
                // The action row is shown only when the view model reports that contact is
                // allowed.
                view.findViewById<FlexboxLayout>(R.id.flex_actions).isVisible = sceneViewModel.canContact()
                view.findViewById<FlexboxLayout>(R.id.flex_actions).run {
                    findViewById<TextView>(R.id.tv_contact).setOnClickListener {
                        // Navigation runs in a coroutine and happens only when the user id is
                        // present and not blank.
                        launch {
                            detail.useridValue?.takeIf { it.isNotBlank() }?.let { userid ->
                                Router.UserPath.IMPath.navigateContact(requireActivity(), userid)
                            }
                        }
                    }
                }
                view.findViewById<FlexboxLayout>(R.id.flex_actions).run {
                    findViewById<TextView>(R.id.tv_phone).setOnClickListener {
                        // A tap dials only when a non-blank phone number exists. The single number
                        // is passed as a one-element list.
                        detail.phoneValue?.takeIf { it.isNotBlank() }?.let { phone ->
                            this@BannerDetailScene.requireFragmentActivity().callPhones(listOf(phone))
                        }
                    }
                }
            }
        }
        // Runs on every view creation, so each rebuild of the view triggers a new detail load.
        sceneViewModel.loadDetail(advertiseId)
    }
}
