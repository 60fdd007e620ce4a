/*
 * Adds View extensions passing each id with its own class to g_2.a: CirclePagerIndicator for
 * indicator, ViewPager for vp_news.
 */
package news

fun android.view.View.indicator() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.indicator, com.velvonix.ui.widget.indicator.CirclePagerIndicator::class.java)
fun android.view.View.vpNews() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.vp_news, androidx.viewpager.widget.ViewPager::class.java)
