/*
 * Builds bordered 11sp tag TextViews for the options from getDictOptionsr and restyles them
 * through the f and k overrides. Every view starts with gray text, a gray stroke and a white fill.
 * f switches a view to the selected color for text and stroke, and k restores the initial look.
 * Each styling call creates a new GradientDrawable, and all sizes derive from one lazily resolved
 * dimension.
 */
package com.velvonix.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.velvonix.common.AppContext
import com.velvonix.library.config.getDictOptionsr
import com.velvonix.library.exts.getColor
import com.velvonix.v2.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * 可选中的标签适配器，选中与未选中时切换文字颜色和描边背景
 */
class SelectableTagAdapter : TagAdapter<String>(getDictOptionsr()) {

    // 选中状态的颜色
    private val selectedColor by lazy { R.color.c_C63A1C.getColor() }
    /**
     * Shared by the initial drawable and the unselected drawable, so both states draw the same
     * border.
     */
    private val borderColor by lazy { Color.parseColor("#cccccc") }  // 边框和未选中状态
    private val unselectedTextColor by lazy { Color.parseColor("#777777") } // 未选中文字颜色

    // 基础尺寸，用于内边距和圆角
    private val cornerDimen by lazy {
        // Used as vertical padding, doubled for horizontal padding and halved for the corner
        // radius.
        AppContext.getContext().resources.getDimensionPixelSize(R.dimen.material_4dp)
    }

    /**
     * After super.f, a TextView gets selectedColor for its text and stroke; any other view type is
     * left untouched.
     */
    override fun f(position: Int, view: View?) {
        super.f(position, view)
        (view as? TextView)?.apply {
            setTextColor(selectedColor) // 设置选中文字颜色
            background = createSelectedBackground() // 设置选中背景
        }
    }

    /**
     * After super.k, the view returns to the same look getView gives it at creation.
     */
    override fun k(position: Int, view: View?) {
        super.k(position, view)
        (view as? TextView)?.apply {
            setTextColor(unselectedTextColor) // 设置未选中文字颜色
            background = createUnselectedBackground() // 设置未选中背景
        }
    }

    override fun getView(parent: FlowLayout, position: Int, t: String): View {
        return TextView(parent.context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            text = t
            setTextColor(unselectedTextColor)  // 默认为未选中状态
            // If the dimension resolves to 8px, the padding is 16, 8, 16, 8 and the corner radius
            // below is 4px; the stroke width 1 is in raw pixels.
            setPadding(cornerDimen * 2,cornerDimen,cornerDimen * 2,cornerDimen)

            // 初始设置未选中状态背景
            val backgroundDrawable = GradientDrawable().apply {
                cornerRadius = cornerDimen / 2f
                setStroke(1, borderColor) // 设置边框
                setColor(Color.WHITE) // 设置白色背景
            }
            background = backgroundDrawable
        }
    }

    /**
     * 创建选中状态的背景
     */
    private fun createSelectedBackground(): GradientDrawable {
        // A new drawable per call keeps views from sharing one mutable GradientDrawable, so
        // restyling one tag cannot change another.
        return GradientDrawable().apply {
            cornerRadius = cornerDimen / 2f
            setStroke(1, selectedColor) // 设置选中边框
            setColor(Color.WHITE) // 设置选中背景
        }
    }

    /**
     * 创建未选中状态的背景
     */
    private fun createUnselectedBackground(): GradientDrawable {
        // Matches getView's initial drawable exactly, so a deselected tag cannot be told apart
        // from a freshly created one.
        return GradientDrawable().apply {
            cornerRadius = cornerDimen / 2f
            setStroke(1, borderColor) // 设置未选中边框
            setColor(Color.WHITE) // 设置白色背景
        }
    }
}
