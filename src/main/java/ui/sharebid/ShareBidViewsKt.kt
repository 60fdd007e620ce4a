/*
 * Exposes five TextViews, under the tv_share_bid_ ids, as typed extension properties, each in an
 * Activity, a Fragment and a b_2 form that share one id. The Activity and Fragment getters cast
 * the receiver to b_2 and pass it, with the id and the TextView class, to p. The private b_2 forms
 * call p without a cast.
 */
package ui.sharebid

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are looked up through the cached lookup of the receiver, which must implement b_2.

public val Activity.findPayStatusText: TextView inline get() = (this as b_2).p(this, R.id.tv_share_bid_ispay, TextView::class.java)

/**
 * A Fragment that does not implement b_2 fails this cast with ClassCastException when the property
 * is read, not when the Fragment is created.
 */
public val Fragment.findPayStatusText: TextView inline get() = (this as b_2).p(this, R.id.tv_share_bid_ispay, TextView::class.java)

private inline val b_2.findPayStatusText: TextView get() = p(this, R.id.tv_share_bid_ispay, TextView::class.java)

public val Activity.findMoneyText: TextView inline get() = (this as b_2).p(this, R.id.tv_share_bid_money, TextView::class.java)

public val Fragment.findMoneyText: TextView inline get() = (this as b_2).p(this, R.id.tv_share_bid_money, TextView::class.java)

private inline val b_2.findMoneyText: TextView get() = p(this, R.id.tv_share_bid_money, TextView::class.java)

public val Activity.findRemarkText: TextView inline get() = (this as b_2).p(this, R.id.tv_share_bid_remark, TextView::class.java)

public val Fragment.findRemarkText: TextView inline get() = (this as b_2).p(this, R.id.tv_share_bid_remark, TextView::class.java)

private inline val b_2.findRemarkText: TextView get() = p(this, R.id.tv_share_bid_remark, TextView::class.java)

public val Activity.findTimeText: TextView inline get() = (this as b_2).p(this, R.id.tv_share_bid_time, TextView::class.java)

public val Fragment.findTimeText: TextView inline get() = (this as b_2).p(this, R.id.tv_share_bid_time, TextView::class.java)

private inline val b_2.findTimeText: TextView get() = p(this, R.id.tv_share_bid_time, TextView::class.java)

public val Activity.findTitleText: TextView inline get() = (this as b_2).p(this, R.id.tv_share_bid_title, TextView::class.java)

public val Fragment.findTitleText: TextView inline get() = (this as b_2).p(this, R.id.tv_share_bid_title, TextView::class.java)

/**
 * This is private, so only code in this file can use it, and because its receiver's static type is
 * already b_2 it needs no cast.
 */
private inline val b_2.findTitleText: TextView get() = p(this, R.id.tv_share_bid_title, TextView::class.java)
