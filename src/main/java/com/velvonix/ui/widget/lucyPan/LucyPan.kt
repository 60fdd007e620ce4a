/*
 * Draws a horizontal progress row of states, where each MerchantState gets a dot, a label on the
 * connecting line and a bubble below holding its init text. setStateBeans replaces the list and
 * posts a layout request. onSizeChanged records the width and the dot row's Y position. onDraw
 * then recomputes the spacing from the current state count and paints every state in list order.
 * Colours come from whether a state is current, finished, or sits before the first current one. A
 * single basePaint is recoloured per state and copied wherever a line needs its own stroke.
 */
package com.velvonix.ui.widget.lucyPan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import com.velvonix.library.exts.getColor
import com.velvonix.v2.R

/**
 * 自定义状态进度控件
 */
class LucyPan : View {
    /**
     * Owned by the view: setStateBeans copies the caller's items into it and getStateBeans hands
     * out a new list, so outside lists never alias this one.
     */
    private val stateBeans: ArrayList<MerchantState>
    /**
     * Five dp converted to pixels; the ring (twice this), line thickness (half this) and label
     * spans are all derived from it.
     */
    private val circleRadius: Float
    private val labelTextSize: Float
    /**
     * Fallback height used by measureHeight. For example, at density 2 with font scale 1, the
     * radius is 10 px and the label size 28 px, giving 20 + 112 + 26 = 158 px before padding.
     */
    private val defaultHeight: Int
    private val selectedColor: Int
    private val unselectedColor: Int
    /**
     * Vertical centre of the dot row, set to a third of the height in onSizeChanged; every circle,
     * line and label Y is measured from it.
     */
    private var circleCenterY = 0f
    private var viewWidth = 0f
    /**
     * Horizontal distance between neighbouring dot centres, recomputed at the start of every
     * onDraw with at least two states.
     */
    private var itemSpacing = 0f
    private var firstCircleX = 0f
    /**
     * Shared paint whose colour is overwritten per state before drawing. Each Paint(basePaint)
     * copy therefore inherits whatever colour the current branch just set.
     */
    private val basePaint: Paint
    private val logTag: String

    /**
     * Bounds of the highlighted label background from the latest draw. The current-state branch
     * reads it to end its line segments at the background edges, so it must be assigned earlier in
     * that same branch; reading a lateinit before any assignment throws.
     */
    lateinit var selectRectF: RectF

    /**
     * Defaults to a lambda that does nothing.
     */
    var onPanClickListener: (View, Int) -> Unit = { v: View, i: Int ->

    }

    /**
     * All three constructors run the same initialisation in the same order. basePaint must exist
     * before setupPaint configures it, and the resource lookups need context, which super has
     * already set.
     */
    constructor(context: Context) : super(context) {
        isFocusable = true
        isFocusableInTouchMode = true
        logTag = LucyPan::class.java.simpleName
        stateBeans = ArrayList<MerchantState>()
        selectedColor = getColor(R.color.lucy_pan_green)
        unselectedColor = getColor(R.color.lucy_pan_blue)
        circleRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            5f,
            resources.displayMetrics
        )
        labelTextSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        // The 16 and 10 are raw pixels, not dp, so they stay fixed while the radius and text terms
        // scale with density.
        defaultHeight =
            (circleRadius * 2 + labelTextSize * 4 + 16 + 10).toInt()

