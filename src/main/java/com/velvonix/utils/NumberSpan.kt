/*
 * A replacement span that keeps the text's own measured width and paints a box behind the digits
 * before drawing them, borrowing the caller's Paint for both passes.
 */
package com.velvonix.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws the spanned digits of a countdown in white on a rounded red box.
 */
class NumberSpan : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val color = paint.color
        val width = paint.measureText(text, start, end)
        paint.color = Color.parseColor("#C63A1C")
        // The box spans the full line height, from top to bottom, with 6 px corner radii.
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), 6f, 6f, paint)
        paint.color = Color.WHITE
        canvas.drawText(text ?: "", start, end, x, y.toFloat(), paint)
        // Restores the colour so text drawn after this span with the same Paint keeps its own
        // colour.
        paint.color = color
    }
}
