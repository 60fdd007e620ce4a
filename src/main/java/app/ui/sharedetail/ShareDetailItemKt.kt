/*
 * Finds the share-detail row's money, contact, time and content TextViews from an Activity or a
 * Fragment. Each public function casts its receiver to b_2, then calls a private b_2 extension
 * that passes the receiver, an id and TextView to p. Because of the cast, any Activity or Fragment
 * used here must also be a b_2, or a ClassCastException is thrown.
 */
package app.ui.sharedetail

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * Private, so callers go through the Activity and Fragment entry points, which share this one body
 * for the money id.
 */
private fun b_2.findMoneyInHolder(): TextView {
    return p(this, R.id.tv_rv_share_detail_item_money, TextView::class.java)
}

/**
 * The unchecked-style cast fails at runtime for an Activity that does not implement b_2.
 */
fun Activity.findMoneyInActivity(): TextView {
    return (this as b_2).findMoneyInHolder()
}

/**
 * Same cast rule as the Activity form, applied to a Fragment receiver.
 */
fun Fragment.findMoneyInFragment(): TextView {
    return (this as b_2).findMoneyInHolder()
}

private fun b_2.findContactInHolder(): TextView {
    return p(this, R.id.tv_rv_share_detail_item_contact, TextView::class.java)
}

fun Activity.findContactInActivity(): TextView {
    return (this as b_2).findContactInHolder()
}

fun Fragment.findContactInFragment(): TextView {
    return (this as b_2).findContactInHolder()
}

private fun b_2.findTimeInHolder(): TextView {
    return p(this, R.id.tv_rv_share_detail_item_time, TextView::class.java)
}

fun Activity.findTimeInActivity(): TextView {
    return (this as b_2).findTimeInHolder()
}

fun Fragment.findTimeInFragment(): TextView {
    return (this as b_2).findTimeInHolder()
}

private fun b_2.findContentInHolder(): TextView {
    return p(this, R.id.tv_rv_share_detail_item_content, TextView::class.java)
}

fun Activity.findContentInActivity(): TextView {
    return (this as b_2).findContentInHolder()
}

fun Fragment.findContentInFragment(): TextView {
    return (this as b_2).findContentInHolder()
}
