/*
 * Provides typed lookups for the views of one detail screen, each available as an internal
 * extension on both Activity and Fragment. Every public extension casts its receiver to b_2 and
 * delegates to a private inline b_2 extension of the same name. That extension passes the
 * receiver, one R.id constant and the expected view class to p. The Activity and Fragment forms
 * therefore share a single id-and-class pairing per view, so changing an id or widget type means
 * editing only the private function.
 */
package ui.dornelio

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Cached view lookups for the activity_store_coop_detail layout; the owner must implement b_2.

internal fun Activity.findToolbarTitleText() = (this as b_2).findToolbarTitleText()

/**
 * Mirrors the Activity overload above. The cast is an unchecked `as`, so a Fragment that does not
 * implement b_2 throws ClassCastException when called instead of yielding null.
 */
internal fun Fragment.findToolbarTitleText() = (this as b_2).findToolbarTitleText()

/**
 * Private and inline, so this body is copied into both public callers. The class argument travels
 * to p alongside the id, and nothing else in this file checks that pairing.
 */
private inline fun b_2.findToolbarTitleText() = p(this, R.id.tv_toolbar_title, TextView::class.java)

internal fun Activity.findMainToolbar() = (this as b_2).findMainToolbar()

internal fun Fragment.findMainToolbar() = (this as b_2).findMainToolbar()

private inline fun b_2.findMainToolbar() = p(this, R.id.main_toolbar, Toolbar::class.java)

internal fun Activity.findDorneLioImgsPager() = (this as b_2).findDorneLioImgsPager()

internal fun Fragment.findDorneLioImgsPager() = (this as b_2).findDorneLioImgsPager()

/**
 * The DorneLio functions all map onto store_coop ids (here vp_store_coop_imgs), so search by id
 * rather than by function name when tracing usages.
 */
private inline fun b_2.findDorneLioImgsPager() = p(this, R.id.vp_store_coop_imgs, ViewPager::class.java)

internal fun Activity.findDorneLioTypeText() = (this as b_2).findDorneLioTypeText()

internal fun Fragment.findDorneLioTypeText() = (this as b_2).findDorneLioTypeText()

private inline fun b_2.findDorneLioTypeText() = p(this, R.id.tv_store_coop_type, TextView::class.java)

internal fun Activity.findDorneLioBudgetContentText() = (this as b_2).findDorneLioBudgetContentText()

internal fun Fragment.findDorneLioBudgetContentText() = (this as b_2).findDorneLioBudgetContentText()

/**
 * Budget content and budget, handled next, are separate ids (tv_store_coop_budget_content and
 * tv_store_coop_budget). Keep them distinct when renaming either one.
 */
private inline fun b_2.findDorneLioBudgetContentText() = p(this, R.id.tv_store_coop_budget_content, TextView::class.java)

internal fun Activity.findDorneLioPhoneText() = (this as b_2).findDorneLioPhoneText()

internal fun Fragment.findDorneLioPhoneText() = (this as b_2).findDorneLioPhoneText()

private inline fun b_2.findDorneLioPhoneText() = p(this, R.id.tv_store_coop_phone, TextView::class.java)

internal fun Activity.findDorneLioBudgetText() = (this as b_2).findDorneLioBudgetText()

internal fun Fragment.findDorneLioBudgetText() = (this as b_2).findDorneLioBudgetText()

private inline fun b_2.findDorneLioBudgetText() = p(this, R.id.tv_store_coop_budget, TextView::class.java)

internal fun Activity.findDorneLioRemarkContentText() = (this as b_2).findDorneLioRemarkContentText()

internal fun Fragment.findDorneLioRemarkContentText() = (this as b_2).findDorneLioRemarkContentText()

/**
 * Remark follows the same two-id pattern as budget: tv_store_coop_remark_content here and
 * tv_store_coop_remark below.
 */
private inline fun b_2.findDorneLioRemarkContentText() = p(this, R.id.tv_store_coop_remark_content, TextView::class.java)

internal fun Activity.findDorneLioRemarkText() = (this as b_2).findDorneLioRemarkText()

internal fun Fragment.findDorneLioRemarkText() = (this as b_2).findDorneLioRemarkText()

private inline fun b_2.findDorneLioRemarkText() = p(this, R.id.tv_store_coop_remark, TextView::class.java)

internal fun Activity.findDivider() = (this as b_2).findDivider()

internal fun Fragment.findDivider() = (this as b_2).findDivider()

private inline fun b_2.findDivider() = p(this, R.id.divider, View::class.java)

internal fun Activity.findSecondDivider() = (this as b_2).findSecondDivider()

internal fun Fragment.findSecondDivider() = (this as b_2).findSecondDivider()

/**
 * Reads R.id.divider1, while findDivider reads R.id.divider. The word Second exists only in the
 * function name, not in the id.
 */
private inline fun b_2.findSecondDivider() = p(this, R.id.divider1, View::class.java)

internal fun Activity.findIndicator() = (this as b_2).findIndicator()

internal fun Fragment.findIndicator() = (this as b_2).findIndicator()

/**
 * Requested as CirclePagerIndicator. Linking it to the ViewPager returned by findDorneLioImgsPager
 * is not done in this file.
 */
private inline fun b_2.findIndicator() = p(this, R.id.indicator, CirclePagerIndicator::class.java)

internal fun Activity.findJalroMexContactIcon() = (this as b_2).findJalroMexContactIcon()

internal fun Fragment.findJalroMexContactIcon() = (this as b_2).findJalroMexContactIcon()

/**
 * The JalroMex lookups read bottom_holder ids. Contact and tel each get an ImageView icon, a
 * TextView label and an enclosing LinearLayout.
 */
private inline fun b_2.findJalroMexContactIcon() = p(this, R.id.iv_bottom_holder_contact, ImageView::class.java)

internal fun Activity.findJalroMexContactText() = (this as b_2).findJalroMexContactText()

internal fun Fragment.findJalroMexContactText() = (this as b_2).findJalroMexContactText()

private inline fun b_2.findJalroMexContactText() = p(this, R.id.tv_bottom_holder_contact, TextView::class.java)

internal fun Activity.findJalroMexContactLayout() = (this as b_2).findJalroMexContactLayout()

internal fun Fragment.findJalroMexContactLayout() = (this as b_2).findJalroMexContactLayout()

/**
 * Contact row container. It is requested as LinearLayout, not View, so callers can use
 * layout-specific members without casting.
 */
private inline fun b_2.findJalroMexContactLayout() = p(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

internal fun Activity.findJalroMexTelIcon() = (this as b_2).findJalroMexTelIcon()

internal fun Fragment.findJalroMexTelIcon() = (this as b_2).findJalroMexTelIcon()

private inline fun b_2.findJalroMexTelIcon() = p(this, R.id.iv_bottom_holder_tel, ImageView::class.java)

internal fun Activity.findJalroMexTelText() = (this as b_2).findJalroMexTelText()

internal fun Fragment.findJalroMexTelText() = (this as b_2).findJalroMexTelText()

private inline fun b_2.findJalroMexTelText() = p(this, R.id.tv_bottom_holder_tel, TextView::class.java)

internal fun Activity.findJalroMexTelLayout() = (this as b_2).findJalroMexTelLayout()

internal fun Fragment.findJalroMexTelLayout() = (this as b_2).findJalroMexTelLayout()

/**
 * Last tel lookup. It follows the same cast-then-delegate path as every other lookup, so a
 * receiver that does not implement b_2 fails here too.
 */
private inline fun b_2.findJalroMexTelLayout() = p(this, R.id.ll_bottom_holder_tel, LinearLayout::class.java)
