/*
 * Binds filter options as text only; unlike its parent it never sets text or background colors, so
 * rows keep the layout's colors whether checked or not.
 */
package com.velvonix.ui.adapter

import androidx.annotation.LayoutRes
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.v2.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TextOnlyDataTypeFilterAdapter(
    @LayoutRes
    layoutResId: Int,
    data: List<DataTypeFilterBean>
) : DataTypeFilterAdapter(layoutResId, data) {
    override fun convert(baseViewHolder: BaseViewHolder, dictItem: DataTypeFilterBean) {
        baseViewHolder.setText(R.id.tv_drop_detail, dictItem.text)
    }
}
