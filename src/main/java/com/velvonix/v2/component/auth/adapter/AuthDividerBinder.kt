/*
 * Item binder that draws a plain coloured bar for each Unit entry, so a Unit in the adapter's data
 * list works as a spacer between sections.
 */
package com.velvonix.v2.component.auth.adapter

import android.view.View
import android.view.ViewGroup
import com.velvonix.library.exts.getColor
import com.velvonix.v2.component.auth.R
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AuthDividerBinder : BaseItemBinder<Unit, BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = View(parent.context)
        // The height is the material_10dp dimension converted to whole pixels.
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,view.resources.getDimensionPixelOffset(R.dimen.material_10dp))
        view.setBackgroundColor(getColor(R.color.color_divider))
        return BaseViewHolder(view)
    }

    /**
     * There is nothing to bind, because the divider carries no data and keeps the look set when it
     * was created.
     */
    override fun convert(holder: BaseViewHolder, data: Unit) {
    }
}
