/*
 * Builds a two-button segmented header in which the selected button gets a blue fill with white
 * text and the other gets the reverse. The view and buttons are inflated lazily, styled in init,
 * and the left button starts selected before the caller's listener receives both buttons.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.velvonix.library.exts.getColor
import com.velvonix.utils.inflate
import com.velvonix.v2.R

class TypeSwitchHeader constructor(context: Context, initListener: (TextView, TextView) -> Unit) {

    val headerView: View by lazy { context.inflate(R.layout.layout_switch_header) }
    val leftBtn: TextView by lazy {
        headerView.findViewById<TextView>(R.id.bt_list_head_left)
            ?: throw IllegalStateException("left id must is bt_list_head_left ")
    }
    val rightBtn: TextView by lazy {
        headerView.findViewById<TextView>(R.id.bt_list_head_right)
            ?: throw IllegalStateException("right id must is bt_list_head_right ")
    }

    init {
        // Radii run top-left, top-right, bottom-right, bottom-left in x/y pairs, so only the outer
        // corners of each button are rounded.
        leftBtn.background = GradientDrawable().apply {
            cornerRadii = floatArrayOf(5f, 5f, 0f, 0f, 0f, 0f, 5f, 5f)
        }
        rightBtn.background = GradientDrawable().apply {
            cornerRadii = floatArrayOf(0f, 0f, 5f, 5f, 5f, 5f, 0f, 0f)
        }
        // Backgrounds must be set first, because selectButton only tints a GradientDrawable
        // background.
        selectButton(leftBtn)
        initListener.invoke(leftBtn, rightBtn)
    }

    fun selectButton(btn: TextView) {
        // Any view other than the two buttons throws IllegalStateException.
        check(btn == leftBtn || btn == rightBtn)
        val lockSelected = (btn == leftBtn)
        if (lockSelected) {
            (leftBtn.background as? GradientDrawable)?.setColor(getColor(R.color.c_367BB9))
            leftBtn.setTextColor(getColor(R.color.white))
            (rightBtn.background as? GradientDrawable)?.setColor(getColor(R.color.white))
            rightBtn.setTextColor(getColor(R.color.c_367BB9))
        } else {
            (leftBtn.background as? GradientDrawable)?.setColor(getColor(R.color.white))
            leftBtn.setTextColor(getColor(R.color.c_367BB9))
            (rightBtn.background as? GradientDrawable)?.setColor(getColor(R.color.c_367BB9))
            rightBtn.setTextColor(getColor(R.color.white))
        }
    }
}
