/*
 * Fills each row of the legacy_placeholder layout with the item's toString(); the layout's root
 * view must be a TextView, because convert casts it.
 */
package com.velvonix.library.legacy

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.library.R

internal class PlaceholderAdapter :
    BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.legacy_placeholder, null) {

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        (helper.itemView as TextView).text = item.toString()
    }
}
