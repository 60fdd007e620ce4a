/*
 * Builds the header of a plant detail screen. It shows a title with image tags in front, several
 * text fields, share buttons and an auto-playing banner with a type indicator. A shared view model
 * feeds it through LiveData observers tied to this scene. Detail data fills the text fields, any
 * location emission turns the address into a link, banner lists refill the adapter and indicator,
 * and each video status emission opens a warning dialog. The banner and indicator stay in step
 * both ways: tapping a type scrolls to it, and a settled scroll selects the current item's type.
 */
package com.velvonix.mvvm.plant.detail

import com.velvonix.mvvm.plant.detail.PlantHeaderViewModel as PlantDetailViewModel
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.RecyclerView
import com.ahao.bannerview.BannerLayoutManager
import com.ahao.bannerview.BannerView
import com.ahao.bannerview.BannerConfig
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.BaseUserVisibleGroupScene
import com.velvonix.library.exts.buildSpannable
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.getLifecycleState
import com.velvonix.library.exts.sceneSharedViewModel
import com.velvonix.library.ui.NoExceptionBannerLayoutManager
import com.velvonix.mvp_new.bean.FactoryDetailBean
import com.velvonix.mvvm.plant.detail.banner.BannerAdapter
import com.velvonix.mvvm.plant.detail.banner.BannerBean
import com.velvonix.mvvm.widget.BannerTypeIndicator
import com.velvonix.ui.holder.TagFlowHolder
import com.velvonix.v2.R
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.launch
import span.CenteredImageSpan

class PlantBannerHeaderScene : BaseUserVisibleGroupScene() {

    /**
     * The view model comes from sceneSharedViewModel, with the required navigation scene passed as
     * a Koin parameter.
     */
    private val viewModel by sceneSharedViewModel<PlantDetailViewModel> {
        org.koin.core.parameter.parametersOf(com.bytedance.scene.navigation.NavigationSceneGetter.requireNavigationScene(this))
    }

    /**
     * Created lazily, so requireActivity runs on first use, which is the fillTags call in
     * bindFactoryDetail.
     */
    private val headerHolder by lazy { TagFlowHolder(requireActivity()) }

    /**
     * Default config for setupBanner: the banner advances on its own every 8000 ms.
     */
    private val bannerConfig = BannerConfig().apply {
        setAutoPlay(true)
        setLoopTime(8000L)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup =
        inflater.inflate(R.layout.layout_plant_detail_header_1, container, false) as ViewGroup

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, and uses safe calls because the view may already be gone at this
        // point.
        view?.findViewById<BannerView>(R.id.bv_banner)?.release()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        launch {
            this@PlantBannerHeaderScene.withResumed(

            ) {
            }
        }

        v.findViewById<ImageView>(R.id.iv_share_friend)
            .setOnClickListener {
                shareToWeixin(v, it)
            }
        v.findViewById<ImageView>(R.id.iv_share_friend_circle)
            .setOnClickListener {
                shareToWeixinCircle(v, it)
            }

        // All observers use this scene as lifecycle owner, so they stop delivering when it is
        // destroyed.
        viewModel.videoStatusLiveData.observe(this) {
            showVideoUnavailableDialog(it)
        }
        viewModel.detailLiveData.observe(this) {
            bindFactoryDetail(v, it)
        }
        // The emitted location value is not read. Any emission recolors the address and swaps its
        // click listener. A later detail emission puts the toast listener back, so the address
        // stays a link only if location arrives after detail.
        viewModel.locationLiveData.observe(this) {
            bindAddressView(v)
        }

        val adapter = setupBanner()
        val recyclerView = v.findViewById<BannerView>(R.id.bv_banner)
            .findViewById<RecyclerView>(R.id.banner_recycler_view)
        val indicator = v.findViewById<BannerTypeIndicator>(R.id.bti_banner_indicator)

        // Scrolls to the first adapter item whose type matches the tapped one. For item types A,
        // A, B, tapping B gives position 2. No match gives -1, and nothing happens.
        indicator.setOnItemClickListener { index, bannerType ->
            val position =
                adapter.data.indexOfFirst { it?.type == bannerType }
            if (position >= 0) {
                Logger.log("click $index -> $bannerType ,scrollToPosition $position")
                // Any exception thrown while scrolling is caught and dropped, so a tap never
                // crashes the screen.
                runCatching {
                    val layoutManager = v.findViewById<BannerView>(R.id.bv_banner).layoutManager
                    layoutManager.smoothScrollToPosition(recyclerView, null, position)
                }
            }
        }

        viewModel.bannerImages.observe(this) {
            updateBannerImages(adapter, v, it)
        }
    }

