/*
 * Vertically scrolling notice ticker: setNotices packs NoticeBean items two per page, and setViews
 * loads the pages and starts flipping every two seconds with marquee animations. Tapping a row
 * reads the data index from its text view tag and opens that article in WebPageActivity; a tap
 * elsewhere on a page reaches the OnItemClickListener with the page index.
 */
package com.velvonix.ui.widget.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import com.velvonix.common.AppContext
import com.velvonix.library.config.getDictOptionsa
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.ui.WebPageActivity
import com.velvonix.mvp_new.bean.NoticeBean
import com.velvonix.v2.R

class RxTextViewVerticalMore : ViewFlipper {
    /**
     * Milliseconds between page flips, passed to setFlipInterval.
     */
    private val flipInterval = 2000
    private lateinit var mContext: Context
    private var listener: OnItemClickListener? = null
    /**
     * Picks the row title colour and frame; setNotices stores it before pages are built, so it
     * only affects pages created afterwards.
     */
    private var highlighted = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAnimations(context, attrs, 0)
    }

    private fun initAnimations(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        mContext = context
        //文字竖向排列间隔的时间
        setFlipInterval(flipInterval)
        // 设置进入动画
        inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in)
        // 设置退出动画
        outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out)
    }

    /**
     * Builds one page per pair of notices, items i and i+1 for i = 0, 2, 4…; with five notices it
     * makes three pages and the last has no second item.
     */
    private fun createItemViews(list: MutableList<View>, data: List<NoticeBean>) {
        val size = data.size
        var i = 0
        while (i < size) {
            val inflate = LayoutInflater.from(mContext)
                .inflate(R.layout.item_view, null) as LinearLayout
            val tv1 = inflate.findViewById<TextView>(R.id.tv1)
            val titleTv1 = inflate.findViewById<TextView>(R.id.title_tv1)
            val tv2 = inflate.findViewById<TextView>(R.id.tv2)
            val titleTv2 = inflate.findViewById<TextView>(R.id.title_tv2)
            if (highlighted) {
                titleTv1.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.c_C63A1C))
                titleTv2.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.c_C63A1C))
                titleTv1.background =
                    ContextCompat.getDrawable(AppContext.getContext(), R.drawable.brown_edit_frame)
                titleTv2.background =
                    ContextCompat.getDrawable(AppContext.getContext(), R.drawable.brown_edit_frame)
            } else {
                titleTv1.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.c_367BB9))
                titleTv2.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.c_367BB9))
                titleTv1.background =
                    ContextCompat.getDrawable(AppContext.getContext(), R.drawable.textview_border)
                titleTv2.background =
                    ContextCompat.getDrawable(AppContext.getContext(), R.drawable.textview_border)
            }

            inflate.findViewById<View>(R.id.rl).setOnClickListener {
                onFirstItemClick(data, this, it)
            }
            inflate.findViewById<View>(R.id.rl2).setOnClickListener {
                onSecondItemClick(data, this, it)
            }
            // getOrNull keeps the odd last page from throwing: the missing second item gives an
            // empty title.
            tv1.text = data.getOrNull(i)?.title ?: ""
            titleTv1.text = getTypeName(data.getOrNull(i)?.article_type)
            tv2.text = data.getOrNull(i + 1)?.title ?: ""
            titleTv2.text = getTypeName(data.getOrNull(i + 1)?.article_type)
            // Tags hold the absolute data index, which the row click handlers read back to find
            // the notice.
            tv1.tag = i
            tv2.tag = i + 1

            // An empty second row is hidden so an odd-length list ends with a single-row page.
            if (tv2.isEmpty2() || TextUtils.isEmpty(tv2.text)) {
                inflate.findViewById<View>(R.id.rl2).visibility = GONE
            }
            list.add(inflate)
            i += 2
        }
    }

    /**
     * Builds the article address from articleid and uses the type name as the page title.
     */
    private fun openArticle(more: RxTextViewVerticalMore, bean: NoticeBean) {
        WebPageActivity.startWithTitle(
            more.context,
            "https://m.news-portal.example/#/news/news-for-app/${bean.articleid}",
            more.getTypeName(bean.article_type)
        )
    }

    private fun onSecondItemClick(data: List<NoticeBean>, more: RxTextViewVerticalMore, v: View) {
        val k = v.findViewById<View>(R.id.tv2)

        // A missing tag or an index outside data means the click is ignored.
        val position = k.tag as? Int ?: return
        val bean = data.getOrNull(position) ?: return
        openArticle(more, bean)
    }

    private fun onFirstItemClick(data: List<NoticeBean>, more: RxTextViewVerticalMore, v: View) {
        val k = v.findViewById<View>(R.id.tv1)
        val position = k.tag as? Int ?: return
        val bean = data.getOrNull(position) ?: return
        openArticle(more, bean)
    }

    private fun dispatchItemClick(
        more: RxTextViewVerticalMore,
        i: Int,
        views: List<View>,
        v: View
    ) {
        // The listener is read at click time, so it may be registered before or after setViews.
        more.listener?.onItemClick(i, views[i])
    }


    @Suppress("HardCodedStringLiteral", "NotConstructor")
    fun getTypeName(type: String?): String {
        // A null or non-numeric article_type becomes -1; the first dictionary option whose value
        // matches supplies the name, otherwise the fixed fallback label is returned.
        val index = type?.toIntOrNull() ?: -1
        return getDictOptionsa().firstOrNull { it.value == index }?.name ?: "未知"
    }


    /**
     * Each call rebuilds every page from data, replacing what was shown unless data is empty.
     */
    fun setNotices(data: List<NoticeBean>, highlighted: Boolean) {
        this.highlighted = highlighted
        val list: MutableList<View> = java.util.ArrayList()
        createItemViews(list, data)
        setViews(list)
    }

    /**
     * 设置列表并开始滚动
     *
     * @param views View数组
     */
    fun setViews(views: List<View>?) {
        // A null or empty list returns before removeAllViews, so the pages already shown stay in
        // place.
        if (views == null || views.isEmpty()) return
        removeAllViews()
        val viewSize = views.size
        // 设置点击监听并添加至自定义MarqueeView中
        repeat(viewSize) { index ->
            views[index].setOnClickListener {
                dispatchItemClick(this, index, views, it)
            }
            addView(views[index])
        }
        // 开始滚动
        startFlipping()
    }

    /**
     * 设置监听
     *
     * @param listener OnItemClickListener接口
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * 滚动项点击事件接口
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, textView: View)
    }
}
