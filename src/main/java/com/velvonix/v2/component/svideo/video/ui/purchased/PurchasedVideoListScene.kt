/*
 * Shows the user's purchased videos in a list with pull-to-refresh and load-more. onViewCreated
 * sets up the status bar and the toolbar back button, which pops this scene from navigation. It
 * then sets up the RecyclerView and the swipe layout, and sends refresh and load-more gestures to
 * the view model. The view model's pageStateData is the single path back: its Loading, Success and
 * Failure states drive the spinner, the adapter pages and the error toast. The first refresh is
 * only requested after the observer is registered.
 */
package com.velvonix.v2.component.svideo.video.ui.purchased

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bytedance.scene.ktx.requireNavigationScene
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.BaseGroupScene
import com.app.library.arch.Resource
import com.velvonix.library.exts.setPageData
import com.velvonix.library.exts.viewModel
import com.velvonix.v2.component.svideo.video.R
import com.gyf.immersionbar.ImmersionBar

class PurchasedVideoListScene : BaseGroupScene() {

    private val viewModel by viewModel<PurchasedVideoViewModel>()
    /**
     * One adapter lives as long as the scene; onViewCreated attaches it to the RecyclerView and
     * gives it the empty view and the load-more listener.
     */
    private val adapter = PurchasedVideoAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        return inflater.inflate(R.layout.scene_video_purchased, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(requireActivity())
            .titleBar(view.findViewById<Toolbar>(R.id.toolbar))
            ?.statusBarColor("#f9f9f9")
            ?.statusBarDarkFont(true, 0.12F)
            ?.init()

        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackClick() }

        view.findViewById<RecyclerView>(R.id.rv_video_purchased).run {
            layoutManager = LinearLayoutManager(requireSceneContext())
            adapter = this@PurchasedVideoListScene.adapter
        }

        view.findViewById<SwipeRefreshLayout>(R.id.sr_video_purchased).run {
            // The spread operator turns the IntArray resource into the vararg list of colours the
            // spinner cycles through.
            setColorSchemeColors(*resources.getIntArray(R.array.swipeRefreshColors))
            setOnRefreshListener { onRefresh() }
        }

        // The empty view is inflated with no parent, so layout params set on its root in XML are
        // not applied.
        adapter.setEmptyView(
            layoutInflater.inflate(R.layout.layout_empty_purchased, null).apply {
                findViewById<TextView>(R.id.tv_empty_content).text = "亲，你还没有购买视频哦~"
            }
        )
        // Load-more results come back through the same pageStateData observer below as refresh
        // results.
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        // Loading turns the refresh spinner on. Success and Failure both turn it off, so it never
        // stays on after a finished request. On Failure the current list is kept, a toast is shown
        // and load-more is marked failed.
        viewModel.pageStateData.observe(this) {
            Logger.d("pageStateData $it")
            when (it) {
                is Resource.Loading -> {
                    view.findViewById<SwipeRefreshLayout>(R.id.sr_video_purchased).isRefreshing = true
                }
                is Resource.Success -> {
                    view.findViewById<SwipeRefreshLayout>(R.id.sr_video_purchased).isRefreshing = false
                    adapter.setPageData(it.data)
                }
                is Resource.Failure -> {
                    view.findViewById<SwipeRefreshLayout>(R.id.sr_video_purchased).isRefreshing = false
                    ToastUtils.showToast("已购列表加载失败，请稍后再试...")
                    adapter.loadMoreModule.loadMoreFail()
                }
                Resource.Idle -> {
                }
            }
        }

        // Starts the first load; because the observer is already in place, its Loading state turns
        // the spinner on.
        viewModel.refresh()

    }

    private fun onBackClick() {
        this.requireNavigationScene().pop()
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    private fun onLoadMore() {
        viewModel.loadMore()
    }
}
