package app.binding.news

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views of the view_news_banner layout, looked up through the host's cached view lookup.

fun Activity.findIvBanner(): ImageView = (this as b_2).p(this, R.id.iv_banner, ImageView::class.java)

/**
 * The Fragment must implement b_2; the cast is checked only at run time and throws otherwise.
 */
fun Fragment.findIvBanner(): ImageView = (this as b_2).p(this, R.id.iv_banner, ImageView::class.java)

private fun b_2.findIvBanner(): ImageView = p(this, R.id.iv_banner, ImageView::class.java)
