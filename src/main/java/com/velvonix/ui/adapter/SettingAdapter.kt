/*
 * Shows the navigation actions as cells built in code rather than inflated. onCreateDefViewHolder
 * makes a vertical, centered cell with a square icon over a name, and convert fills those two
 * views through the fixed ids in the companion.
 */
package com.velvonix.ui.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.mvp.bean.vo.Navigation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The map apps a route can be opened in: each cell shows the app's icon over its name.
 */
class SettingAdapter(data: List<Navigation.NavItem.NavigationAction>) :
    BaseQuickAdapter<Navigation.NavItem.NavigationAction, BaseViewHolder>(0, data.toMutableList()) {

    /**
     * Building the cell here replaces inflation, so the layout id 0 given to the base is never
     * used.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Sizes scale with density: at 2.0 the padding is 24 px and the icon 96 px, and toInt
        // drops any fraction.
        val density = parent.resources.displayMetrics.density
        val cell = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val padding = (12 * density).toInt()
            setPadding(padding, padding, padding, padding)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val size = (48 * density).toInt()
            addView(ImageView(context).apply { id = ICON_ID }, LinearLayout.LayoutParams(size, size))
            addView(TextView(context).apply {
                id = NAME_ID
                gravity = Gravity.CENTER
            })
        }
        return createBaseViewHolder(cell)
    }

    override fun convert(holder: BaseViewHolder, item: Navigation.NavItem.NavigationAction) {
        // setImageResource takes imgUri as a drawable resource id.
        holder.setImageResource(ICON_ID, item.imgUri)
        holder.setText(NAME_ID, item.name)
    }

    private companion object {
        /**
         * These ids need only be unique within one cell, since the holder searches its own cell.
         */
        const val ICON_ID = 1
        const val NAME_ID = 2
    }
}
