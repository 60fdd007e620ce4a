/*
 * Renders (label, code) pairs as fixed-height drop-down rows; rows whose code passes the supplied
 * predicate get the activity's selected text color on grey, others grey text on white.
 */
package com.velvonix.mvvm.advertise

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.library.exts.getColor
import com.velvonix.library.printLog
import com.velvonix.utils.ScreenUtils
import com.velvonix.v2.R

class PlanDropAdapter(
    selectedPredicate: (String) -> Boolean,
    activity: PayInfoActivity,
    data: MutableList<Pair<String, String>>
) : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.view_plan_dorp_line_item, data) {

    private val selected = selectedPredicate
    private val activity = activity

    override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        // Layout params are replaced on every bind, forcing full width and 32dp height regardless
        // of the item layout.
        holder.itemView.layoutParams =
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(32f))
        holder.getView<TextView>(R.id.tv_drop_detail).text = item.first

        // Selection is checked by code, not label, so equal labels with different codes style
        // independently.
        if (selected(item.second)) {
            printLog("index  ${holder.adapterPosition}  ${holder.adapterPosition}  true  ")
            holder.setTextColor(
                R.id.tv_drop_detail,
                activity.getSelectedTextColor()
            )
            holder.setBackgroundColor(R.id.tv_drop_detail, getColor(R.color.toolbar_grey))
        } else {
            // Both branches set text and background colors because recycled holders keep the
            // previous row's styling.
            holder.setTextColor(R.id.tv_drop_detail, Color.parseColor("#666666"))
            holder.setBackgroundColor(R.id.tv_drop_detail, getColor(R.color.white))
        }
    }
}
