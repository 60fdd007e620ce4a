/*
 * Exposes the page indicator and the vp_news ViewPager as properties on activities and fragments.
 * Each getter casts its receiver to b_2, throwing ClassCastException otherwise, and both receiver
 * kinds share one private finder per view, so a view ID changes in one place.
 */
package app.ui.plant3

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.indicator: CirclePagerIndicator
    get() = findIndicator(this as b_2)

val Fragment.indicator: CirclePagerIndicator
    get() = findIndicator(this as b_2)

private fun findIndicator(base: b_2): CirclePagerIndicator {
    return base.p(base, R.id.indicator, CirclePagerIndicator::class.java)
}


val Activity.newsViewPager: ViewPager
    get() = findNewsViewPager(this as b_2)

val Fragment.newsViewPager: ViewPager
    get() = findNewsViewPager(this as b_2)

private fun findNewsViewPager(base: b_2): ViewPager {
    return base.p(base, R.id.vp_news, ViewPager::class.java)
}
