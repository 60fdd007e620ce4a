/*
 * Builds styled text on TextViews, takes snapshots of a ViewGroup's children, and feeds paged
 * results into a BaseQuickAdapter together with its load-more state. buildSpannable is the shared
 * helper, and appendSpannable and the CharSequence overload both go through it.
 */
package com.velvonix.library.exts

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.PageVo

fun TextView.appendSpannable(
    source: CharSequence,
    vararg spans: CharacterStyle
): TextView = apply {
    // The current text is copied into a new builder so its existing spans are kept, and the view
    // is returned for chaining.
    text = SpannableStringBuilder(text).append(buildSpannable(source, *spans))
}

fun ViewGroup.getChildViews(): Iterable<View> {
    // The list is built at call time, so children added or removed later are not reflected.
    return (0 until childCount).map { getChildAt(it) }
}

/** The same snapshot, with the group passed as the argument. */
@JvmName("childViewsOf")
fun getChildViews(group: ViewGroup): Iterable<View> = group.getChildViews()

/** [getChildViews] read as a property. */
val ViewGroup.childViews: List<View>
    @JvmName("childViewList") get() = getChildViews().toList()


/**
 * 设置分页数据
 */
fun <T, K : BaseViewHolder> BaseQuickAdapter<T, K>.setPageData(pageVo: PageVo<T>) {
    /**
     * 如果是第一页，添加数据前先清空之前就数据
     */
    if (pageVo.pageNow <= 1) {
        // Existing items are cleared whenever pageNow is 0 or 1.
        data.clear()
        notifyDataSetChanged()
    }
    /**
     * 添加数据后判断是否已经全部加载完毕
     */
    addData(pageVo.list)
    /**
     * 加载更多模块有两种状态，一种是完成后可以继续加载,一种是全部完成
     */
    loadMoreModule.apply {
        // loadMoreComplete always ends the current load; once pageNow reaches pageCount, as on
        // page 3 of 3, loadMoreEnd marks the end, while page 2 of 3 keeps loading enabled.
        loadMoreComplete()
        if (pageVo.pageCount - pageVo.pageNow <= 0) {
            loadMoreEnd()
        } else isEnableLoadMore = true
    }
}


fun buildSpannable(source: CharSequence, vararg spans: CharacterStyle): SpannableStringBuilder {
    return Spannable.Factory.getInstance().newSpannable(source).apply {
        spans.forEach {
            // Each span covers the whole text from 0 to its length, and being exclusive at both
            // ends, it does not style text inserted later at either edge.
            setSpan(it, 0, source.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }.let { SpannableStringBuilder(it) }
}

@JvmName("buildSpannableOf")
fun CharSequence.buildSpannable(vararg spans: CharacterStyle): SpannableStringBuilder = buildSpannable(this, *spans)