        basePaint = Paint()
        setupPaint()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isFocusable = true
        isFocusableInTouchMode = true
        logTag = LucyPan::class.java.simpleName
        stateBeans = ArrayList<MerchantState>()
        selectedColor = getColor(R.color.lucy_pan_green)
        unselectedColor = getColor(R.color.lucy_pan_blue)
        circleRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            5f,
            resources.displayMetrics
        )
        labelTextSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        defaultHeight =
            (circleRadius * 2 + labelTextSize * 4 + 16 + 10).toInt()

        basePaint = Paint()
        setupPaint()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        isFocusable = true
        isFocusableInTouchMode = true
        logTag = LucyPan::class.java.simpleName
        stateBeans = ArrayList<MerchantState>()
        selectedColor = getColor(R.color.lucy_pan_green)
        unselectedColor = getColor(R.color.lucy_pan_blue)
        circleRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            5f,
            resources.displayMetrics
        )
        labelTextSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        defaultHeight =
            (circleRadius * 2 + labelTextSize * 4 + 16 + 10).toInt()

        basePaint = Paint()
        setupPaint()
    }

    /**
     * The 1px stroke matters: unfinished-state connectors are drawn with plain copies of this
     * paint, so they come out 1px thick.
     */
    private fun setupPaint() {
        basePaint.style = Paint.Style.FILL
        basePaint.strokeWidth = 1f
        basePaint.isAntiAlias = true
    }

    private fun requestLayoutInternal(view: View) {
        view.requestLayout()
    }

    /**
     * EXACTLY keeps the spec size, AT_MOST takes the smaller of the desired and offered sizes, and
     * UNSPECIFIED takes the desired size. Example: desired 158 with 10 px top and bottom padding
     * is 178, so AT_MOST 150 gives 150.
     */
    private fun measureHeight(heightMeasureSpec: Int): Int {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        if (heightMode != MeasureSpec.EXACTLY) {
            val desiredHeight = defaultHeight + paddingTop + paddingBottom
            if (heightMode == MeasureSpec.AT_MOST) {
                height = desiredHeight.coerceAtMost(height)
            } else {
                height = desiredHeight
            }
        }
        return height
    }

    /**
     * 寻找当前状态
     */
    fun findSelectedState(): MerchantState {
        // Returns the first state flagged current. It throws NoSuchElementException when none is,
        // so callers need at least one current state.
        for (state in stateBeans) {
            if (state.current) return state
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Returns -1 when no state is current. In that case the index <= selectedIndex test in onDraw
     * never holds, and only finished states are drawn in the selected colour.
     */
    fun findSelectedIndex(): Int {
        return stateBeans.indexOfFirst { it.current }
    }

    /**
     * 刷新和设置状态
     */
    fun setStateBeans(merchantStateBeans: List<MerchantState>) {
        // Clearing before adding means repeated calls replace the states rather than append. The
        // layout request is posted to the message queue instead of being made inline.
        this.stateBeans.clear()
        this.stateBeans.addAll(merchantStateBeans)
        post { this.requestLayoutInternal(this) }
    }

    /**
     * toMutableList builds a new list, so edits by the caller do not change what is drawn.
     */
    fun getStateBeans(): List<MerchantState> {
        return stateBeans.toMutableList()
    }

    /**
     * Only delegates to View.layout and adds no behaviour.
     */
    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        super.layout(l, t, r, b)
    }
    /**
     * 绘制画布
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // At least two states are required on every draw, otherwise nothing is drawn.
        if (stateBeans.size > 1) {
            // The first dot sits at 35% of one slot width, and the spacing spreads the rest so the
            // last dot ends the same distance from the right edge.
            this.firstCircleX = (viewWidth / stateBeans.size) * 0.35f
            this.itemSpacing = (viewWidth - 2 * firstCircleX) / (stateBeans.size - 1)
            // selectedIndex is the first current state. isLastSelected decides whether the current
            // state draws connectors after it.
            val selectedIndex = findSelectedIndex()
            val isLastSelected = selectedIndex == stateBeans.lastIndex
            // 绘制每个状态
            stateBeans.forEachIndexed { index, merchantState ->
                val circleCenterX = firstCircleX + index.toFloat() * itemSpacing
                // Branch order matters: a current state always takes the first branch even if it
                // is finished; a finished state, or any state at or before selectedIndex, takes
                // the second; the rest take the third.
                when {
                    merchantState.current -> {
                        // 绘制当前点
                        basePaint.color = selectedColor
                        // A filled dot plus a 2px ring at twice the radius; the ring copy strokes
                        // instead of fills.
                        canvas.drawCircle(
                            circleCenterX,
                            circleCenterY,
                            circleRadius,
                            basePaint
                        )

                        // 绘制当前选中点阴影
                        canvas.drawCircle(
                            circleCenterX,
                            circleCenterY,
                            circleRadius * 2,
                            Paint(basePaint).apply {
                                strokeWidth = 2f
                                style = Paint.Style.STROKE
                            }
                        )

                        // 绘制选中文字
                        val textStartX = circleCenterX + circleRadius * 2
                        // The label span runs from the ring edge to just before the next dot.
                        // Example: centre 100, spacing 275, radius 10 gives textStartX 120,
                        // maxTextLength 365 and a centred label at 242.5.
                        val maxTextLength = itemSpacing + circleCenterX - circleRadius / 2
                        val textPaint = TextPaint().apply {
                            this.textSize = labelTextSize
                            this.color = Color.WHITE
                            this.textAlign = Paint.Align.CENTER
                            this.isAntiAlias = true
                        }
                        val fm = textPaint.fontMetrics
                        // Midpoint of the span. Text is centre-aligned, so drawText at this X
                        // centres the label.
                        val startX = (maxTextLength - textStartX) / 2 + textStartX
                        // 测量文字全长
                        val widths = FloatArray(merchantState.state.length)
                        textPaint.getTextWidths(merchantState.state, widths)
                        val totalLength = widths.sum()
                        // 文字TopY坐标
                        val startY = circleCenterY - (fm.descent - fm.ascent).toFloat() / 2f
                        val endY = circleCenterY + (fm.descent - fm.ascent).toFloat() / 2f
                        // 文字蒙版
                        if (index < stateBeans.lastIndex) {
                            // This equals startX minus half the text width, so the rounded
                            // background is padded 10px sideways and 8px vertically around the
                            // centred label.
                            val rectStartX = (maxTextLength - totalLength - textStartX) / 2 + textStartX
                            // 绘制蒙版背景
                            selectRectF = RectF(
                                rectStartX - 10f,
                                startY - 8f,
                                rectStartX + totalLength + 10f,
                                endY + 8f
                            )
                            // Filled with basePaint, which still holds selectedColor, so the white
                            // label sits on a selectedColor background.
                            canvas.drawRoundRect(selectRectF, 4f, 4f, basePaint)
                        }

                        // 绘制选中文字信息
                        canvas.drawText(
                            merchantState.state,
                            startX,
                            endY - fm.descent,
                            textPaint
                        )

                        // 绘制直线
                        if (!isLastSelected) {
                            // 绘制蒙版之前的实心线
                            canvas.drawLine(textStartX, circleCenterY, selectRectF.left, circleCenterY, Paint(basePaint).apply {
                                strokeWidth = circleRadius / 2
                            })

                            // The next state is found with lastIndexOf, which relies on
                            // MerchantState equality rather than the loop index.
                            val nextBean = stateBeans.getOrNull(stateBeans.lastIndexOf(merchantState) + 1)
                            // 绘制蒙版之后的线
                            canvas.drawLine(
                                selectRectF.right,
                                circleCenterY,
                                maxTextLength,
                                circleCenterY,
                                Paint(basePaint).apply {
                                    // Both paths keep the copy's selectedColor. A finished next
                                    // state gets the thick stroke, and otherwise the segment keeps
                                    // the 1px base stroke.
                                    if (nextBean != null && nextBean.isFinish) {
                                        // 如果后一个状态已完成，后一段才必须要绿色实心线
                                        this.color = selectedColor
                                        strokeWidth = circleRadius / 2
                                    }
                                })
                        }
                    }
                    // Finished states, and any state before the current one, share the
                    // selectedColor dot, text and thick connectors.
                    merchantState.isFinish || index <= selectedIndex -> {
                        // 如果是成功，前面的实心线、后面的实心线必须都是绿色
                        // 绘制已经完成点
                        basePaint.color = selectedColor
                        canvas.drawCircle(
                            circleCenterX,
                            circleCenterY,
                            circleRadius,
                            basePaint
                        )
                        // 下一个点是当前点时，线条要避开当前点的外圈
                        val isNextHighlighted = stateBeans.getOrNull(index + 1)?.current == true
                        val maxTextLength = when {
                            isNextHighlighted -> {
                                itemSpacing + circleCenterX - circleRadius * 2
                            }
                            else -> {
                                itemSpacing + circleCenterX - circleRadius / 2
                            }
                        }
                        // The connector starts half a radius right of centre, inside the filled
                        // dot, so no gap shows between dot and line.
                        val textStartX = circleCenterX + circleRadius / 2

                        // True only when the last state is current and this is the state just
                        // before it. The current branch skips its own label background when it is
                        // last, so this label takes the highlight instead.
                        val selectedBean = selectedIndex == stateBeans.size - 1 && index + 1 == selectedIndex
                        val textPaint = TextPaint().apply {
                            this.textSize = labelTextSize
                            this.color = if (selectedBean) Color.WHITE else basePaint.color
                            this.textAlign = Paint.Align.CENTER
                            this.isAntiAlias = true
                        }
                        val startX = (maxTextLength - textStartX) / 2 + textStartX
                        val fm = textPaint.fontMetrics
                        // 测量文字全长
                        val widths = FloatArray(merchantState.state.length)
                        textPaint.getTextWidths(merchantState.state, widths)
                        val totalLength = widths.sum()
                        // 文字TopY坐标
                        val startY = circleCenterY - (fm.descent - fm.ascent).toFloat() / 2f
                        val endY = circleCenterY + (fm.descent - fm.ascent).toFloat() / 2f

                        // 被选中这个时候点亮文字
                        if (selectedBean) {
                            // 文字蒙版
                            val rectStartX = startX - totalLength / 2f
                            // 绘制蒙版背景
                            selectRectF = RectF(
                                rectStartX - 10f,
                                startY - 8f,
                                startX + totalLength / 2f + 10f,
                                endY + 8f
                            )
                            canvas.drawRoundRect(selectRectF, 4f, 4f, basePaint)
                        }

                        // 绘制文字
                        canvas.drawText(
                            merchantState.state,
                            startX,
                            endY - fm.descent,
                            textPaint
                        )

                        // The connector is split around the label. Example: startX 242.5, text
                        // width 60 and radius 10 give nextCircleStartX 277.5 and a first segment
                        // ending at 207.5, leaving a gap centred on the label.
                        if (stateBeans.lastIndexOf(merchantState) != stateBeans.size - 1) {
                            val nextCircleStartX = startX + (totalLength / 2f) + (circleRadius / 2f)
                            canvas.drawLine(
                                textStartX, circleCenterY,
                                nextCircleStartX - totalLength - circleRadius,
                                circleCenterY,
                                Paint(basePaint).apply {
                                    strokeWidth = circleRadius / 2
                                })
                            canvas.drawLine(
                                nextCircleStartX, circleCenterY,
                                maxTextLength,
                                circleCenterY,
                                Paint(basePaint).apply {
                                    strokeWidth = circleRadius / 2
                                })

                        }
                    }
                    else -> {
                        // 绘制未完成点
                        basePaint.color = unselectedColor
                        // Pending states use unselectedColor, and their connectors are 1px copies
                        // of basePaint.
                        canvas.drawCircle(
                            circleCenterX,
                            circleCenterY,
                            circleRadius,
                            basePaint
                        )
                        val textStartX = circleCenterX + circleRadius / 2
                        // 下一个点是当前点时，线条要避开当前点的外圈
                        val isNextHighlighted = stateBeans.getOrNull(index + 1)?.current == true
                        var maxTextLength: Float
                        maxTextLength = when {
                            isNextHighlighted -> {
                                itemSpacing + circleCenterX - circleRadius * 2
                            }
                            else -> {
                                itemSpacing + circleCenterX - circleRadius / 2
                            }
                        }
                        // Same rule as in the finished branch: the state just before a current
                        // last state gets the white, highlighted label.
                        val selectedBean = selectedIndex == stateBeans.size - 1 && index + 1 == selectedIndex

                        // 绘制选中文字
                        val textPaint = TextPaint().apply {
                            this.textSize = labelTextSize
                            this.color = if (selectedBean) Color.WHITE else basePaint.color
                            this.textAlign = Paint.Align.CENTER
                            this.isAntiAlias = true
                        }
                        val fm = textPaint.fontMetrics
                        // 测量文字全长
                        val widths = FloatArray(merchantState.state.length)
                        textPaint.getTextWidths(merchantState.state, widths)
                        val totalLength = widths.sum()
                        // 文字TopY坐标
                        val startY = circleCenterY - (fm.descent - fm.ascent).toFloat() / 2f
                        val endY = circleCenterY + (fm.descent - fm.ascent).toFloat() / 2f
                        // 文字居中的中点坐标
                        val startX = (maxTextLength - textStartX) / 2 + textStartX
                        // 文字完整居中起始坐标
                        val rectStartX = startX - totalLength / 2f

                        // 被选中这个时候点亮文字
                        if (selectedBean) {
                            // 绘制蒙版背景
                            selectRectF = RectF(
                                rectStartX - 10f,
                                startY - 8f,
                                startX + totalLength / 2f + 10f,
                                endY + 8f
                            )
                            canvas.drawRoundRect(selectRectF, 4f, 4f, basePaint)
                        }
                        // 绘制文字
                        canvas.drawText(
                            merchantState.state,
                            startX,
                            endY - fm.descent,
                            textPaint
                        )

                        // 绘制不是最后一个点位的线条
                        if (stateBeans.lastIndexOf(merchantState) != stateBeans.size - 1) {
                            // Same split as in the finished branch, with the gap being the text
                            // width plus one radius centred on startX.
                            val nextCircleStartX = startX + (totalLength / 2f) + (circleRadius / 2f)
                            // 绘制第一段线条
                            canvas.drawLine(
                                textStartX,
                                circleCenterY,
                                nextCircleStartX - totalLength - circleRadius,
                                circleCenterY,
                                Paint(basePaint))

                            // 绘制第二段线条
                            canvas.drawLine(
                                nextCircleStartX,
                                circleCenterY,
                                maxTextLength,
                                circleCenterY,
                                Paint(basePaint))
                        }
                    }
                }
                // 绘制底部文字
                val topTextPaint = TextPaint().apply {
                    // Every state gets a 12sp caption bubble below its dot, with text and fill
                    // colours picked by whether it is current.
                    this.textSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        12f,
                        resources.displayMetrics
                    )
                    color = Color.parseColor(
                        if (merchantState.current) "#306ea7" else "#bed1e6"
                    )
                    this.textAlign = Paint.Align.CENTER
                    this.isAntiAlias = true
                }

                // Vertical centre of the caption: one and a half label sizes plus three radii
                // below the dot row.
                val startY = circleCenterY + labelTextSize / 2f * 3 + circleRadius * 3
                val paint = Paint().apply {
                    style = Paint.Style.FILL
                    color =
                        if (merchantState.current) Color.WHITE else Color.parseColor("#699cca")
                    this.isAntiAlias = true
                }

                val fm = topTextPaint.fontMetrics

                val widths = FloatArray(merchantState.init.length)
                topTextPaint.getTextWidths(merchantState.init, widths)
                Log.d(logTag, "Fm  ${fm.bottom} ${fm.top} ${fm.descent} ${fm.ascent} ")
                val totalLength = widths.sum()

                // h is the line height; top and bottom centre the caption on startY, and the
                // bubble extends 6px past both.
                val h = fm.descent - fm.ascent
                // 文字的上下边界
                val top = startY - h / 2

                val bottom = startY + h / 2

                Log.d(logTag, "bottomSectionStartY $startY , descent ${fm.descent} , ascent ${fm.ascent}  h $h  , $top $bottom")

                // 绘制文字背景图形
                val bottomPath = Path().apply {
                    // 小尖
                    moveTo(circleCenterX, top - 6f - 8f)
                    lineTo(circleCenterX - 8f, top - 6f)
                    lineTo(circleCenterX + 8f, top - 6f)
                    close()

                    // 圆角矩形
                    val right = RectF(
                        circleCenterX - (totalLength + 16) / 2f,
                        top - 6f,
                        circleCenterX + (totalLength + 16) / 2f,
                        bottom + 6f
                    )

                    // The rounded box is the text width plus 16px, centred on the dot, and it is
                    // filled together with the pointer in the same path.
                    addRoundRect(
                        right, 4f, 4f,
                        Path.Direction.CW
                    )
                }

                // Bubbles are drawn after each state's dot, lines and label, so they paint over
                // anything beneath them.
                canvas.apply {
                    drawPath(bottomPath, paint)
                    drawText(
                        merchantState.init,
                        circleCenterX,
                        bottom - fm.descent,
                        topTextPaint
                    )
                }
            }
        } else {
            // With zero or one state nothing is drawn, which also avoids the division by size
            // minus one above.
            Log.w(logTag, "必须要有一个以上的状态！")
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width comes from the spec via getDefaultSize, falling back to the suggested minimum;
        // height comes from measureHeight.
        val desiredWidth = suggestedMinimumWidth
        setMeasuredDimension(getDefaultSize(desiredWidth, widthMeasureSpec), measureHeight(heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The dot row sits at a third of the height, leaving the space below for the caption
        // bubbles.
        this.circleCenterY = h.toFloat() * 0.33f
        this.viewWidth = w.toFloat()
        // Layout is first computed here and recomputed from the current state count on each draw. Example: width 1000
        // with 4 states gives firstCircleX = 250 * 0.35 = 87.5 and itemSpacing = (1000 - 175) / 3
        // = 275. Fewer than two states divides by zero, which yields Infinity or NaN for floats
        // rather than an exception.
        this.firstCircleX = (viewWidth / stateBeans.size) * 0.35f
        this.itemSpacing = (viewWidth - 2 * firstCircleX) / (stateBeans.size - 1)
    }

}
