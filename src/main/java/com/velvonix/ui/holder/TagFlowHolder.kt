/*
 * Shows a list of strings as single-line tag chips in a flow layout and tracks which positions the
 * user has selected. Callers set the style, colors, text size, selected background and callbacks
 * first, then call setTags. setTags drops blank strings, trims the list to a count and installs an
 * adapter whose getView builds each chip through createTagView. createTagView also replaces
 * tagSelectListener, so toggle behaviour depends on the settings in force when views are built. A
 * click runs that listener, then any per-position callback, and both the listeners and getSelected
 * share selectedPositions.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.common.AppContext
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.isEmpty2
import com.velvonix.utils.inflate3
import com.velvonix.v2.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import functions.PairConsumer
import java.lang.ref.WeakReference

class TagFlowHolder(context: Context) {

    /**
     * createTagView builds every TextView from this reference, and clear() empties it, so chips
     * built after clear() get no context.
     */
    private val contextRef by lazy { WeakReference(context) }
    private val rootView by lazy { context.inflate3(R.layout.layout_tag_flow) }
    private val tagFlowLayout by lazy { rootView.findViewById<TagFlowLayout>(R.id.tag_flow) }

    private var colors: Array<Int> = emptyArray()
    /**
     * Only 10f and 12f map to their own dimens; any other value falls back to the 10sp dimen.
     */
    private var textSize: Float = 10f
    private val accentColor = getColor(R.color.action_yellow)
    private var selectedColor: Int = Color.parseColor("#d37171")

    //普通状态的字体颜色
    private val normalTextColor = Color.parseColor("#777777")
    private var backgroundEnabled: Boolean = true
    private var toggleMode: Boolean = false
    /**
     * Holds indexes into the filtered, trimmed list that was bound, not into the raw data passed
     * to setTags.
     */
    private var selectedPositions = arrayListOf<Int>()
    /**
     * Base unit for the chip box; with spacing 8px, padding is 8/4, right margin 16, vertical
     * margins 4 and minHeight 48.
     */
    private val spacing by lazy { context.resources.getDimensionPixelSize(R.dimen.material_4dp) }
    /**
     * Starts as a no-op and only changes once createTagView runs in toggle mode or with a selected
     * background.
     */
    private var tagSelectListener: (tv: TextView, position: Int) -> Unit = { _, _ -> }
    private var tagCallbacks: List<PairConsumer<Int, TextView>>? = null
    /**
     * A non-null value switches both view creation and click handling to the grey-chip style based
     * on isSelected.
     */
    private var selectedBackground: Drawable? = null

    /**
     * Only stored, so it affects chips created after this call, not ones already shown.
     */
    fun setStyle(toggle: Boolean, color: Int = Color.parseColor("#d37171")) {
        this.toggleMode = toggle
        this.selectedColor = color
    }

    private fun bindTags(list: List<String>) {
        tagFlowLayout?.adapter = object : TagAdapter<String>(list) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                t: String?,
            ): View {
                val view = createTagView(position)
                // Preselected positions are drawn as selected only in selected-background mode; in
                // toggle mode each new chip starts in the normal colours.
                if (selectedBackground != null) {
                    if (selectedPositions.contains(position)) {
                        view.isSelected = true
                        view.setTextColor(Color.parseColor("#D37172"))
                        view.background = selectedBackground
                    }
                }
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.rightMargin = spacing * 2
                layoutParams.topMargin = spacing / 2
                layoutParams.bottomMargin = spacing / 2
                view.gravity = Gravity.CENTER
                view.layoutParams = layoutParams
                view.text = t
                // getDimension returns pixels, so the size is applied as COMPLEX_UNIT_PX; without
                // a parent context it falls back to 10px.
                val fontSize = parent?.context?.let {
                    when (textSize) {
                        10f -> it.resources?.getDimension(R.dimen.material_10sp)
                        12f -> it.resources.getDimension(R.dimen.material_12sp)
                        else -> it.resources.getDimension(R.dimen.material_10sp)
                    }
                } ?: 10f
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
                return view
            }
        }
        // The handler returns true, so TagFlowLayout's own selection handling is skipped.
        tagFlowLayout.setOnTagClickListener { view, position, parent ->
            handleTagClick(view, position, parent)
        }
    }

    private fun handleTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        // Finds the chip by the Int tag set in createTagView; findViewWithTag also matches the
        // view itself.
        val textView = view.findViewWithTag<View>(position) as TextView
        tagSelectListener(textView, position)
        // Per-position callbacks run after the shared listener; positions without a callback are
        // skipped.
        tagCallbacks?.getOrNull(position)?.accept(position, textView)
        return true
    }

    private fun setColors(c: Array<Int>) {
        this.colors = c
    }

    private fun createTagView(position: Int): TextView {
        // Only the non-toggle branch reads this. With two colours, position 2 gets accentColor;
        // with one colour, every chip gets it.
        val color by lazy {
            when {
                isEmpty2(colors) -> {
                    accentColor
                }
                colors.size == 1 -> colors.single()
                else -> {
                    colors.getOrNull(position) ?: accentColor
                }
            }
        }
        val tv = TextView(contextRef.get())
        tv.tag = position
        tv.gravity = Gravity.CENTER
        tv.setPadding(spacing, spacing / 2, spacing, spacing / 2)
        tv.minHeight = spacing * 6
        tv.isSingleLine = true
        tv.ellipsize = TextUtils.TruncateAt.END
        if (selectedBackground == null) {
            val drawable = GradientDrawable()
            if (toggleMode) {
                drawable.cornerRadius = 4f
                drawable.setStroke(1, normalTextColor)
                drawable.setColor(getColor(R.color.white))
                tv.background = drawable
                tv.setTextColor(normalTextColor)
                // Selection state is read from the chip's text colour, not from selectedPositions,
                // so each click flips between the two colours.
                tagSelectListener = { tv, position ->
                    val drawable = GradientDrawable()
                    if (tv.currentTextColor == normalTextColor) {
                        drawable.cornerRadius = 4f
                        drawable.setStroke(1, Color.parseColor("#ffcece"))
                        drawable.setColor(getColor(R.color.white))
                        tv.background = drawable
                        tv.setTextColor(selectedColor)
                        selectedPositions.add(position)
                    } else if (tv.currentTextColor == selectedColor) {
                        drawable.cornerRadius = 4f
                        drawable.setStroke(1, Color.parseColor("#eeeeee"))
                        drawable.setColor(getColor(R.color.white))
                        tv.background = drawable
                        tv.setTextColor(normalTextColor)
                        selectedPositions.remove(position)
                    }
                }
            } else {
                drawable.cornerRadius = 4f
                drawable.setStroke(1, color)
                drawable.setColor(getColor(R.color.white))
                tv.setTextColor(color)
            }
            if (backgroundEnabled) {
                tv.setBackgroundDrawable(drawable)
            } else {
                tv.background = null
            }
        } else {
            // In this mode chips start grey with a 56dp minimum width, and the listener toggles on
            // isSelected instead.
            tv.minWidth = AppContext.getInstance().resources.getDimensionPixelSize(R.dimen.material_56dp)
            tv.setBackgroundColor(Color.parseColor("#f1f1f1"))
            tv.background
            tv.isSelected = false
            this.tagSelectListener = { tv, position ->
                if (!tv.isSelected) {
                    selectedPositions.add(position)
                    tv.isSelected = true
                    tv.setTextColor(Color.parseColor("#D37172"))
                    tv.background = selectedBackground
                } else {
                    tv.isSelected = false
                    selectedPositions.remove(position)
                    tv.setTextColor(normalTextColor)
                    tv.background = null
                    tv.setBackgroundColor(Color.parseColor("#f1f1f1"))
                }
            }
        }
        return tv
    }

    fun setTextSize(size: Float) {
        this.textSize = size
    }

    /**
     * Replaces the list but does not redraw; it shows only in chips created later, for example by
     * a following setTags.
     */
    fun setSelectedPositions(data: List<Int>) {
        selectedPositions.clear()
        selectedPositions.addAll(data)
    }

    fun getItemCount(): Int {
        return tagFlowLayout?.adapter?.count ?: 0
    }

    fun getView(): View {
        return rootView
    }

    /**
     * Returns the live list, so later clicks change what the caller holds.
     */
    fun getSelected(): List<Int> {
        return selectedPositions
    }

    fun setBackgroundEnabled(enabled: Boolean) {
        this.backgroundEnabled = enabled
    }

    /**
     * @param count 设置要显示tag的个数，支持小于0的时候，显示全部
     * **/
    fun setTags(data: List<String>, colors: Array<Int> = emptyArray(), count: Int = 3) {
        // A negative count shows everything; the default of 3 keeps the first three non-blank
        // strings, because blanks are filtered before take.
        val limit = if (count < 0) data.size else count
        setColors(colors)
        bindTags(data.filter { !isEmpty2(it) }.take(limit))
    }

    fun clear() {
        // The adapter and shown chips stay in place; only the context reference and selections are
        // dropped.
        contextRef.clear()
        selectedPositions.clear()
    }

    /**
     * Callbacks are matched to chips by index in the filtered list.
     */
    fun setTagCallbacks(data: List<PairConsumer<Int, TextView>>) {
        tagCallbacks = data
    }

    fun setSelectedBackground(res: Drawable) {
        selectedBackground = res
    }
}
