/*
 * Exposes six views of an advertisement list item as extension properties on both Activity and
 * Fragment. Each view gets three properties: two public ones cast the receiver to b_2 and forward
 * to a private inline one. That private getter passes the receiver, a layout id and the expected
 * view class to p. The getters keep no state of their own, so every read repeats that lookup.
 */
package app.view.advlist

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.advertise.R
import com.kanyun.kace.b_2

/**
 * The unchecked cast throws ClassCastException when the Activity is not also a b_2, so call this
 * only on such hosts.
 */
val Activity.advertisementItemImage get() : ImageView = (this as b_2).advertisementItemImage

val Fragment.advertisementItemImage get() : ImageView = (this as b_2).advertisementItemImage

/**
 * Because it is private and inline, this getter is reachable only through the two public ones
 * above.
 */
private inline val b_2.advertisementItemImage get() : ImageView = p(this, R.id.iv_advertisement_item, ImageView::class.java)

val Activity.adv_del get() : TextView = (this as b_2).adv_del

val Fragment.adv_del get() : TextView = (this as b_2).adv_del

private inline val b_2.adv_del get() : TextView = p(this, R.id.tv_adv_del, TextView::class.java)

val Activity.advertisementItemButton get() : TextView = (this as b_2).advertisementItemButton

val Fragment.advertisementItemButton get() : TextView = (this as b_2).advertisementItemButton

private inline val b_2.advertisementItemButton get() : TextView = p(this, R.id.tv_advertisement_item_button, TextView::class.java)

val Activity.advertisementItemClick get() : TextView = (this as b_2).advertisementItemClick

val Fragment.advertisementItemClick get() : TextView = (this as b_2).advertisementItemClick

private inline val b_2.advertisementItemClick get() : TextView = p(this, R.id.tv_advertisement_item_click, TextView::class.java)

val Activity.advertisementItemTime get() : TextView = (this as b_2).advertisementItemTime

val Fragment.advertisementItemTime get() : TextView = (this as b_2).advertisementItemTime

private inline val b_2.advertisementItemTime get() : TextView = p(this, R.id.tv_advertisement_item_time, TextView::class.java)

val Activity.advertisementItemTitle get() : TextView = (this as b_2).advertisementItemTitle

val Fragment.advertisementItemTitle get() : TextView = (this as b_2).advertisementItemTitle

private inline val b_2.advertisementItemTitle get() : TextView = p(this, R.id.tv_advertisement_item_title, TextView::class.java)
