/*
 * Shows the home screen's top carousel of feed banners inside a scene that shares its view model
 * with the parent scene. When the view is created, the scene tints the header background and sets
 * up the carousel with an adapter and a separate indicator view styled by a lazily built config.
 * Banner lists arrive through the parent view model's live data and replace the adapter's slides.
 * Tapping a slide opens that banner's route from a coroutine.
 */
package com.velvonix.v2.component.home.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.velvonix.lib.router.openRouteNode
import com.velvonix.library.Logger
import com.app.library.arch.BaseUserVisibleGroupScene
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.parentSceneViewModel
import com.velvonix.library.prop.AppSettings
import com.velvonix.v2.component.home.R
import com.velvonix.v2.component.home.adapter.HomeBannerAdapter
import com.velvonix.v2.component.home.ui.banner.HomeBannerIndicator
import com.velvonix.v2.component.home.vm.HomeViewModel
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import home.feed.HomeFeed
import kotlinx.coroutines.launch

class HomeTopBannerScene : BaseUserVisibleGroupScene() {

    private val viewModel: HomeViewModel by parentSceneViewModel<HomeViewModel>()

    private val bannerAdapter = HomeBannerAdapter()

    private fun getIndicatorColorRes(): Int {
        // Picks c_367BB9 unless AppSettings.koinIsAppService2 is true, then c_C63A1C. The header
        // background and the selected indicator dot both use it, so they always match.
        return R.color.c_367BB9.run { if (!AppSettings.koinIsAppService2) this else R.color.c_C63A1C }
    }

    /**
     * Built lazily because its initializer calls requireActivity(), which works only once the
     * scene has an activity, as it does by onViewCreated.
     */
    private val bannerConfig by lazy {
        (object : IndicatorConfig() {
            // All indicator sizes derive from this value. With 2dp at 3x density (6px), gaps are
            // 12px, normal dots 30px wide, the selected dot 36px, and the height and radius are
            // 6px.
            val spacing = requireActivity().resources.getDimensionPixelSize(R.dimen.material_2dp)
            override fun getIndicatorSpace(): Int {
                return spacing * 2
            }

            override fun getNormalColor(): Int {
                return Color.parseColor("#E6E6E6")
            }

            // Falls back to 0 while the scene has no activity
            override fun getSelectedColor(): Int {
                return activity?.let { ContextCompat.getColor(it, getIndicatorColorRes()) } ?: 0
            }

            override fun getNormalWidth(): Int {
                return spacing * 5
            }

            override fun getSelectedWidth(): Int {
                return spacing * 6
            }

            override fun getHeight(): Int {
                return spacing
            }

            // Matches setIndicator(..., false) below, since the indicator is its own view in the
            // layout rather than one the banner adds.
            override fun isAttachToBanner(): Boolean {
                return false
            }

            override fun getRadius(): Int {
                return spacing
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): ViewGroup {
        // The root is not attached here, and the cast requires the layout root to be a ViewGroup.
        return inflater.inflate(
            R.layout.home_scene_main_home_banner_container,
            container,
            false
        ) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bannerIndicator =
            view.findViewById<HomeBannerIndicator>(R.id.scene_main_banner_indicator)
        view.findViewById<View>(R.id.scene_main_header_top_bg)
            .setBackgroundColor(getColor(getIndicatorColorRes()))

        bannerIndicator.applyIndicatorConfig(bannerConfig)
        view.findViewById<Banner<HomeFeed.HomeFeedBanner, HomeBannerAdapter>>(R.id.scene_main_header_top_banner)
            .addBannerLifecycleObserver(this)
            .setAdapter(bannerAdapter)
            .setIndicator(bannerIndicator, false)
        bannerAdapter.setOnBannerListener { data, position ->
            onBannerClick(data = data, position = position)
        }

        // Updates stop with this scene's lifecycle. A null feed or banner list leaves the current
        // slides as they are.
        viewModel.dataLiveData.observe(this) {
            it?.banner?.also {
                Logger.f("add data :$it")
                bannerAdapter.setDatas(it)
            }
        }
    }

    private fun onBannerClick(data: HomeFeed.HomeFeedBanner, position: Int) {
        launch {
            data.toRouteParams().openRouteNode(requireActivity())
        }
    }
}
