/*
 * Builds the home screen by placing child scenes into fixed containers of one inflated layout,
 * then wires the status bar, pull-to-refresh and state handling. A refresh always goes through
 * viewModel.postRefresh, fired either by the swipe gesture or by debounced trackerStore changes.
 * The resulting stateData then drives the spinner and releases the recommend child when data
 * arrives. onViewCreated relies on the views and containers that onCreateView inflated.
 */
package com.velvonix.v2.component.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.lifecycle.asFlow
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.app.library.arch.BaseUserVisibleGroupScene
import com.app.library.arch.Releasable
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.viewModel
import com.velvonix.library.prop.AppSettings
import com.velvonix.library.prop.Prop
import com.velvonix.library.scene.PlaceHolderScene
import com.velvonix.v2.component.home.R
import com.velvonix.v2.component.home.vm.HomeViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.home_scene_main_home.view.home_stick_scroller
import kotlinx.android.synthetic.main.home_scene_main_home.view.main_status_bar
import kotlinx.android.synthetic.main.home_scene_main_home.view.sr_refresh
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class HomeScene : BaseUserVisibleGroupScene() {

    private val viewModel: HomeViewModel by viewModel()

    /**
     * The same flag also picks the action scene in onViewCreated, so status bar colour and action
     * scene always change together.
     */
    @ColorRes
    private fun getStatusBarColorRes(): Int = if (AppSettings.koinIsAppService2) {
        R.color.c_C63A1C
    } else {
        R.color.c_367BB9
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        // attachToRoot is false because the scene framework attaches the returned view itself.
        return inflater.inflate(R.layout.home_scene_main_home, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands main_status_bar to ImmersionBar as the view that stands in for the system status
        // bar.
        ImmersionBar.with(activity).statusBarView(view.main_status_bar).init()
        // If any replace throws, the error is logged and the remaining children are skipped, but
        // the status bar colour and refresh setup below still run.
        try {
            this.replace(R.id.main_home_title_bar_container, HomeHeaderScene(), HEADER_TAG)
            this.replace(R.id.main_home_banner_container, HomeTopBannerScene(), BANNER_TAG)
            val miniScene: BaseUserVisibleGroupScene = if (AppSettings.koinIsAppService2) {
                HomeTopServiceActionScene()
            } else {
                HomeTopCompanyActionScene()
            }

            this.replace(R.id.main_home_action_container, miniScene, "home_action")
            this.replace(R.id.main_home_type_switch_container, HomeTypeSwitchScene(), "home_switch")
            this.replace(R.id.main_home_mid_banner_container, HomeMidBannerScene(), "home_mid_banner")
            this.replace(R.id.main_home_recent_container, HomeRecentScene(), "home_recent")
            launch {
                // The map scene is added only when no scene tagged "home_map" exists yet, so an
                // existing map scene is kept rather than replaced.
                if (findSceneByTag<com.bytedance.scene.Scene>("home_map") == null) {
                    this@HomeScene.replace(R.id.main_home_map_container, HomeMapScene(), "home_map")
                }
            }
            launch {
                // checkNotNull turns a null scene into an IllegalStateException, so a null result
                // and a thrown error both reach onFailure and fill the same "home_recommend" slot.
                kotlin.runCatching {
                    val recommendScene = checkNotNull(Destination.LegacyHome.LegacyHomeRefer.getScene()) {
                        "require home refer scene"
                    }
                    Logger.info("add recommendScene : $recommendScene ")
                    this@HomeScene.replace(R.id.main_home_recommend_container, recommendScene, "home_recommend")
                }.onFailure {
                    Logger.warn("onFailure for get scene class!")
                    // Fall back to a placeholder when the recommend scene cannot be created
                    val recommendScene = PlaceHolderScene.create("add recommendScene error  ")
                    this@HomeScene.replace(R.id.main_home_recommend_container, recommendScene, "home_recommend")
                }
            }
        } catch (e: Throwable) {
            Logger.error("create scene error", e)
        }

        view.main_status_bar.setBackgroundColor(getColor(getStatusBarColorRes()))

        view.sr_refresh.apply {
            setColorSchemeColors(*resources.getIntArray(R.array.swipeRefreshColors))
            setOnRefreshListener {
                viewModel.postRefresh()
            }
            // Reports the child as scrollable while the sticky scroller is scrolled down, so the
            // swipe only starts at the top; at scrollY 40 no refresh gesture begins.
            setOnChildScrollUpCallback { parent, child ->
                view.home_stick_scroller.scrollY > 0
            }
        }

        // The current city (its first value included) triggers a refresh. Debounce by 200 ms so a
        // burst of changes causes one postRefresh; three changes 100 ms apart give one refresh,
        // 200 ms after the last.
        launch {
            viewModel.trackerStore.asFlow()
                .debounce(200)
                .collect {
                    viewModel.postRefresh()
                }
        }

        // Runs for every emission, including states that are neither loading nor finished.
        viewModel.stateData.observe(this) { resource ->
            resource.getOrNull()?.let {
                Logger.info("current data  : $it")
                // RECOMMEND_TAG matches the literal used when adding the recommend or placeholder
                // scene, and release runs on each non-null result only if that scene is
                // Releasable.
                val recommendScene = findSceneByTag<com.bytedance.scene.Scene>(RECOMMEND_TAG)
                if (recommendScene is Releasable) {
                    recommendScene.release()
                }
            }
            if (resource.isLoading()) {
                // The post defers the change to the view's message queue, and the isRefreshing
                // check keeps repeated loading states from resetting the offset of a spinner
                // already shown.
                view.sr_refresh?.post {
                    if (view.sr_refresh.isRefreshing) {
                        return@post
                    }
                    // Starts the spinner at offset 0 and ends it at the shared offset from Prop.
                    view.sr_refresh.setProgressViewOffset(false, 0, Prop.getProgressViewEndOffset())
                    view.sr_refresh.isRefreshing = true
                }
            } else if (resource.isFinished()) {
                view.sr_refresh?.post {
                    view.sr_refresh.isRefreshing = false
                }
            }
            // Called after the spinner handling on every emission, whatever its state.
            viewModel.onStateChanged(this)
        }
    }

    companion object {
        /**
         * These tags must stay equal to the ones used in replace and findSceneByTag, or the
         * lookups return null.
         */
        private const val RECOMMEND_TAG = "home_recommend"
        private const val HEADER_TAG = "home_header"
        private const val BANNER_TAG = "home_banner"
    }
}
