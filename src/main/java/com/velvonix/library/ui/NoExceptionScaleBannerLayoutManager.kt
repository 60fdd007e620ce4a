/*
 * Lays out banner items in a horizontal row with the first item centred, then shrinks each child
 * by how far its centre sits from the middle of the main axis. fillLayout drives each pass: it
 * places items one slot of width space apart through layoutItem, may prepend the last item through
 * addStartItem, and finishes with applyScale.
 */
package com.velvonix.library.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

@Deprecated("next version use BannerLayoutManager")
class NoExceptionScaleBannerLayoutManager : NoExceptionBannerLayoutManager() {

    private var minScaleX = 0.9f
    private var minScaleY = 0.9f
    private var layoutDone = false

    /**
     * Centres the view vertically in the padded area: with height 500, padding 10 top and bottom
     * and a 200 px view, 10 + (480 - 200) / 2 = 150.
     */
    private fun getViewTop(view: View): Int {
        val contentTop = paddingTop
        return contentTop + (getAvailableHeight() - getDecoratedMeasuredHeight(view)) / 2
    }

    private fun getAvailableHeight(): Int = height - paddingTop - paddingBottom

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        fillLayout(recycler, state)
    }

    private fun fillLayout(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // An empty adapter or a pre-layout pass clears every child and lays nothing out.
        if (itemCount == 0 || state.isPreLayout) {
            removeAndRecycleAllViews(recycler)
            return
        }
        detachAndScrapAttachedViews(recycler)
        val v = recycler.getViewForPosition(0)
        measureChildWithMargins(v, 0, 0)
        speed = getDecoratedMeasuredWidth(v)
        // The starting offset centres the first item: with spaceMain 1000 and a child space of
        // 600, it begins at 200.
        var startX = (helper.spaceMain - helper.getChildSpace(v)) / 2
        for (i in 0 until itemCount) {
            if (startX > helper.spaceMain) {
                break
            }
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            // layout
            startX += layoutItem(view, startX)
        }
        // The last item is prepended to the left of the first only when looping and at least three
        // items exist.
        if (itemCount >= 3 && isInfinite) {
            addStartItem(recycler)
        }
        applyScale()
    }

    private fun layoutItem(view: View, startX: Int): Int {
        layoutDecoratedWithMargins(
            view, startX, getViewTop(view),
            startX + space, getViewTop(view) + getDecoratedMeasuredHeight(view)
        )
        return space
    }

    private fun addStartItem(recycler: RecyclerView.Recycler) {
        val lastView = getChildAt(0) ?: return
        val newView = recycler.getViewForPosition(itemCount - 1)
        addView(newView, 0)
        measureChildWithMargins(newView, 0, 0)
        val top = getViewTop(newView)
        // The new view's left edge is one slot of space before the current first child, so it sits
        // directly against it.
        val right = getDecoratedLeft(lastView) - space
        layoutDecoratedWithMargins(
            newView, right, top,
            right + space, top + getDecoratedMeasuredHeight(newView)
        )
    }

    override fun applyScale() {
        if (minScaleY >= 1 || minScaleX >= 1) {
            return
        }
        for (index in 0 until childCount) {
            val view = getChildAt(index) ?: return
            val decoratedLeft = getDecoratedLeft(view)
            val decoratedRight = getDecoratedRight(view)
            val mid = (decoratedLeft + decoratedRight) / 2.0f
            // 两边 或者 中间
            val dis = abs(helper.spaceMain / 2.0f - mid) * 1.0f
            // A view centred within 1e-4 of the middle keeps whatever scale it already has.
            if (dis - 0 < 1e-4) {
                continue
            }
            // Scale falls linearly with distance: minScaleY 0.9, space 300 and a centre 150 px off
            // the middle give 1 - 0.1 * 0.5 = 0.95, and a full slot away gives 0.9.
            val scaleY = 1 - (1 - minScaleY) * (dis / space)
            val scaleX = 1 - (1 - minScaleX) * (dis / space)
            view.apply {
                this.scaleX = scaleX
                this.scaleY = scaleY
            }
        }
    }
}
