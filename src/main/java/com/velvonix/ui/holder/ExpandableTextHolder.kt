/*
 * Shows a description in a TextView, with a placeholder when the content is empty, and folds it to
 * three lines with a down-arrow icon once it is laid out taller than that. The view's tag holds
 * the fold state: true means currently folded, and each click flips it through toggleExpand.
 * Callers may swap in their own click handler with setExpandClickListener, which repeats the fold
 * check after layout but leaves state changes to the caller's handler. setPlaceholderText swaps
 * the placeholder for a caller-supplied tip.
 */
package com.velvonix.ui.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.IconicsSize
import com.mikepenz.iconics.typeface.library.ionicons.Ionicons
import com.mikepenz.iconics.utils.color
import com.mikepenz.iconics.utils.size

// 折叠文本的 Holder 类
class ExpandableTextHolder(
    textHolder: TextView, content: String?
) {

    private val textView: TextView = textHolder

    /**
     * The line check is posted because lineCount stays 0 until the view has been laid out, so a
     * direct call would never fold anything.
     */
    init {
        // 初始化时直接处理文本和折叠逻辑
        textHolder.text = if (TextUtils.isEmpty(content)) "暂无详情" else content
        // 设置折叠状态
        textHolder.post {
            collapseIfLong()
        }
    }

    // 折叠长文本的方法
    private fun collapseIfLong() {
        // 如果文本超过 3 行，则进行折叠
        if (textView.lineCount > MAX_LINES) {
            // setLines fixes the height to exactly three lines, and the END ellipsis marks the cut
            // text.
            textView.setLines(MAX_LINES)
            textView.ellipsize = TextUtils.TruncateAt.END
            // 添加折叠/展开的图标
            textView.setCompoundDrawables(
                null, null, null, IconicsDrawable(textView.context, Ionicons.Icon.ion_ios_arrow_down).color { IconicsColor.colorRes(R.color.secondaryText) }.size { IconicsSize.dp(12) }
            )
            // 点击文本时切换折叠/展开状态
            textView.tag = true
            // The listener reads the tag on every click instead of capturing it, so it always sees
            // the state left by the previous toggle.
            textView.setOnClickListener { v: View ->
                // 切换折叠/展开状态
                toggleExpand(textView, textView.tag as Boolean)
            }
        }
    }

    // 切换折叠/展开状态
    private fun toggleExpand(view: TextView, isExpanded: Boolean) {
        // A true tag means the text is folded, so this branch unfolds it and shows the up arrow.
        if (isExpanded) {
            // 展开状态
            view.ellipsize = null
            view.isSingleLine = false
            view.setCompoundDrawables(
                null, null, null, IconicsDrawable(textView.context, Ionicons.Icon.ion_ios_arrow_up).color { IconicsColor.colorRes(R.color.secondaryText) }.size { IconicsSize.dp(12) }
            )
        } else {
            // 折叠状态
            view.setLines(MAX_LINES)
            view.ellipsize = TextUtils.TruncateAt.END
            view.setCompoundDrawables(
                null, null, null, IconicsDrawable(textView.context, Ionicons.Icon.ion_ios_arrow_down).color { IconicsColor.colorRes(R.color.secondaryText) }.size { IconicsSize.dp(12) }
            )
        }

        // 切换展开/折叠状态
        view.tag = !isExpanded
    }

    // 公开一个方法，可以在外部调用
    fun setExpandClickListener(listener: View.OnClickListener) {
        // The old listener is removed at once, and the new one is set only after layout and only
        // when the text is longer than three lines, so short text ends up with no click handler.
        textView.setOnClickListener(null)
        textView.post {
            collapseWithListener(listener)
        }
    }

    // 折叠长文本的方法，允许传入自定义的 OnClickListener
    private fun collapseWithListener(listener: View.OnClickListener) {
        if (textView.lineCount > MAX_LINES) {
            textView.setLines(MAX_LINES)
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.setCompoundDrawables(
                null, null, null, IconicsDrawable(textView.context, "ion-ios-arrow-down").color { IconicsColor.colorRes(R.color.secondaryText) }.size { IconicsSize.dp(12) }
            )
            // The tag is set to true as in collapseIfLong, but nothing here flips it, so the
            // caller's listener owns any later state changes.
            textView.tag = true
            textView.setOnClickListener(listener)
        }
    }

    // 占位文本更新的方法
    fun setPlaceholderText(tips: String) {
        val placeholderText = "暂无详情"
        // 仍显示占位文本时替换为提示
        if (textView.text.contains(placeholderText) || textView.text == placeholderText) {
            textView.text = tips
        }
    }

    companion object {
        private const val MAX_LINES = 3  // 默认最大显示行数
    }
}
