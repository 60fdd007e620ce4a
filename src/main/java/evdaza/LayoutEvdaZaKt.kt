/*
 * Gives Activity and Fragment receivers typed getters for two ImageViews and four TextViews by id.
 * Each public getter casts its receiver to b_2 and defers to a private helper. That helper calls p
 * with the receiver, the id and the expected view class.
 */
package evdaza

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Cached view lookups for the common auth image layout.
fun Activity.getRealnameBehindImage() = (this as b_2).findRealnameBehindImage()

/**
 * Ids here resolve from the app-level com.velvonix.v2.R, unlike the component-module files. The cast
 * throws ClassCastException unless the Fragment implements b_2.
 */
fun Fragment.getRealnameBehindImage() = (this as b_2).findRealnameBehindImage()
private fun b_2.findRealnameBehindImage() = this.p(this, R.id.iv_realname_behind, ImageView::class.java)

/**
 * The Activity getters, like the Fragment ones, throw ClassCastException when the Activity does
 * not implement b_2.
 */
fun Activity.getRealnameFrontImage() = (this as b_2).findRealnameFrontImage()

fun Fragment.getRealnameFrontImage() = (this as b_2).findRealnameFrontImage()
private fun b_2.findRealnameFrontImage() = this.p(this, R.id.iv_realname_front, ImageView::class.java)

fun Activity.getAuthCommonTv1() = (this as b_2).findAuthCommonTv1()

fun Fragment.getAuthCommonTv1() = (this as b_2).findAuthCommonTv1()
/**
 * The tv1 and tv2 ids are both TextViews, so swapping them would bind the wrong view with no
 * compile error.
 */
private fun b_2.findAuthCommonTv1() = this.p(this, R.id.tv1_auth_common, TextView::class.java)

fun Activity.getAuthCommonTv2() = (this as b_2).findAuthCommonTv2()

fun Fragment.getAuthCommonTv2() = (this as b_2).findAuthCommonTv2()
private fun b_2.findAuthCommonTv2() = this.p(this, R.id.tv2_auth_common, TextView::class.java)

fun Activity.getFlowBehindTv() = (this as b_2).findFlowBehindTv()

fun Fragment.getFlowBehindTv() = (this as b_2).findFlowBehindTv()
private fun b_2.findFlowBehindTv() = this.p(this, R.id.tv_flow_behind, TextView::class.java)

fun Activity.getRealnameFrontTv() = (this as b_2).findRealnameFrontTv()

fun Fragment.getRealnameFrontTv() = (this as b_2).findRealnameFrontTv()
private fun b_2.findRealnameFrontTv() = this.p(this, R.id.tv_realname_front, TextView::class.java)
