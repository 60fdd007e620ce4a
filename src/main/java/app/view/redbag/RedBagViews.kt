/*
 * Gives any View three getters that fetch a child by resource id through g_2.a. Two are typed as
 * ImageView and one as TextView, set by the class each passes.
 */
package app.view.redbag

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

// Views are looked up through the cached view lookup of kace.

@JvmName("getIvCloseFromView")
fun View.getIvClose() : ImageView = g_2.a(this, R.id.iv_close, ImageView::class.java)

@JvmName("getIvOpenRedBagFromView")
fun View.getIvOpenRedBag() : ImageView = g_2.a(this, R.id.iv_open_red_bag, ImageView::class.java)

/**
 * The price is the one TextView here, so callers get text members rather than image ones.
 */
@JvmName("getTvRedBagPriceFromView")
fun View.getTvRedBagPrice() : TextView = g_2.a(this, R.id.tv_red_bag_price, TextView::class.java)
