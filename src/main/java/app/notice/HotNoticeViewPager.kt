/*
 * Exposes the views of a news pager block to Activity and Fragment code: a CirclePagerIndicator, a
 * title TextView and the ViewPager. Every getter casts its receiver to AndroidExtensionsBase,
 * which throws ClassCastException on hosts that do not implement it. It then resolves the id with
 * findViewByIdCached.
 */
package app.notice

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

fun Activity.getIndicator(): CirclePagerIndicator =
        (this as AndroidExtensionsBase).indicator

fun Fragment.getIndicator(): CirclePagerIndicator =
        (this as AndroidExtensionsBase).indicator

/**
 * The class argument sets the view type that findViewByIdCached returns. Here it is the custom
 * indicator widget, not a framework view.
 */
private inline val AndroidExtensionsBase.indicator: CirclePagerIndicator
    get() = findViewByIdCached(this, R.id.indicator, CirclePagerIndicator::class.java)

fun Activity.getTvNewsTitle(): TextView =
        (this as AndroidExtensionsBase).tvNewsTitle

fun Fragment.getTvNewsTitle(): TextView =
        (this as AndroidExtensionsBase).tvNewsTitle

private inline val AndroidExtensionsBase.tvNewsTitle: TextView
    get() = findViewByIdCached(this, R.id.tv_news_title, TextView::class.java)

fun Activity.getVpNews(): ViewPager =
        (this as AndroidExtensionsBase).vpNews

fun Fragment.getVpNews(): ViewPager =
        (this as AndroidExtensionsBase).vpNews

private inline val AndroidExtensionsBase.vpNews: ViewPager
    get() = findViewByIdCached(this, R.id.vp_news, ViewPager::class.java)
