/*
 * Gives an Activity or a Fragment typed access to the views of a task app item: its tag frame,
 * avatar, text labels and select radio button. Each public pair casts its receiver to b_2 and
 * calls one private inline helper, so both receiver kinds pass the same id and class to p.
 */
package app.views.taskapp

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * Helper for the remark content pair at the end of the file; only those two extensions use it.
 */
private inline fun b_2.findApplyRemarkContentView(): TextView = p(this, R.id.tv_apply_remark_content, TextView::class.java)
/**
 * The cast throws ClassCastException when the Activity or Fragment does not implement b_2, and the
 * FrameLayout return type must match the fr_app_service_tag widget in the layout.
 */
fun Activity.getAppServiceTagLayout(): FrameLayout = (this as b_2).findAppServiceTagLayout()
fun Fragment.getAppServiceTagLayout(): FrameLayout = (this as b_2).findAppServiceTagLayout()
private inline fun b_2.findAppServiceTagLayout(): FrameLayout = p(this, R.id.fr_app_service_tag, FrameLayout::class.java)

fun Activity.getAppServiceAvatarView(): ImageView = (this as b_2).findAppServiceAvatarView()
fun Fragment.getAppServiceAvatarView(): ImageView = (this as b_2).findAppServiceAvatarView()
private inline fun b_2.findAppServiceAvatarView(): ImageView = p(this, R.id.iv_app_service_avatar, ImageView::class.java)

fun Activity.getAppServiceLocationView(): TextView = (this as b_2).findAppServiceLocationView()
fun Fragment.getAppServiceLocationView(): TextView = (this as b_2).findAppServiceLocationView()
private inline fun b_2.findAppServiceLocationView(): TextView = p(this, R.id.iv_app_service_location, TextView::class.java)

fun Activity.getAppServiceTitleView(): TextView = (this as b_2).findAppServiceTitleView()
fun Fragment.getAppServiceTitleView(): TextView = (this as b_2).findAppServiceTitleView()
private inline fun b_2.findAppServiceTitleView(): TextView = p(this, R.id.iv_app_service_title, TextView::class.java)

/**
 * Typed as RadioButton, so callers can read or set its checked state without a cast.
 */
fun Activity.getAppSelectButton(): RadioButton = (this as b_2).findAppSelectButton()
fun Fragment.getAppSelectButton(): RadioButton = (this as b_2).findAppSelectButton()
private inline fun b_2.findAppSelectButton(): RadioButton = p(this, R.id.rb_app_select, RadioButton::class.java)

fun Activity.getApplyAdvantageView(): TextView = (this as b_2).findApplyAdvantageView()
fun Fragment.getApplyAdvantageView(): TextView = (this as b_2).findApplyAdvantageView()
private inline fun b_2.findApplyAdvantageView(): TextView = p(this, R.id.tv_apply_advantage, TextView::class.java)

fun Activity.getApplyAdvantageContentView(): TextView = (this as b_2).findApplyAdvantageContentView()
fun Fragment.getApplyAdvantageContentView(): TextView = (this as b_2).findApplyAdvantageContentView()
private inline fun b_2.findApplyAdvantageContentView(): TextView = p(this, R.id.tv_apply_advantage_content, TextView::class.java)

fun Activity.getApplyRemarkView(): TextView = (this as b_2).findApplyRemarkView()
fun Fragment.getApplyRemarkView(): TextView = (this as b_2).findApplyRemarkView()
private inline fun b_2.findApplyRemarkView(): TextView = p(this, R.id.tv_apply_remark, TextView::class.java)

/**
 * The remark content id and the TextView class are set only in the helper near the top of the
 * file.
 */
fun Activity.getApplyRemarkContentView(): TextView = (this as b_2).findApplyRemarkContentView()
fun Fragment.getApplyRemarkContentView(): TextView = (this as b_2).findApplyRemarkContentView()