    /**
     * Every tag is inserted at index 0, so the last one inserted ends up first. A government,
     * self-host, hot item reads: gov icon, self-host icon, fire icon, title. Self-host and fuwu
     * are exclusive, and self-host wins when both are set. Each icon is followed by one space.
     */
    private fun bindFactoryDetail(view: View, bean: FactoryDetailBean) {

        val titleStr = SpannableStringBuilder()
            .append(bean.main?.title)
        if (bean.main?.sdState == 1) {
            titleStr.insert(
                0,
                buildSpannable(
                    "fire", CenteredImageSpan(
                        requireSceneContext(),
                        R.drawable.ic_hot_fire
                    )
                ).append(" ")
            )
        }
        if (bean.isSelfHost) {
            titleStr.insert(
                0,
                buildSpannable(
                    "self:host",
                    CenteredImageSpan(
                        requireSceneContext(),
                        R.drawable.ic_tag_self_host
                    )
                ).append(" ")
            )
        } else if (bean.isFuwu) {
            titleStr.insert(
                0,
                buildSpannable(
                    "self:fuwu",
                    CenteredImageSpan(
                        requireSceneContext(),
                        R.drawable.ic_tag_fuwu
                    )
                ).append(" ")
            )
        }
        if (bean.isGovFac) {
            titleStr.insert(
                0,
                buildSpannable(
                    "gov",
                    CenteredImageSpan(
                        requireSceneContext(),
                        R.drawable.ic_tag_gov
                    )
                ).append(" ")
            )
        }
        view.findViewById<TextView>(R.id.tv_plant_detail_title).text =
            titleStr

        val timeView = view.findViewById<TextView>(R.id.tv_sd_time)
        timeView?.text = viewModel.remainingTimeText

        val factorTagView = view.findViewById<TextView>(R.id.tv_plant_detail_founder)
        viewModel.styleFactorTag(factorTagView)

        val addressView = view.findViewById<TextView>(R.id.tv_plant_detail_address)
        // A null or blank address shows the placeholder text instead.
        addressView?.text =
            (bean.main?.address ?: "").let { if (it.isBlank()) "暂无" else it }

        view.findViewById<TextView>(R.id.tv_plant_detail_num)?.text =
            "信息编号：${bean.main?.cfid}"

        // This is the default listener for when no location is known. bindAddressView replaces it.
        addressView.setOnClickListener {
            showNoLocationToast(it)
        }

        viewModel.fillTags(
            view.findViewById(R.id.ll_plant_detail_lable_container),
            headerHolder
        )

        // Each timestamp keeps only its first 10 characters. A null main or null time prints as
        // "null" through the string template.
        view.findViewById<TextView>(R.id.tv_plant_detail_time).text = "发布时间：${
            bean.main?.creat_time?.take(10)
        }" + "  更新时间：${bean.main?.update_time?.take(10)}"

        viewModel.showUpdateBadge(view.findViewById(R.id.tv_plant_detail_discard))

        view.findViewById<TextView>(R.id.tv_plant_detail_scan_collect)?.text =
            "浏览：${bean.main?.browse} 收藏：${bean.main?.collection}"

        viewModel.showVerifiedBadge(view.findViewById(R.id.fr_ensure_parent))

