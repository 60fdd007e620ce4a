/*
 * Draws a row of dots for the pages of a ViewPager and fills the dot of the selected page.
 * setViewPager makes this view a page-change listener of the pager and copies the pager's current
 * item. onPageSelected then updates currentPage and redraws. onMeasure and onDraw read the page
 * count from the pager's adapter on every pass, so after notifyDataSetChanged asks for a new
 * layout, the size follows the adapter.
 */
package com.velvonix.ui.widget.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * One dot per page of a [ViewPager], the current page's dot filled. It follows the pager through
 * [setViewPager]; after the pager's adapter changes, [notifyDataSetChanged] redraws the dots.
 */
class CirclePagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs), ViewPager.OnPageChangeListener {

    /**
     * Sizes are dp scaled to px: at density 2 a dot has a 7 px radius, with 16 px between dots.
     */
    private val radius = 3.5f * resources.displayMetrics.density
    private val gap = 8f * resources.displayMetrics.density
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#80FFFFFF")
    }

    private var viewPager: ViewPager? = null
    private var currentPage = 0

    fun setViewPager(pager: ViewPager) {
        // Attaching the same pager again would add this listener twice, so the method returns
        // early. A different pager is attached only after the old one loses the listener.
        if (viewPager === pager) return
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        currentPage = pager.currentItem
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        requestLayout()
        invalidate()
    }

    private fun count() = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = count()
        // Three dots at density 2 take 3 × 14 + 2 × 16 = 74 px plus padding. With no pages, the
        // gap term is clamped to 0, so the width is only the padding.
        val width = paddingLeft + paddingRight + (count * 2 * radius + (count - 1).coerceAtLeast(0) * gap).toInt()
        val height = paddingTop + paddingBottom + (2 * radius).toInt() + 1
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = count()
        if (count == 0) return
        val total = count * 2 * radius + (count - 1) * gap
        // The row is centred. In a 100 px wide view the 74 px row starts at 13, so the dot centres
        // land at 20, 50 and 80.
        var x = (width - total) / 2f + radius
        val y = height / 2f
        for (page in 0 until count) {
            canvas.drawCircle(x, y, radius, if (page == currentPage % count) fillPaint else pagePaint)
            x += 2 * radius + gap
        }
    }

    override fun onPageSelected(position: Int) {
        currentPage = position
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
