/*
 * Exposes the news header's page indicator, title text and ViewPager as extension properties on
 * both Activity and Fragment. Each getter casts its receiver to AndroidExtensionsBase and hands it
 * to a private finder. The finder passes that receiver, an id and the expected view class to p and
 * returns the result as the declared type.
 */
package app.news

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.v2.R
import com.kanyun.kace.b_2 as AndroidExtensionsBase

/**
 * Each Activity and Fragment pair goes through one private finder, so both receivers resolve the
 * same id from com.velvonix.v2.R.
 */
val Activity.indicator: CirclePagerIndicator
    get() = (this as AndroidExtensionsBase).findIndicator()


/**
 * The cast throws ClassCastException on a Fragment that does not implement AndroidExtensionsBase,
 * so this property only works on hosts that do.
 */
val Fragment.indicator: CirclePagerIndicator
    get() = (this as AndroidExtensionsBase).findIndicator()


private fun AndroidExtensionsBase.findIndicator(): CirclePagerIndicator {
    return p(this, R.id.indicator, CirclePagerIndicator::class.java)
}

val Activity.newsTitle: TextView
    get() = (this as AndroidExtensionsBase).findNewsTitle()


val Fragment.newsTitle: TextView
    get() = (this as AndroidExtensionsBase).findNewsTitle()


/**
 * The title id is tv_news_title, so a layout that uses tv_trade_title will not resolve through
 * this property.
 */
private fun AndroidExtensionsBase.findNewsTitle(): TextView {
    return p(this, R.id.tv_news_title, TextView::class.java)
}

val Activity.newsViewPager: ViewPager
    get() = (this as AndroidExtensionsBase).findNewsViewPager()


val Fragment.newsViewPager: ViewPager
    get() = (this as AndroidExtensionsBase).findNewsViewPager()


/**
 * Renaming vp_news in the layout means changing this id as well.
 */
private fun AndroidExtensionsBase.findNewsViewPager(): ViewPager {
    return p(this, R.id.vp_news, ViewPager::class.java)
}
