/*
 * Builds a row of tappable text labels after a header and styles the chosen one as selected. The
 * labels are created lazily from the type strings that isEmpty2 does not reject, and the lazy root
 * view lays them out and applies the initial selection. Taps and direct calls both go through
 * select, which restyles every label and, unless told otherwise, reports the index to clickAction.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.isEmpty2
import com.velvonix.utils.inflate3
import com.velvonix.v2.R
import kotlinx.android.synthetic.main.layout_head_types_holder.view.tv_cell_head

class HeadTypesHolder(
    context: Context,
    header: String,
    types: List<String>,
    val clickAction: (index: Int) -> Unit
) {
    /**
     * Read when rootView is first built, so setting it before then picks the initial selection.
     */
    var selectedIndex = 0
    private val children by lazy {
        types.filterNot { isEmpty2(it) }.map {
            inflate3(context, R.layout.layout_head_types_holder_item) as TextView
        }
    }
    val rootView: ViewGroup by lazy {
        (inflate3(context, R.layout.layout_head_types_holder) as LinearLayout).also {
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                it.resources.getDimensionPixelSize(R.dimen.material_48dp)
            )
            it.tv_cell_head.text = header
            children.forEachIndexed { i, view ->
                view.setOnClickListener { _ ->
                    select(i)
                }
                view.minHeight = it.resources.getDimensionPixelSize(R.dimen.material_24dp)
                // Filters again so label i gets the i-th kept string; types A, empty, B give
                // labels A and B.
                view.text = types.filterNot { isEmpty2(it) }.getOrNull(i)
                // Inserted at i + 1, after the view already at position 0 of the inflated layout.
                it.addView(view, i + 1, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also { lp ->
                    lp.leftMargin = it.resources.getDimensionPixelSize(R.dimen.material_8dp)
                    lp.rightMargin = it.resources.getDimensionPixelSize(R.dimen.material_8dp)
                    lp.gravity = Gravity.CENTER
                })
            }
            // Uses the default notify, so first building rootView fires clickAction once.
            select(selectedIndex)
        }
    }
    /**
     * These colors are read only inside select, so changes show on the next call.
     */
    var selectedBgColor = getColor(R.color.c_367BB9)
    var normalBgColor = getColor(R.color.white)
    var selectedTextColor = getColor(R.color.white)
    var normalTextColor = getColor(R.color.color_black_ff666666)

    fun select(index: Int, notify: Boolean = true) {
        require(index in 0..children.size)
        selectedIndex = index
        children.forEachIndexed { i, v ->
            (v as TextView).isSelected = i == index
            if (v.isSelected) {
                v.background = GradientDrawable().also {
                    it.cornerRadius = 3f
                    it.setColor(selectedBgColor)
                }
            } else {
                v.setBackgroundColor(normalBgColor)
            }
            v.setTextColor(if (v.isSelected) selectedTextColor else normalTextColor)
        }
        if (notify)
            clickAction(index)
    }
}
