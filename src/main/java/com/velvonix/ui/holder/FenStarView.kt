/*
 * Draws a horizontal row of 13dp level icons for a FenStar, built once in init. Suns take
 * precedence. Moons are drawn only when the sun count is isEmpty2 or zero, and stars only when the
 * moon count is as well. If no icon was added, a centred "暂无" text fills the row instead. The
 * context is held through a WeakReference, and view exposes the lazily created layout. reset
 * removes all children and clears that reference.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.FenStar
import com.velvonix.utils.ScreenUtils
import com.velvonix.v2.R
import java.lang.ref.WeakReference

/**
 * 月亮和太阳显示
 */
open class FenStarView(private val star: FenStar? = null, private val context: Context) {

    private val contextRef by lazy {
        WeakReference(context)
    }

    private val layout by lazy {
        LinearLayout(contextRef.get()).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    val view: View get() = layout

    init {
        layout.removeAllViews()
        // Example: sun=2 and moon=3 shows two suns only, while sun=0, moon=0 and star=4 shows four
        // stars.
        addLevelIcons(star?.sun ?: 0, R.drawable.level_sun)
        // moons only without suns, stars only without moons
        if (star?.sun.isEmpty2 || (star?.sun ?: 0) == 0) {
            addLevelIcons(star?.moon ?: 0, R.drawable.level_moon)
            if (star?.moon.isEmpty2 || (star?.moon ?: 0) == 0) {
                addLevelIcons(star?.star ?: 0, R.drawable.level_start)
            }
        }
        // Reached when every applicable count is zero or null, including a null star, where all
        // counts fall back to 0.
        if (layout.childCount < 1) {
            val textView = TextView(contextRef.get()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    gravity = Gravity.CENTER
                    leftMargin = ScreenUtils.dpToPx(8f)
                }
                gravity = Gravity.CENTER_VERTICAL
                text = "暂无"
                textSize = 14f
                setTextColor(
                    contextRef.get()?.let { ctx ->
                        ctx.resources?.getColor(R.color.secondaryText)
                    } ?: R.color.secondaryText
                )
            }
            layout.addView(textView)
        }
    }

    private fun addLevelIcons(count: Int, icon: Int) {
        // The range 1..count is empty for zero or negative counts, so no icons are added in that
        // case.
        for (i in 1..count) {
            val imageView = ImageView(contextRef.get()).apply {
                setImageResource(icon)
                layoutParams = LinearLayout.LayoutParams(
                    ScreenUtils.dpToPx(13f),
                    ScreenUtils.dpToPx(13f)
                ).apply {
                    // The 2dp margins on each side put 4dp between neighbouring icons.
                    leftMargin = ScreenUtils.dpToPx(2f)
                    rightMargin = ScreenUtils.dpToPx(2f)
                    gravity = Gravity.CENTER
                }
            }
            layout.addView(imageView)
        }
    }

    fun reset() {
        layout.removeAllViews()
        // After this, contextRef.get() returns null for any later use of the reference.
        contextRef.clear()
    }

}
