/*
 * Exposes three TextViews, with ids tv_pay_push_home, tv_pay_push_list and tv_pay_push_not, to
 * activities and fragments. Each getter casts its receiver to b_2, so it throws ClassCastException
 * on a receiver that does not implement it, and then hands the id and TextView class to p.
 */
package app.views.paypush

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.tvPayPushHome: TextView get() = (this as b_2).tvPayPushHome

val Fragment.tvPayPushHome: TextView get() = (this as b_2).tvPayPushHome

// Cached view lookup through the kace extension owner.
private val b_2.tvPayPushHome: TextView inline get() = p(this, R.id.tv_pay_push_home, TextView::class.java)
val Activity.tvPayPushList: TextView get() = (this as b_2).tvPayPushList

val Fragment.tvPayPushList: TextView get() = (this as b_2).tvPayPushList

private val b_2.tvPayPushList: TextView inline get() = p(this, R.id.tv_pay_push_list, TextView::class.java)
/**
 * Follows the same Activity, Fragment and private lookup pattern as the two entries above.
 */
val Activity.tvPayPushNot: TextView get() = (this as b_2).tvPayPushNot

val Fragment.tvPayPushNot: TextView get() = (this as b_2).tvPayPushNot

private val b_2.tvPayPushNot: TextView inline get() = p(this, R.id.tv_pay_push_not, TextView::class.java)
