/*
 * Shows task applications as rows with the applicant's name, title, time, price, a colored status
 * label and a round avatar. The binding lives in the companion's public bindTask, and convert
 * calls it for each row.
 */
package com.velvonix.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.TradeListBean
import com.velvonix.utils.parseIntOrDefault
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TaskApplyAdapter(list: List<TradeListBean>?) : BaseQuickAdapter<TradeListBean, BaseViewHolder>(R.layout.layout_task_apply_list, list?.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: TradeListBean) {
        bindTask(holder, item)
    }

    companion object {
        // Indexed by task status
        private val statusColors: List<String> = listOf("#666666", "#38AB72", "#C6391D", "#666666")

        fun bindTask(holder: BaseViewHolder, item: TradeListBean) {
            // When username is null or isEmpty2 holds for it, the phone value is shown instead;
            // the tv_task_list_task_status view receives create_time.
            holder.setText(R.id.tv_task_list_name, item.username?.takeUnless { it.isEmpty2() } ?: item.phone)
                    .setText(R.id.tv_task_list_title, item.task_title ?: "")
                    .setText(R.id.tv_task_list_task_status, item.create_time ?: "")
                    .setText(R.id.tv_task_list_money, item.task_price ?: "")
            holder.getView<TextView>(R.id.tv_task_list_type).apply {
                text = item.task_status_str
                // An index outside 0..3, such as the -1 default, makes getOrNull return null, so
                // the first color is used.
                val color = Color.parseColor(statusColors.getOrNull(item.task_status.parseIntOrDefault(-1)) ?: statusColors.first())
                setTextColor(color)
                (background?.mutate() as? GradientDrawable)?.setStroke(1, color)
            }
            Glide.with(holder.itemView.context)
                    .load(item.head_img)
                    .dontAnimate()
                    .placeholder(R.drawable.detail_bottom_avatar)
                    .error(R.drawable.detail_bottom_avatar)
                    .thumbnail(Glide.with(holder.itemView.context).asDrawable().load(item.head_img).sizeMultiplier(0.2f))
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.getView<ImageView>(R.id.iv_task_list_avtar))
        }

    }

}
