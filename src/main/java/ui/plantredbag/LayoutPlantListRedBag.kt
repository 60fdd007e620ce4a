/*
 * Gives Activity and Fragment hosts typed access to the red-bag list layout's close button,
 * open-bag image and price label. Each public getter casts its host to AndroidExtensionsBase, then
 * calls a private inline getter that looks the view up by id with findViewByIdCached.
 */
package ui.plantredbag

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * iv_close
 *
 * iv_open_red_bag
 *
 * tv_red_bag_price
 */

val Activity.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

/**
 * On the cast receiver the name resolves to this overload, not back to the Activity or Fragment
 * getter, so the public getters do not call themselves.
 */
private inline val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_close, ImageView::class.java)

val Activity.iv_open_red_bag: ImageView
    get() = (this as AndroidExtensionsBase).iv_open_red_bag

val Fragment.iv_open_red_bag: ImageView
    get() = (this as AndroidExtensionsBase).iv_open_red_bag

private inline val AndroidExtensionsBase.iv_open_red_bag: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_open_red_bag, ImageView::class.java)

val Activity.tv_red_bag_price: TextView
    get() = (this as AndroidExtensionsBase).tv_red_bag_price

val Fragment.tv_red_bag_price: TextView
    get() = (this as AndroidExtensionsBase).tv_red_bag_price

private inline val AndroidExtensionsBase.tv_red_bag_price: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_red_bag_price, TextView::class.java)
