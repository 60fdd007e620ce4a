/*
 * Renders the header of a plant detail screen that has no banner, using a detail bean from a view
 * model shared with the activity. onViewCreated wires two share buttons and observes two LiveData
 * streams. Each detail emission rebinds the title badges, address, tags, dates, counters and
 * badges. A location emission recolors the address and replaces its toast click handler with one
 * that opens the location. Most per-view styling is handed to the view model, so this class mostly
 * finds views and passes them along.
 */
package com.velvonix.mvvm.plant.detail

import com.velvonix.mvvm.plant.detail.PlantHeaderViewModel as PlantDetailViewModel
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.scene.ktx.requireNavigationScene
import com.app.library.arch.BaseUserVisibleGroupScene
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.buildSpannable
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.sceneSharedViewModel
import com.velvonix.mvp_new.bean.FactoryDetailBean
import com.velvonix.ui.holder.TagFlowHolder
import com.velvonix.v2.R
import com.umeng.socialize.bean.SHARE_MEDIA
import span.CenteredImageSpan

class V2PlantNoBannerHeaderScene : BaseUserVisibleGroupScene() {

    // Shared with the activity; the scene's extra is passed to the view model as a Koin parameter
    private val viewModel: PlantDetailViewModel by sceneSharedViewModel<PlantDetailViewModel>(
        parameters = { org.koin.core.parameter.parametersOf(this.requireNavigationScene()) }
    )

    /**
     * Created on first use by fillTags and reused on every later detail emission.
     */
    private val headerHolder by lazy { TagFlowHolder(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        // Inflated without attaching, since the scene framework adds the returned view group to
        // the container itself.
        return inflater.inflate(R.layout.layout_plant_detail_header_2, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.iv_share_friend).setOnClickListener { onShareWeixinClick(view) }
        view.findViewById<ImageView>(R.id.iv_share_friend_circle).setOnClickListener { onShareFriendCircleClick(view) }

        // Both observers are bound to this scene's lifecycle, so they stop delivering once the
        // scene is destroyed.
        viewModel.detailLiveData.observe(this) { bindDetail(view, it) }
        viewModel.locationLiveData.observe(this) { bindAddressLink(view) }
    }

    /**
     * Both share buttons go through the same view model call and differ only in the share target.
     */
    private fun onShareWeixinClick(view: View) = viewModel.share(view.context, SHARE_MEDIA.WEIXIN)

    private fun onShareFriendCircleClick(view: View) = viewModel.share(view.context, SHARE_MEDIA.WEIXIN_CIRCLE)

    private fun bindDetail(view: View, bean: FactoryDetailBean) {
        val main = bean.main

        // 标题 + 徽章
        val builder = SpannableStringBuilder().append(main?.title)
        // Each badge is inserted at index 0, so later inserts appear first; with sdState 1 and
        // isSelfHost the text reads self-host icon, space, fire icon, space, title.
        if (bean.main?.sdState == 1) {
            builder.insert(0, buildSpannable("fire", CenteredImageSpan(requireSceneContext(), R.drawable.ic_hot_fire)).append(" "))
        }
        // At most one of the self-host and fuwu badges is shown, and self-host wins when both
        // flags are set.
        if (bean.isSelfHost) {
            builder.insert(0, buildSpannable("self:host", CenteredImageSpan(requireSceneContext(), R.drawable.ic_tag_self_host)).append(" "))
        } else if (bean.isFuwu) {
            builder.insert(0, buildSpannable("self:fuwu", CenteredImageSpan(requireSceneContext(), R.drawable.ic_tag_fuwu)).append(" "))
        }
        view.findViewById<TextView>(R.id.tv_plant_detail_title).text = builder

        // 时间剩余文本
        view.findViewById<TextView>(R.id.tv_sd_time)?.text = viewModel.remainingTimeText

        // 创始人
        viewModel.styleFactorTag(view.findViewById(R.id.tv_plant_detail_founder))

        // 地址（可点击）
        val addressView = view.findViewById<TextView>(R.id.tv_plant_detail_address)
        // A null, empty or whitespace-only address such as "  " falls back to the placeholder
        // text.
        val address = main?.address.orEmpty().isNotBlank()
            .let { if (it) main?.address else "暂无" }
        addressView?.text = address
        // A null cfid is rendered as the literal text "null" by the string template.
        view.findViewById<TextView?>(R.id.tv_plant_detail_num)?.text = "信息编号：${main?.cfid}"
        // Each detail emission resets the click to the toast, so the link handler from
        // bindAddressLink is only active after a later location emission.
        addressView.setOnClickListener { showLocationUnavailable(it) }

        // 标签
        viewModel.fillTags(view.findViewById(R.id.ll_plant_detail_lable_container), headerHolder)

        // 发布时间 / 更新时间
        view.findViewById<TextView>(R.id.tv_plant_detail_time).text =
            "发布时间：${main?.creat_time?.take(10)}  更新时间：${main?.update_time?.take(10)}"

        viewModel.showUpdateBadge(view.findViewById(R.id.tv_plant_detail_discard))

        // 浏览 / 收藏
        view.findViewById<TextView?>(R.id.tv_plant_detail_scan_collect)?.text =
            "浏览：${main?.browse} 收藏：${main?.collection}"

        val topview = view.findViewById<FrameLayout>(R.id.fr_plant_detail_banner_container)
        viewModel.showVerifiedBadge(topview)

        // 红包
        viewModel.bindRedBag(view.findViewById<TextView>(R.id.tv_red_bag)!!)
    }

    private fun showLocationUnavailable(view: View) {
        ToastUtils.showToast("该房源暂未录入定位信息")
    }

    private fun bindAddressLink(view: View) {
        val addressView = view.findViewById<TextView>(R.id.tv_plant_detail_address)
        // Link styling is applied only after the location stream emits.
        addressView?.setTextColor(getColor(R.color.c_367BB9))
        addressView.setOnClickListener { onAddressLinkClick(it) }
    }

    private fun onAddressLinkClick(view: View) {
        // This reads the current value, so before any detail emission the title is null and an
        // empty string is passed.
        val bean = viewModel.detailLiveData.value
        viewModel.openLocation(bean?.main?.title.orEmpty())
    }
}
