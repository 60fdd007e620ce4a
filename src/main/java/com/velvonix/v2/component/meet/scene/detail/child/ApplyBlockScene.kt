/*
 * Lists the people who applied to a meet, inside a parent detail scene whose MeetDetailViewModel
 * it shares. Its view observes partnerInfo. Each value rewrites the count header and replaces the
 * adapter's rows. A row shows the applicant's name, phone and a career label looked up from
 * FacType. Tapping the underlined phone goes through phoneClicked to a phone dialog on the scene's
 * activity.
 */
package com.velvonix.v2.component.meet.scene.detail.child

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.library.Logger
import com.app.library.arch.BaseScene
import com.app.library.arch.Resource
import com.velvonix.library.config.FacType
import com.velvonix.library.exts.parentSceneViewModel
import com.velvonix.library.exts.showPhoneDialog
import com.velvonix.v2.component.meet.R
import com.velvonix.v2.component.meet.scene.beans.MeetDetailBean
import com.velvonix.v2.component.meet.scene.beans.MeetDetailBean.PartnerItem
import com.velvonix.v2.component.meet.scene.detail.MeetDetailViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ApplyBlockScene : BaseScene() {

    companion object {
        fun create(): ApplyBlockScene {
            return ApplyBlockScene()
        }
    }

    // view model shared with the parent scene
    private val detailViewModel: MeetDetailViewModel by parentSceneViewModel()

    /**
     * Built once with the scene, so the same adapter and its rows are attached to each new
     * RecyclerView.
     */
    private val adapter = object : BaseQuickAdapter<PartnerItem, BaseViewHolder>(R.layout.meet_layout_apply_item) {
        override fun convert(helper: BaseViewHolder, item: PartnerItem) {
            helper.getView<TextView>(R.id.tv_meet_apply_phone)?.apply {
                // OR-ing adds the underline and keeps whatever paint flags the view already has.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // Set again on every bind, so a recycled row's listener always refers to the item
                // it currently shows.
                setOnClickListener {
                    phoneClicked(this@ApplyBlockScene, item)
                }
            }

            // A null username or phone is shown as the fixed fallback text.
            helper.setText(R.id.tv_meet_apply_name, item.username ?: "未知")
                .setText(R.id.tv_meet_apply_phone, item.phone ?: "未知")

            // The first FacType.getCombinedLabels() pair whose key equals partner_type gives the label; with no
            // match the fixed fallback text is shown.
            val career = FacType.getCombinedLabels()
                .firstOrNull { it.first == item.partner_type }
                ?.second
                ?: "非服务商"

            helper.setText(R.id.tv_meet_apply_career, career)
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        return inflater.inflate(R.layout.meet_scene_apply_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.log("parent $parentScene")
        Logger.log("detailViewModel $detailViewModel")

        val recycler = view.findViewById<RecyclerView>(R.id.meet_recycle_apply)
        recycler.layoutManager = LinearLayoutManager(requireSceneContext())
        recycler.adapter = adapter

        // Observed with the scene as lifecycle owner, so updates stop when the scene's lifecycle
        // ends.
        detailViewModel.partnerInfo.observe(this) {
            updateApplyInfo(view, this@ApplyBlockScene, it)
        }
    }

    private fun updateApplyInfo(view: View, scene: ApplyBlockScene, resource: Resource<MeetDetailBean>) {
        // A resource without a value leaves the header and list as they were.
        val detail = resource.getOrNull() ?: return
        // 更新标题
        view.findViewById<TextView>(R.id.meet_tv_apply_count)?.apply {
            // The number comes from partner.count, not from the size of data; a null partner or
            // count shows 0.
            text = ("已报名人员 （${detail.partner?.count ?: 0}）")
        }

        // Each update replaces the whole list with data as it arrives, and data is null when
        // partner is null.
        scene.adapter.setList(detail.partner?.data)
    }
}

private fun phoneClicked(scene: ApplyBlockScene, item: PartnerItem) {
    // With no activity attached, the tap does nothing.
    val activity = scene.activity ?: return
    // A null phone yields an empty list, so the dialog gets no numbers.
    showPhoneDialog(activity, listOfNotNull(item.phone))
}
