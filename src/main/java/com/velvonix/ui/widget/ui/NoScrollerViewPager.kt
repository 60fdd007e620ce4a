/*
 * Turns off swipe paging: touches neither start nor move a page drag, so pages are changed from
 * code, for example with setCurrentItem.
 */
package com.velvonix.ui.widget.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class NoScrollerViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Reports every child as unable to scroll horizontally.
     */
    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        return false
    }

    // 不拦截也不处理触摸事件，禁止Viewpager滑动
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
