/*
 * Replaces a text range with the same text drawn inside a stroked rounded rectangle, with optional
 * border width, border colour and text colour. getSize reserves the horizontal space, and draw
 * paints the border first and then the text.
 */
package span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

/**
 * 带圆角的背景片段
 */
class RoundedBackgroundSpan(
    private val radius: Float,
    private val strokeWidth: Float? = null,
    @ColorInt private val strokeColor: Int? = null,
    @ColorInt private val textColor: Int? = null
) : ReplacementSpan() {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // The paint is shared with the surrounding text, so its colour, stroke width and size are
        // saved here for use and restoring below.
        val originTextColor = paint.color
        val originStrokeWidth = paint.strokeWidth
        val originTextSize = paint.textSize
        // 背景
        paint.color = strokeColor ?: originTextColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth ?: originStrokeWidth
        paint.isAntiAlias = true
        // Both the border measurement and the text are drawn 2 px smaller than the paint's
        // incoming size.
        paint.textSize = originTextSize - 2f
        // The width is the text width plus the radius on each side plus 2.5. With text 40 and
        // radius 6 that gives 54.5, while getSize reserves (12 + 40) + 5 = 57.
        val rectF = RectF(
            x,
            y + paint.fontMetrics.top,
            x + paint.measureText(text, start, end) + radius * 2 + 2.5f,
            y + paint.fontMetrics.bottom
        )
        canvas.drawRoundRect(rectF, radius, radius, paint)
        // 文字
        if (text != null) {
            paint.color = textColor ?: originTextColor
            paint.style = Paint.Style.FILL
            paint.strokeWidth = originStrokeWidth
            // The text starts radius pixels in from x, on the original baseline y.
            canvas.drawText(text, start, end, x + radius, y.toFloat(), paint)
        }
        // 恢复设置
        paint.color = originTextColor
        paint.textSize = originTextSize
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // fm is not changed, so the span does not alter the line height.
        return (radius * 2 + paint.measureText(text, start, end)).toInt() + 5
    }

}
