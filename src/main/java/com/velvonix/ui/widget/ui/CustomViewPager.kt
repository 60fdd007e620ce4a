/*
 * Lets a horizontal scroll view inside the pager keep a swipe until its content is scrolled to the
 * right end; then, and for every other child, the stock ViewPager check decides.
 */
package com.velvonix.ui.widget.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        return if (v is HorizontalScrollView) {
            val scrollView = v
            val scrollChild = scrollView.getChildAt(0) ?: return super.canScroll(v, checkV, dx, x, y)
            val childSize = scrollChild.measuredWidth
            val scrollerSize = scrollView.width
            val scrollX = scrollView.scrollX
            // E.g. child 500 wide, view 300, scrollX 200, no padding: 500 equals 500, so super
            // decides; dx is not consulted.
            childSize != scrollerSize + scrollX - scrollView.paddingLeft - scrollView.paddingRight || super.canScroll(
                v,
                checkV,
                dx,
                x,
                y
            )
        } else {
            super.canScroll(v, checkV, dx, x, y)
        }
    }
}
