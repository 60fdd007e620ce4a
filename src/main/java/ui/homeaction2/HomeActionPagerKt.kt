/*
 * Exposes a ViewPager, its CirclePagerIndicator and a TextView as typed extension properties, each
 * in an Activity, a Fragment and a b_2 form sharing one id. Because the public getters are inline,
 * their bodies are copied into each caller, so a changed id or type only reaches code that is
 * recompiled against it.
 */
package ui.homeaction2

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are looked up through the cached lookup of the receiver, which must implement b_2.

public val Activity.findIndicator: CirclePagerIndicator inline get() = (this as b_2).p(this, R.id.indicator, CirclePagerIndicator::class.java)

public val Fragment.findIndicator: CirclePagerIndicator inline get() = (this as b_2).p(this, R.id.indicator, CirclePagerIndicator::class.java)

private inline val b_2.findIndicator: CirclePagerIndicator get() = p(this, R.id.indicator, CirclePagerIndicator::class.java)

public val Activity.findNewsTitleText: TextView inline get() = (this as b_2).p(this, R.id.tv_news_title, TextView::class.java)

public val Fragment.findNewsTitleText: TextView inline get() = (this as b_2).p(this, R.id.tv_news_title, TextView::class.java)

private inline val b_2.findNewsTitleText: TextView get() = p(this, R.id.tv_news_title, TextView::class.java)

/**
 * Keep the declared ViewPager type and the class literal the same, since both name the type
 * expected under vp_news.
 */
public val Activity.findNewsPager: ViewPager inline get() = (this as b_2).p(this, R.id.vp_news, ViewPager::class.java)

public val Fragment.findNewsPager: ViewPager inline get() = (this as b_2).p(this, R.id.vp_news, ViewPager::class.java)

private inline val b_2.findNewsPager: ViewPager get() = p(this, R.id.vp_news, ViewPager::class.java)
