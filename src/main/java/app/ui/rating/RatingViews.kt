/*
 * Typed accessors for the star-rating views: a SimpleRatingBar from com.velvonix.library plus
 * cancel, commit and tip TextViews. Their ids come from com.velvonix.v2.R, not the library's R.
 */
package app.ui.rating

import android.view.View
import android.widget.TextView
import com.velvonix.library.SimpleRatingBar
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * 通过 kace 按 id 查找子 View 的扩展属性
 */

inline val View.srb_rating: SimpleRatingBar get() =
    g_2.a(this, R.id.srb_rating, SimpleRatingBar::class.java)
inline val View.tv_servant_star_cancel: TextView get() =
    g_2.a(this, R.id.tv_servant_star_cancel, TextView::class.java)
inline val View.tv_servant_star_commit: TextView get() =
    g_2.a(this, R.id.tv_servant_star_commit, TextView::class.java)
inline val View.tv_servant_star_tip: TextView get() =
    g_2.a(this, R.id.tv_servant_star_tip, TextView::class.java)
