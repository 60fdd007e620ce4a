package com.velvonix.ui.widget.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.random.Random

/**
 * A slide puzzle over the picture: [createCaptcha] cuts a piece at a random place, the slider
 * moves the piece from the left edge through [setCurrentSwipeValue], and [matchCaptcha] tells
 * the callback whether it was let go over the gap.
 */
class RxSwipeCaptcha @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    interface OnCaptchaMatchCallback {
        fun matchSuccess(rxSwipeCaptcha: RxSwipeCaptcha)
        fun matchFailed(rxSwipeCaptcha: RxSwipeCaptcha)
    }

    private val density = resources.displayMetrics.density
    private val pieceSize = (50 * density).toInt()
    private val tolerance = 10 * density
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#AA000000") }
    private val piecePath = Path()

    private var callback: OnCaptchaMatchCallback? = null
    private var piece: Bitmap? = null
    private var gapLeft = 0
    private var gapTop = 0
    private var dragOffset = 0
    private var created = false

    fun setOnCaptchaMatchCallback(callback: OnCaptchaMatchCallback) {
        this.callback = callback
    }

    /** A new gap at a random place, the piece back at the left edge. */
    fun createCaptcha() {
        // Not laid out yet: cut once the size is known (onSizeChanged).
        if (width <= pieceSize + pieceSize * 3 / 2 || height <= pieceSize || drawable == null) return
        gapLeft = Random.nextInt(pieceSize * 3 / 2, width - pieceSize)
        gapTop = Random.nextInt(0, height - pieceSize)
        piecePath.reset()
        piecePath.addRect(0f, 0f, pieceSize.toFloat(), pieceSize.toFloat(), Path.Direction.CW)
        piece = cutPiece()
        dragOffset = 0
        created = true
        invalidate()
    }

    /** The piece back at the left edge; the gap stays. */
    fun resetCaptcha() {
        dragOffset = 0
        invalidate()
    }

    /** The slider's range: the piece can travel the width less its own. */
    fun getMaxSwipeValue(): Int = (width - pieceSize).coerceAtLeast(0)

    fun setCurrentSwipeValue(value: Int) {
        dragOffset = value.coerceIn(0, getMaxSwipeValue())
        invalidate()
    }

    fun matchCaptcha() {
        val cb = callback ?: return
        if (created && abs(dragOffset - gapLeft) < tolerance) cb.matchSuccess(this) else cb.matchFailed(this)
    }

    private fun cutPiece(): Bitmap {
        val whole = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable?.let { image ->
            val canvas = Canvas(whole)
            canvas.concat(imageMatrix)
            image.draw(canvas)
        }
        val out = Bitmap.createBitmap(pieceSize, pieceSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawPath(piecePath, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(whole, -gapLeft.toFloat(), -gapTop.toFloat(), paint)
        whole.recycle()
        return out
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // after the layout pass, once the picture's bounds fit the new size
        post { createCaptcha() }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cut = piece ?: return
        canvas.save()
        canvas.translate(gapLeft.toFloat(), gapTop.toFloat())
        canvas.drawPath(piecePath, shadowPaint)
        canvas.restore()
        canvas.drawBitmap(cut, dragOffset.toFloat(), gapTop.toFloat(), null)
    }
}
