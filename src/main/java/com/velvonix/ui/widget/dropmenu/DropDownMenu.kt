package com.velvonix.ui.widget.dropmenu

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of filter tabs over the list. A tap on a tab drops its menu view down over the content,
 * a second tap on it, or a tap on the dimmed content, closes it again.
 */
class DropDownMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val tabMenuView = LinearLayout(context)
    private val underLine = View(context)
    private val containerView = FrameLayout(context)
    private val maskView = View(context)
    private val popupMenuViews = FrameLayout(context)

    /** The tab whose menu is open, -1 when all are closed. */
    private var currentTabPosition = -1

    val isShowing: Boolean
        get() = currentTabPosition != -1

    init {
        orientation = VERTICAL
        tabMenuView.orientation = HORIZONTAL
        tabMenuView.setBackgroundColor(Color.WHITE)
        addView(tabMenuView, LayoutParams(LayoutParams.MATCH_PARENT, dp(44f)))
        underLine.setBackgroundColor(Color.parseColor("#e5e5e5"))
        addView(underLine, LayoutParams(LayoutParams.MATCH_PARENT, 1))
        addView(containerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        maskView.setBackgroundColor(Color.parseColor("#88888888"))
        maskView.setOnClickListener { closeMenu() }
        maskView.visibility = View.GONE
        popupMenuViews.visibility = View.GONE
    }

    /**
     * Builds one tab for each title, with the view at the same position as its menu, and puts
     * [contentView] under them. Called again, it replaces the tabs and keeps the content.
     */
    fun setDropDownMenu(tabTexts: List<String>, popupViews: List<View>, contentView: View) {
        require(tabTexts.size == popupViews.size) { "tabTexts.size() should be equal popupViews.size()" }
        closeMenu()
        tabMenuView.removeAllViews()
        tabTexts.forEachIndexed { index, text -> addTab(text, index, tabTexts.size) }
        if (contentView.parent !== containerView) {
            (contentView.parent as? ViewGroup)?.removeView(contentView)
            containerView.removeAllViews()
            containerView.addView(contentView, 0, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            containerView.addView(maskView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            containerView.addView(popupMenuViews, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        }
        popupMenuViews.removeAllViews()
        popupViews.forEach { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            view.visibility = View.GONE
            popupMenuViews.addView(view, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        }
        setMenuVisible(tabTexts.isNotEmpty())
    }

    /** Shows or hides the row of tabs; the content stays. */
    fun setMenuVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        tabMenuView.visibility = visibility
        underLine.visibility = visibility
        if (!visible) closeMenu()
    }

    /** The title of the open tab, or of the last one opened: the choice made in its menu. */
    fun setTabText(text: String?) {
        val position = if (currentTabPosition != -1) currentTabPosition else lastTabPosition
        (tabMenuView.getChildAt(position * 2) as? TextView)?.text = text
    }

    fun closeMenu() {
        if (currentTabPosition == -1) return
        (tabMenuView.getChildAt(currentTabPosition * 2) as? TextView)?.isSelected = false
        popupMenuViews.getChildAt(currentTabPosition)?.visibility = View.GONE
        popupMenuViews.visibility = View.GONE
        maskView.visibility = View.GONE
        lastTabPosition = currentTabPosition
        currentTabPosition = -1
    }

    private var lastTabPosition = 0

    private fun addTab(text: String, index: Int, count: Int) {
        val tab = TextView(context).apply {
            gravity = Gravity.CENTER
            setSingleLine()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(Color.parseColor("#333333"))
            this.text = text
            setOnClickListener { switchMenu(index) }
        }
        tabMenuView.addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        // A divider between two tabs, so a tab sits at child index * 2.
        if (index < count - 1) {
            tabMenuView.addView(View(context).apply {
                setBackgroundColor(Color.parseColor("#e5e5e5"))
            }, LayoutParams(1, LayoutParams.MATCH_PARENT).apply {
                setMargins(0, dp(12f), 0, dp(12f))
            })
        }
    }

    private fun switchMenu(index: Int) {
        if (currentTabPosition == index) {
            closeMenu()
            return
        }
        closeMenu()
        currentTabPosition = index
        (tabMenuView.getChildAt(index * 2) as? TextView)?.isSelected = true
        popupMenuViews.getChildAt(index)?.visibility = View.VISIBLE
        popupMenuViews.visibility = View.VISIBLE
        maskView.visibility = View.VISIBLE
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
