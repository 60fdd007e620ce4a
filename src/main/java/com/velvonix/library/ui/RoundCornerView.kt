/*
 * Draws a fixed-size filled bar with fully rounded ends, painted in whatever color was last set.
 */
package com.velvonix.library.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.velvonix.library.R

class RoundCornerView : View {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var paint: Paint =
        Paint().apply { isAntiAlias = true }

    var color: Int = 0
        set(value) {
            field = value
            paint.color = value
        }

    /**
     * The rect is built once, on first draw, so it keeps the sizes read at that time.
     */
    private val rectF by lazy { RectF(0f, 0f, rectWidth, rectHeight) }

    /**
     * Half of this height is the corner radius, which makes each short end a semicircle. For
     * example, if material_8dp is 24px, the height is 8px and the radius is 4px.
     */
    private val rectHeight get() = resources.getDimension(R.dimen.material_8dp) / 3

    private val rectWidth get() = resources.getDimension(R.dimen.material_12dp)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(rectF, rectHeight / 2, rectHeight / 2, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The parent's measure specs are ignored, and the size is truncated to whole pixels.
        setMeasuredDimension(rectWidth.toInt(), rectHeight.toInt())
    }

}
