/*
 * Collects finger strokes as paths and redraws them all on each frame. A touch-down starts a new
 * Path in the list, each move extends the newest one, and every handled event invalidates the view
 * so onDraw repaints the whole list with the one shared paint. Strokes only accumulate: nothing in
 * the view removes them.
 */
package com.velvonix.ui.yunxin.rts.doodle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The doodle board of a whiteboard session: a finger draws strokes on it.
 */
class DoodleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // The width is 4 dp in pixels, e.g. 8 px at density 2.
        strokeWidth = 4f * resources.displayMetrics.density
        color = Color.BLACK
    }
    private val strokes = ArrayList<Path>()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> strokes.add(Path().apply { moveTo(event.x, event.y) })
            // A move that arrives before any touch-down finds no stroke and is ignored.
            MotionEvent.ACTION_MOVE -> strokes.lastOrNull()?.lineTo(event.x, event.y)
            else -> return super.onTouchEvent(event)
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        strokes.forEach { canvas.drawPath(it, paint) }
    }
}
