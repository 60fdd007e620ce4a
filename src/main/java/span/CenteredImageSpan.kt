/*
 * Draws an image span so the picture sits vertically centred on its text line rather than resting
 * on the baseline.
 */
package span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

class CenteredImageSpan(context: Context, resourceId: Int) : ImageSpan(context, resourceId) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = drawable
        // The text's centre is at y plus (ascent + descent) / 2. With y = 100, ascent = -40,
        // descent = 10 and a drawable 30 high, transY is 85 - 15 = 70, so the image spans 70 to
        // 100.
        val metrics = paint.fontMetricsInt
        // 图片与文字垂直居中
        val transY = (metrics.descent + y + y + metrics.ascent) / 2f - this.drawable.bounds.bottom / 2f
        // Save and restore keep the translate from shifting later drawing on this canvas.
        canvas.save()
        canvas.translate(x, transY)
        drawable.draw(canvas)
        canvas.restore()
    }
}
