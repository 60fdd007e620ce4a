/*
 * Activity, Fragment and private b_2 accessors for a sign-and-lottery container and a toolbar.
 * Unlike the other screens, the ids come from com.app.component.user.R. The public forms cast
 * their receiver to b_2 and throw ClassCastException if it is not one.
 */
package app.ui.signandlottery

import android.app.Activity
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.app.component.user.R
import com.kanyun.kace.b_2

public fun Activity.findSignAndLotteryContainer(): LinearLayout
        = (this as b_2).p(this, R.id.ll_sign_and_lottery_container, LinearLayout::class.java)

public fun Fragment.findSignAndLotteryContainerInFragment(): LinearLayout
        = (this as b_2).p(this, R.id.ll_sign_and_lottery_container, LinearLayout::class.java)

private fun b_2.findSignAndLotteryContainerInExtensions(): LinearLayout
        = p(this, R.id.ll_sign_and_lottery_container, LinearLayout::class.java)

/**
 * This reads R.id.toolbar from the user component, not the main_toolbar id used by the configure
 * accessors.
 */
public fun Activity.findToolbar(): Toolbar
        = (this as b_2).p(this, R.id.toolbar, Toolbar::class.java)

public fun Fragment.findToolbarInFragment(): Toolbar
        = (this as b_2).p(this, R.id.toolbar, Toolbar::class.java)

private fun b_2.findToolbarInExtensions(): Toolbar
        = p(this, R.id.toolbar, Toolbar::class.java)
