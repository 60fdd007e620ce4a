/*
 * Shows an auto-playing, endlessly looping banner on the home screen, filled from the list data of
 * the parent scene's HomeViewModel. After the view is inflated, onViewCreated sets the layout
 * manager, binds the config and adapter, turns clicks into route navigation and observes the list.
 * onDestroyView releases the banner. The config and adapter are fields, so a recreated view reuses
 * the same instances.
 */
package com.velvonix.v2.component.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ahao.bannerview.BannerView
import com.ahao.bannerview.BannerConfig
import com.velvonix.lib.router.openRouteNode
import com.app.library.arch.BaseUserVisibleGroupScene
import com.velvonix.library.exts.parentSceneViewModel
import com.velvonix.library.ui.NoExceptionScaleBannerLayoutManager
import com.velvonix.v2.component.home.R
import com.velvonix.v2.component.home.adapter.MidBannerAdapter
import com.velvonix.v2.component.home.vm.HomeViewModel
import kotlinx.coroutines.launch
import kotlin.random.Random

class HomeMidBannerScene : BaseUserVisibleGroupScene() {

    private val viewModel by parentSceneViewModel<HomeViewModel>()

    private val bannerConfig = BannerConfig().apply {
        setAutoPlay(true)
        // slightly randomized autoplay interval
        setLoopTime(4000L + Random(System.currentTimeMillis()).nextLong(600, 900))
        setInfinite(true)
    }

    private val bannerAdapter = MidBannerAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): ViewGroup {
        return inflater.inflate(R.layout.home_scene_main_home_middle_banner_container, container, false)
                as ViewGroup
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The safe calls make this a no-op when there is no view.
        view?.findViewById<BannerView>(R.id.main_home_middle_banner)?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is set before setup, so setup runs with this layout manager already in place.
        view.findViewById<BannerView>(R.id.main_home_middle_banner)
            .setLayoutManager(NoExceptionScaleBannerLayoutManager())
        view.findViewById<BannerView>(R.id.main_home_middle_banner).setup(bannerConfig, bannerAdapter)
        bannerAdapter.setOnItemClickListener { _, _, index ->
            launch { bannerAdapter.getItem(index).toRouteParams().openRouteNode(requireActivity()) }
        }
        viewModel.listData.observe(this) {
            // Each list emitted while this scene observes is passed to the adapter.
            bannerAdapter.setList(it)
        }
    }
}
