/*
 * View lookups for the mine-account screen, each passing the receiver, an id and a widget class to
 * g_2.a. The ids cover the avatar and bonus icons, two LinearLayout halves, two spacers, the
 * account texts and balances, and four plain Views.
 */
package ui.mine.account

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Ids come from com.velvonix.v2.R. The class argument gives the widget type expected for each id.
 */
fun View.findAvatar() = g_2.a(this, R.id.iv1_v2_mine_account, ImageView::class.java)
fun View.findBonusIcon() = g_2.a(this, R.id.iv_bonus, ImageView::class.java)

fun View.findLeftLayout() = g_2.a(this, R.id.ll1_v2_mine_account, LinearLayout::class.java)
fun View.findRightLayout() = g_2.a(this, R.id.ll2_v2_mine_account, LinearLayout::class.java)

/**
 * Both spacers are requested with View::class.java, the most general class, rather than a widget
 * subtype.
 */
fun View.findSpacerOne() = g_2.a(this, R.id.sp_1, View::class.java)
fun View.findSpacerTwo() = g_2.a(this, R.id.sp_2, View::class.java)

/**
 * Only the tv1 and tv3 account texts are exposed here, next to the balance and name texts.
 */
fun View.findAccountTextOne() = g_2.a(this, R.id.tv1_v2_mine_account, TextView::class.java)
fun View.findAccountTextThree() = g_2.a(this, R.id.tv3_v2_mine_account, TextView::class.java)
fun View.findAllBalance() = g_2.a(this, R.id.tv_account_all_balance, TextView::class.java)
fun View.findBalance() = g_2.a(this, R.id.tv_account_balance, TextView::class.java)
/**
 * tv_account_balance_sp is requested as a TextView even though its name ends in sp, unlike the
 * View-typed spacers above.
 */
fun View.findBalanceSpacer() = g_2.a(this, R.id.tv_account_balance_sp, TextView::class.java)
fun View.findAccountName() = g_2.a(this, R.id.tv_v2_mine_account_name, TextView::class.java)

/**
 * Four View-typed ids, numbered one to four in both the id and the function name.
 */
fun View.findViewOne() = g_2.a(this, R.id.view1_v2_mine_account, View::class.java)
fun View.findViewTwo() = g_2.a(this, R.id.view2_v2_mine_account, View::class.java)
fun View.findViewThree() = g_2.a(this, R.id.view3_v2_mine_account, View::class.java)
fun View.findViewFour() = g_2.a(this, R.id.view4_v2_mine_account, View::class.java)
