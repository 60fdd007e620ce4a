/*
 * A Glide bitmap transformation copies the source into a same-sized ARGB_8888 bitmap taken from
 * the pool and draws the watermark text on it, rotated to run along the image diagonal. transform
 * sets srcSize and textPaint before drawing, and the drawing helpers read both, so they cannot run
 * before transform. The canvas is rotated about the image center, then the text is centered on
 * that point. equals, hashCode and the disk cache key all come from buildKey, so two instances
 * with the same text count as equal.
 */
package jp.wasabeef.glide.transformations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.velvonix.library.AppManager
import com.velvonix.library.Logger
import java.security.MessageDigest
import kotlin.math.asin
import kotlin.math.sqrt

class WatermarkTransformation(
    /**
     * 水印文本
     */
    private val watermark: String
) : BitmapTransformation() {
    /**
     * textpaint
     */
    private lateinit var textPaint: TextPaint
    /**
     * 原图尺寸
     */
    private lateinit var srcSize: Pair<Int, Int>
    /**
     * 计算旋转角度
     */
    private fun calcAngle(width: Double, height: Double): Float {
        // height / diagonal is the sine of the diagonal's angle, so asin gives that angle,
        // negated and converted to degrees. For example, 300x400 gives asin(0.8),
        // about -53.1°.
        return -Math.toDegrees(asin(height / sqrt(width * width + height * height)))
            .toFloat()
    }

    private fun drawSource(canvas: Canvas, src: Bitmap) {
        canvas.drawBitmap(src, 0f, 0f, null)
    }

    /**
     * The rotation is left on the canvas, so anything drawn on it afterwards is rotated too.
     */
    private fun drawWatermark(canvas: Canvas, mark: String = "") {
        val angle = calcAngle(srcSize.first.toDouble(), srcSize.second.toDouble()).also {
            Logger.log("calc angele  $it")
        }

        canvas.rotate(angle, srcSize.first.toFloat() / 2f, srcSize.second.toFloat() / 2f)
        canvas.drawText(mark, calcTextX(mark), calcTextY(), textPaint)
    }

    /**
     * For a 400-wide image and text measuring 100 pixels, x is 200 - 50 = 150.
     */
    private fun calcTextX(mark: String): Float {
        val centerX = srcSize.first.toFloat() / 2f
        val halfTextWidth = textPaint.measureText(mark) / 2f
        return centerX - halfTextWidth
    }

    /**
     * Half the ascent-to-descent height below the vertical middle gives the text bottom, and
     * subtracting fontMetrics.bottom turns that into the baseline.
     */
    private fun calcTextY(): Float {
        val fontMetrics = textPaint.fontMetrics
        val textBottom = srcSize.second.toFloat() / 2f + (fontMetrics.descent - fontMetrics.ascent) / 2f
        return textBottom - fontMetrics.bottom

    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(buildKey().toByteArray())
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        Log.d(
            "WatermarkTransformation", "mark $watermark pool $pool , source: $toTransform " +
                    "{ ${toTransform.width} - ${toTransform.height}}  , $outWidth - $outHeight"
        )
        val result =
            pool[toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888]
        srcSize = Pair(toTransform.width, toTransform.height)
        //初始化textpaint
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            isDither = true
            style = Paint.Style.FILL
            strokeWidth = 4f
            // Alpha 200 of 255 leaves the text partly see-through; the size is 0.9 times the
            // diagonal over the character count, so 300x400 with a 10-character mark gives 500 /
            // 10 * 0.9 = 45.
            alpha = 200
            //配置字体大小
            textSize =
                (sqrt((toTransform.width * toTransform.width + toTransform.height * toTransform.height).toDouble()).toFloat()
                        / watermark.length * 0.9f)
        }
        val canvas = Canvas(result)
        drawSource(canvas, toTransform)
        drawWatermark(canvas, watermark)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is WatermarkTransformation && other.buildKey() == this.buildKey()
    }

    override fun hashCode(): Int {
        return buildKey().hashCode()
    }

    fun buildKey(): String {
        return "WatermarkTransformation:$watermark"
    }

    /**
     * Throws NullPointerException through !! when AppManager reports no top activity.
     */
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            AppManager.instance.getTopActivity()!!.resources.displayMetrics
        )
    }
}
