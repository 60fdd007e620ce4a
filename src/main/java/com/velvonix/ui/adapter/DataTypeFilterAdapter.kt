/*
 * Shows filter options as list rows and colors the checked one; the class is open so subclasses
 * can replace the row binding.
 */
package com.velvonix.ui.adapter

import android.graphics.Color
import androidx.annotation.LayoutRes
import com.velvonix.library.exts.getColor
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class DataTypeFilterAdapter(
    @LayoutRes layoutResId: Int,
    data: List<DataTypeFilterBean>
) : BaseQuickAdapter<DataTypeFilterBean, BaseViewHolder>(layoutResId, data.toMutableList()) {

    override fun convert(baseViewHolder: BaseViewHolder, dictItem: DataTypeFilterBean) {
        baseViewHolder.setText(R.id.tv_drop_detail, dictItem.text)
        // Both colors are set on every bind, so a recycled row never keeps the checked look of its
        // earlier item.
        baseViewHolder.setTextColor(R.id.tv_drop_detail, if (dictItem.isCheck) getColor(R.color.c_367BB9) else Color.parseColor("#666666"))
        baseViewHolder.setBackgroundColor(R.id.tv_drop_detail, getColor(if (dictItem.isCheck) R.color.toolbar_grey else R.color.white))
    }
}
