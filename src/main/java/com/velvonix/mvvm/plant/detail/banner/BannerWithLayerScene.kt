/*
 * Shows a banner carousel with a type indicator and two share buttons, all fed by the shared
 * PlantDetailViewModel. Each bannerImages update replaces the adapter list and the set of types
 * the indicator shows. Tapping a type scrolls the banner to the first item of that type. When a
 * scroll settles, the current item's type is selected on the indicator. initBannerAdapter reads
 * the non-null view, so it must run from onViewCreated, and onDestroyView releases the banner.
 */
package com.velvonix.mvvm.plant.detail.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.ahao.bannerview.BannerConfig
import com.ahao.bannerview.BannerLayoutManager
import com.ahao.bannerview.BannerView
import com.velvonix.library.Logger
import com.app.library.arch.BaseGroupScene
import com.velvonix.library.exts.lifecycleState
import com.velvonix.library.exts.sceneSharedViewModel
import com.velvonix.library.ui.NoExceptionBannerLayoutManager
import com.velvonix.mvvm.gov.detail.PlantDetailViewModel
import com.velvonix.mvvm.widget.BannerTypeIndicator
import com.velvonix.v2.R
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.launch

class BannerWithLayerScene : BaseGroupScene() {
    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup,
        savedInstanceState: Bundle?
    ): ViewGroup {
        return inflater.inflate(
            R.layout.layout_header_banner_with_layer,
            viewGroup,
            false
        ) as ViewGroup
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Safe calls are used because the view may already be detached after super.onDestroyView.
        view?.findViewById<BannerView>(R.id.bv_banner)?.release()
    }

    private val viewModel by sceneSharedViewModel<PlantDetailViewModel>()

    /**
     * Created once per scene instance, so the same autoplay and 8000L loop settings are reused
     * each time the view is rebuilt.
     */
    private val bannerConfig: BannerConfig = BannerConfig()
        .apply { setAutoPlay(true) }
        .apply { setLoopTime(8000L) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.iv_share_friend).setOnClickListener {
            shareToWeixin(view)
        }
        view.findViewById<ImageView>(R.id.iv_share_friend_circle).setOnClickListener {
            shareToWeixinCircle(view)
        }
        // Each errorEvent emission opens a new warning dialog on the scene's activity, so repeated
        // errors stack dialogs.
        launch {
            viewModel.errorEvent.collect {
                MaterialDialog.Builder(activity).title("警告")
                    .content("视频审核中或已删除，无法播放")
                    .positiveText("知道了")
                    .show()
            }
        }
        // Built before the indicator listener and the observer below, because both capture this
        // adapter.
        val bannerAdapter = initBannerAdapter(bannerConfig)

        val rvBanner = view.findViewById<BannerView>(R.id.bv_banner)
            .findViewById<RecyclerView>(R.id.banner_recycler_view)

        view.findViewById<BannerTypeIndicator>(R.id.bti_banner_indicator)
            .setOnItemClickListener { position, type ->
                val index = bannerAdapter.data.indexOfFirst { (it as? BannerBean)?.type == type }
                if (index >= 0) {
                    Logger.log("click $position -> $type ,scrollToPosition ${index}")
                    // Any exception from the smooth scroll is swallowed, so a failed scroll leaves
                    // the banner where it was.
                    runCatching {
                        view.findViewById<BannerView>(R.id.bv_banner)
                            .layoutManager
                            .smoothScrollToPosition(rvBanner, null, index)
                    }
                }
            }
        viewModel.bannerImages.observe(this, {
            Logger.log("bannerImages $it")
            bannerAdapter.setList(it)
            view.findViewById<BannerTypeIndicator>(R.id.bti_banner_indicator)
                .showTypes(it.map { it.type }.toHashSet())
            if (view.findViewById<BannerView>(R.id.bv_banner)
                    .layoutManager.currentPosition >= 0
            ) {
                //布局管理器已有当前位置时才刷新
                bannerAdapter.notifyDataSetChanged()
            }

        })
    }

    private fun initBannerAdapter(bc: BannerConfig): BannerAdapter {
        // Tapping a banner item forwards it to viewModel.goPlay.
        val bannerAdapter = BannerAdapter(viewModel::goPlay)
        // NoExceptionBannerLayoutManager replaces the default manager before setup binds the
        // config and adapter.
        view.findViewById<BannerView>(R.id.bv_banner)
            .setLayoutManager(
                NoExceptionBannerLayoutManager()
            )
        view.findViewById<BannerView>(R.id.bv_banner).setup(
            bc, bannerAdapter
        )

        view.findViewById<BannerView>(R.id.bv_banner)
            .findViewById<RecyclerView>(R.id.banner_recycler_view)
            ?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The indicator is only synced once scrolling has stopped and the scene is at
                    // least STARTED, which skips intermediate positions during a fling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lifecycleState >= Lifecycle.State.STARTED) {
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is BannerLayoutManager) {
                            val position = layoutManager.currentPosition
                            // Null for a position outside the list, such as a negative one before
                            // the first layout; items with a null type leave the indicator
                            // unchanged.
                            val item = bannerAdapter.getItemOrNull(position)
                            if (item != null) {
                                item.type?.let {
                                    // The view is null-checked again because the listener can
                                    // still fire after the view is destroyed.
                                    view?.findViewById<BannerTypeIndicator>(R.id.bti_banner_indicator)
                                        ?.setSelectType(it)
                                }
                            }
                        }
                    }
                }
            })

        return bannerAdapter
    }

    private fun shareToWeixin(v: View) {
        // The view's context is passed to the view model together with the WEIXIN target; the next
        // method differs only by using WEIXIN_CIRCLE.
        viewModel.share(v.context, SHARE_MEDIA.WEIXIN)
    }

    private fun shareToWeixinCircle(v: View) {
        viewModel.share(v.context, SHARE_MEDIA.WEIXIN_CIRCLE)
    }


}
