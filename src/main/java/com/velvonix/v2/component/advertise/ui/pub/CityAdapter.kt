/*
 * Binds each (label, code) pair to a list row by showing the label, then colouring the row as
 * selected or not by passing the code to the isSelected callback.
 */
package com.velvonix.v2.component.advertise.ui.pub

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.library.Logger
import com.velvonix.library.exts.getColor
import com.velvonix.v2.component.advertise.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CityAdapter(
        private val fragment : AdvertisementFragment,
        private val isSelected : (String)->Boolean,
        layoutResId : Int
) : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(layoutResId) {

    override fun convert(holder : BaseViewHolder, item : Pair<String, String>) {
        // Layout params are replaced on every bind, so the row height always comes from the
        // fragment's material_32dp dimension, whatever height the item layout declares.
        holder.itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, fragment.resources.getDimensionPixelOffset(R.dimen.material_32dp))

        holder.getView<TextView>(R.id.tv_drop_detail).text = item.first
        // Selection is tested on the code, not on the shown label; both branches set text and
        // background colours because recycled holders keep the previous row's colours.
        if (isSelected(item.second)) {
            Logger.log("index  " + holder.adapterPosition + "  " + holder.adapterPosition + "  true  ")
            holder.setTextColor(R.id.tv_drop_detail, getColor(R.color.c_367BB9))
            holder.setBackgroundColor(R.id.tv_drop_detail, Color.parseColor("#F9F9F9"))
        } else {
            holder.setTextColor(R.id.tv_drop_detail, Color.parseColor("#666666"))
            holder.setBackgroundColor(R.id.tv_drop_detail, getColor(android.R.color.white))
        }
    }
}
