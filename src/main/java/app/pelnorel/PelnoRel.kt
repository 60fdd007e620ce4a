/*
 * Gives Activity and Fragment typed getters for three TextViews and one Button. Each public
 * overload casts its receiver to b_2 and delegates to a private inline extension that hands p the
 * receiver, a resource id and the view class.
 */
package app.pelnorel

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// View accessors for the pay_external layout; lookups go through the Kace view cache of the host.

fun Activity.getAliBody(): TextView =
        (this as b_2).getAliBody()

fun Fragment.getAliBody(): TextView =
        (this as b_2).getAliBody()

private inline fun b_2.getAliBody(): TextView =
        p(this, R.id.alibody, TextView::class.java)

fun Activity.getAliName(): TextView =
        (this as b_2).getAliName()

fun Fragment.getAliName(): TextView =
        (this as b_2).getAliName()

private inline fun b_2.getAliName(): TextView =
        p(this, R.id.aliname, TextView::class.java)

fun Activity.getAliPrice(): TextView =
        (this as b_2).getAliPrice()

fun Fragment.getAliPrice(): TextView =
        (this as b_2).getAliPrice()

private inline fun b_2.getAliPrice(): TextView =
        p(this, R.id.aliprice, TextView::class.java)

/**
 * Unlike the three TextView getters, this one returns Button, matching the class passed to p
 * below. A host that is not a b_2 throws ClassCastException at the cast.
 */
fun Activity.getPayV2(): Button =
        (this as b_2).getPayV2()

fun Fragment.getPayV2(): Button =
        (this as b_2).getPayV2()

private inline fun b_2.getPayV2(): Button =
        p(this, R.id.payV2, Button::class.java)