        viewModel.bindRedBag(view.findViewById(R.id.tv_red_bag))

    }

    /**
     * Switches the address to the link color and makes a tap open the location instead of showing
     * the toast.
     */
    private fun bindAddressView(view: View) {
        val addressView = view.findViewById<TextView>(R.id.tv_plant_detail_address)
        addressView?.setTextColor(getColor(R.color.c_367BB9))
        addressView.setOnClickListener {
            openFactoryLocation(it)
        }
    }

    private fun showNoLocationToast(view: View) {
        ToastUtils.showToast("该房源暂未录入定位信息")
    }

    private fun openFactoryLocation(view: View) {
        // Passes the current detail title, or an empty string when detail or its main part is
        // missing.
        viewModel.openLocation(
            viewModel.detailLiveData.value?.main?.title ?: ""
        )
    }

    /**
     * Returns the adapter so that onViewCreated can match indicator taps to items and push new
     * banner lists.
     */
    private fun setupBanner(bannerLayoutConfig: BannerConfig = bannerConfig): BannerAdapter {
        val bannerAdapter = BannerAdapter(viewModel::playVideo)
        // The custom layout manager is set before setup() receives the config and adapter.
        view.findViewById<BannerView>(R.id.bv_banner)
            .layoutManager = NoExceptionBannerLayoutManager()
        view.findViewById<BannerView>(R.id.bv_banner)
            .setup(bannerLayoutConfig, bannerAdapter)
        view.findViewById<BannerView>(R.id.bv_banner)
            .findViewById<RecyclerView>(R.id.banner_recycler_view)
            ?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Reacts only when a scroll settles while the scene is at least STARTED. This
                    // keeps background settles from touching the indicator.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        getLifecycleState(this@PlantBannerHeaderScene) >= Lifecycle.State.STARTED
                    ) {
                        // Stops quietly if the layout manager is not a BannerLayoutManager. It
                        // also stops if the current position has no BannerBean item, for example
                        // while the list is still empty.
                        val lm =
                            (recyclerView.layoutManager as? BannerLayoutManager) ?: return
                        val position = lm.currentPosition
                        val type = (bannerAdapter.getItemOrNull(position) as? BannerBean)?.type
                            ?: return
                        view
                            ?.findViewById<BannerTypeIndicator>(R.id.bti_banner_indicator)
                            ?.setSelectType(type)
                    }
                }
            })

        return bannerAdapter
    }

    private fun shareToWeixin(view: View, it: View) {
        viewModel.share(
            view.context,
            SHARE_MEDIA.WEIXIN
        )
    }

    private fun shareToWeixinCircle(view: View, it: View) {
        viewModel.share(
            view.context,
            SHARE_MEDIA.WEIXIN_CIRCLE
        )

    }

    /**
     * Shows a fixed warning title and message with a single dismiss button.
     */
    private fun showVideoUnavailableDialog(it: String) {
        com.afollestad.materialdialogs.MaterialDialog.Builder(
            requireActivity()
        ).title("警告")
            .content("视频审核中或已删除，无法播放")
            .negativeText("知道了")
            .show()
    }

    private fun updateBannerImages(
        adapter: BannerAdapter,
        view: View,
        it: List<BannerBean>
    ) {
        Logger.log("bannerImages $it")
        // The new list replaces the old one. The indicator then shows the distinct set of types,
        // so repeated types appear once.
        adapter.setList(it)
        val typeList = it.map { it.type }.toHashSet()
        view.findViewById<BannerTypeIndicator>(R.id.bti_banner_indicator)
            .showTypes(typeList)
        // A full refresh is forced only when the layout manager reports a valid current position.
        if (view.findViewById<BannerView>(R.id.bv_banner).layoutManager.currentPosition >= 0)
            adapter.notifyDataSetChanged()
    }

    private fun onFocusChanged(old: View?, new: View?) {
        Logger.log("addOnGlobalFocusChangeListener old : $old , new $new")
    }
}
