package com.velvonix.mvvm.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.mvvm.plant.detail.banner.BannerType

/**
 * The tabs over a detail banner, one per kind of page it holds (video, VR, pictures), in the
 * order of [BannerType]. The tab of the page on screen is highlighted; a tap on a tab reports its
 * index and type so the banner can scroll to that kind.
 */
class BannerTypeIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var types: List<BannerType> = emptyList()
    private var selected: BannerType? = null
    private var listener: ((Int, BannerType) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setOnItemClickListener(listener: (index: Int, type: BannerType) -> Unit) {
        this.listener = listener
    }

    /** One tab for each type in [shown]; the selection stays if its type is still there. */
    fun showTypes(shown: Set<BannerType?>) {
        types = BannerType.values().filter { it in shown }
        if (selected !in types) selected = types.firstOrNull()
        removeAllViews()
        types.forEachIndexed { index, type ->
            addView(TextView(context).apply {
                text = type.typeValue
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                val horizontal = dp(10f)
                setPadding(horizontal, dp(2f), horizontal, dp(2f))
                setOnClickListener { listener?.invoke(index, type) }
            }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(dp(4f), 0, dp(4f), 0)
            })
        }
        // A banner of one kind needs no tabs.
        visibility = if (types.size > 1) VISIBLE else GONE
        refresh()
    }

    fun setSelectType(type: BannerType?) {
        if (type == null || type == selected) return
        selected = type
        refresh()
    }

    private fun refresh() {
        types.forEachIndexed { index, type ->
            val tab = getChildAt(index) as? TextView ?: return@forEachIndexed
            val on = type == selected
            tab.setTextColor(if (on) Color.WHITE else Color.parseColor("#333333"))
            tab.background = GradientDrawable().apply {
                cornerRadius = dp(10f).toFloat()
                setColor(if (on) Color.parseColor("#FF6A00") else Color.parseColor("#CCFFFFFF"))
            }
        }
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
