/*
 * Lets an Activity or a Fragment read the account images. Each casts itself to b_2 and delegates
 * to a private b_2 property that calls p with the id and ImageView class.
 */
package app.mine.account

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

//AndroidExtengsion产生的缓存view的ImageView
/**
 * add account
 */
val Activity.addAccountLayout : ImageView
    get() = (this as b_2).addAccountLayout

/**
 * The as cast throws ClassCastException when the Fragment is not a b_2, and the Activity variant
 * fails the same way.
 */
val Fragment.addAccountLayout : ImageView
    get() = (this as b_2).addAccountLayout

private inline val b_2.addAccountLayout : ImageView
    get() = p(this, R.id.iv_add_account, ImageView::class.java)

/**
 * cash account
 */
val Activity.cashAccountLayout : ImageView
    get() = (this as b_2).cashAccountLayout

val Fragment.cashAccountLayout : ImageView
    get() = (this as b_2).cashAccountLayout

private inline val b_2.cashAccountLayout : ImageView
    get() = p(this, R.id.iv_cash_account, ImageView::class.java)
