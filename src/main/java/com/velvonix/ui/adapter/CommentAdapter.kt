/*
 * Binds facilitator comments into rows with load-more paging: the comma-separated pick string
 * becomes tag chips in a TagFlowLayout, then name, content, time and a circular avatar are filled
 * in. Each bind installs a fresh TagAdapter built from that row's picks, so the tag views are
 * rebuilt per row. Tag colors and padding come from fields that every row shares.
 */
package com.velvonix.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.velvonix.common.AppContext
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class CommentAdapter :
    BaseQuickAdapter<FacilitatorDetailBean.CommentBean, BaseViewHolder>(
        R.layout.layout_comment_item_new, null
    ), LoadMoreModule {

    // 标签文本颜色
    private val textColor = Color.parseColor("#d37171")
    // 背景颜色
    private val backgroundColor = Color.parseColor("#ffedec")

    // 标签内边距的基础尺寸
    private val computePadding by lazy {
        // Resolved once via the application context on the first tag build; it is used as vertical
        // padding and doubled for horizontal padding.
        AppContext.getContext().resources.getDimensionPixelSize(R.dimen.material_4dp)
    }

    override fun convert(holder: BaseViewHolder, item: FacilitatorDetailBean.CommentBean) {
        // Trimming applies to the whole string, not each piece: " a,,b " becomes ["a", "", "b"],
        // and blanks are then dropped to leave ["a", "b"]; "a, b" keeps " b" with its space; a
        // null pick yields no tags.
        val picks = item.pick?.trim()?.split(",")?.filter { it.isNotBlank() } ?: emptyList()

        holder.getView<TagFlowLayout>(R.id.ll_comment_item_tag)
            .adapter = object : TagAdapter<String>(picks) {
            // Every call builds a new TextView in the row's context, so no tag view is shared
            // between rows or positions.
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                return TextView(holder.itemView.context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                    text = t
                    setTextColor(textColor)

                    val paddingTopBottom = computePadding // 上下内边距
                    val paddingStartEnd = computePadding * 2 // 左右内边距
                    setPadding(paddingStartEnd, paddingTopBottom, paddingStartEnd, paddingTopBottom)

                    // 设置圆角背景
                    val backgroundDrawable = GradientDrawable().apply {
                        // This radius is raw pixels, unlike the padding, which comes from a
                        // dimension resource and scales with density.
                        cornerRadius = 4f // 设置圆角半径
                        setColor(backgroundColor)
                    }
                    background = backgroundDrawable
                }
            }
        }

        holder.setText(R.id.tv_comment_item_name, item.username)
            .setText(R.id.tv_comment_item_content, item.comment_content)
            .setText(R.id.tv_comment_item_time, item.create_time)

        // The avatar is circle-cropped, and a failed load shows ic_im_avatar instead.
        Glide.with(holder.itemView.context)
            .load(item.head_img)
            .apply(RequestOptions.circleCropTransform())
            .error(R.drawable.ic_im_avatar)
            .into(DrawableImageViewTarget(holder.getView<ImageView>(R.id.iv_comment_item_avatar)))
    }
}
