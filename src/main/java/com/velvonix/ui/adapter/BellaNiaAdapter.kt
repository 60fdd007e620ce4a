/*
 * Binds each partner member into a list row showing name, phone and a career label. The phone text
 * is underlined, and tapping it dials that member's number through callPhones. The career label is
 * looked up in FacType's combined labels by partner_type. Every row gets a light gray rounded
 * background and a bottom margin of three corner radii, and both use the same lazily resolved
 * pixel size.
 */
package com.velvonix.ui.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import app.meet.publish.MeetPublishDetail
import com.velvonix.library.config.FacType
import com.velvonix.library.exts.callPhones
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BellaNiaAdapter :
    BaseQuickAdapter<MeetPublishDetail.MeetPartnerMember, BaseViewHolder>(
        R.layout.layout_meet_apply_list_item, null
    ) {

    /**
     * Resolved in pixels on the first bind, then reused for both the background radius and the
     * bottom margin.
     */
    val cornerRadiusLazy by lazy {
        context.resources.getDimensionPixelSize(R.dimen.material_2dp)
    }

    override fun convert(helper: BaseViewHolder, item: MeetPublishDetail.MeetPartnerMember) {

        val thisApply = helper.getView<TextView>(R.id.tv_meet_apply_phone)
        // The listener is set again on every bind, so a recycled row dials the member it is
        // showing now; a null phone gives an empty list to callPhones.
        thisApply?.let {
            it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            it.setOnClickListener { v ->
                it.context.callPhones(listOfNotNull(item.phone))
            }
        }

        // Null names and phones show "未知"; the career is the second value of the first pair whose
        // first equals partner_type, or "非服务商" if no pair matches.
        helper.setText(R.id.tv_meet_apply_name, item.username ?: "未知")
            .setText(R.id.tv_meet_apply_phone, item.phone ?: "未知")
            .setText(
                R.id.tv_meet_apply_career,
                FacType.getCombinedLabels().firstOrNull { it.first == item.partner_type }?.second ?: "非服务商"
            )

        // 设置灰色圆角背景
        val background = GradientDrawable().apply {
            setColor(Color.parseColor("#f2f2f2")) // 浅灰色
            cornerRadius = cornerRadiusLazy.toFloat() // 设置圆角半径
        }
        helper.itemView.background = background

        // bottomMargin 设为圆角尺寸的 3 倍
        val layoutParams = helper.itemView.layoutParams as? ViewGroup.MarginLayoutParams
        if (layoutParams != null) {
            // For example, a radius resolving to 4px gives a 12px margin; it is written only when
            // it differs and only for margin-capable layout params.
            val targetMargin = cornerRadiusLazy * 3
            if (layoutParams.bottomMargin != targetMargin) {
                layoutParams.bottomMargin = targetMargin
            }
        }
    }
}
