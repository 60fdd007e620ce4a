/*
 * Gives typed access to the text, image and container views of the gov list item layout. Every
 * view has three getters: one for an Activity, one for a Fragment and one file-private getter for
 * a b_2 receiver. All three pass the receiver, the same R.id and the expected view class to p. The
 * Activity and Fragment getters first cast their receiver to b_2, so they work only on screens
 * that are b_2 instances.
 */
package gov.mitavel

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.b_2

// Cached view lookups for the gov list item layout

inline fun Activity.getGardenListTitle(): TextView {
    // The as-cast throws ClassCastException when the activity is not a b_2. Because the function
    // is inline, that cast is copied into each caller and fails there.
    val base = this as b_2
    // The class argument and the return type must name the same widget. Changing this view's type
    // in the layout means editing both here and in the two sibling getters.
    return base.p(base, R.id.tv_garden_list_title, TextView::class.java)
}

inline fun Fragment.getGardenListTitle(): TextView {
    // The cast is on the Fragment itself, not on its host activity. A fragment hosted by a b_2
    // activity still fails unless the fragment is a b_2 too.
    val base = this as b_2
    return base.p(base, R.id.tv_garden_list_title, TextView::class.java)
}

private inline fun b_2.getGardenListTitle(): TextView {
	// The receiver is already a b_2, so no cast is needed, and being private this getter can only
	// be called from code in this file.
	return p(this, R.id.tv_garden_list_title, TextView::class.java)
}

inline fun Activity.getGardenListStatus(): TextView {
    val base = this as b_2
    return base.p(base, R.id.tv_garden_list_usercenter_status, TextView::class.java)
}

inline fun Fragment.getGardenListStatus(): TextView {
    val base = this as b_2
    return base.p(base, R.id.tv_garden_list_usercenter_status, TextView::class.java)
}

private inline fun b_2.getGardenListStatus(): TextView {
	return p(this, R.id.tv_garden_list_usercenter_status, TextView::class.java)
}

inline fun Activity.getGovListInfoContainer(): LinearLayout {
    val base = this as b_2
    // This id has a different prefix from the garden list views but is looked up the same way, so
    // renaming it in the layout means editing all three of its getters.
    return base.p(base, R.id.gov_mitavel_info_container, LinearLayout::class.java)
}

inline fun Fragment.getGovListInfoContainer(): LinearLayout {
    val base = this as b_2
    return base.p(base, R.id.gov_mitavel_info_container, LinearLayout::class.java)
}

private inline fun b_2.getGovListInfoContainer(): LinearLayout {
	return p(this, R.id.gov_mitavel_info_container, LinearLayout::class.java)
}

inline fun Activity.getGardenListAvatar(): ImageView {
    val base = this as b_2
    return base.p(base, R.id.iv_garden_list_avtar, ImageView::class.java)
}

inline fun Fragment.getGardenListAvatar(): ImageView {
    val base = this as b_2
    return base.p(base, R.id.iv_garden_list_avtar, ImageView::class.java)
}

private inline fun b_2.getGardenListAvatar(): ImageView {
	return p(this, R.id.iv_garden_list_avtar, ImageView::class.java)
}

inline fun Activity.getGardenListLabel(): ImageView {
    val base = this as b_2
    return base.p(base, R.id.iv_garden_list_lable, ImageView::class.java)
}

inline fun Fragment.getGardenListLabel(): ImageView {
    val base = this as b_2
    return base.p(base, R.id.iv_garden_list_lable, ImageView::class.java)
}

private inline fun b_2.getGardenListLabel(): ImageView {
	return p(this, R.id.iv_garden_list_lable, ImageView::class.java)
}

inline fun Activity.getGardenListTypeContainer(): FlexboxLayout {
    val base = this as b_2
    // FlexboxLayout comes from the flexbox library, not the platform widgets, so the layout entry
    // behind this id must use that class for the typed result to line up.
    return base.p(base, R.id.ll_garden_list_type_container, FlexboxLayout::class.java)
}

inline fun Fragment.getGardenListTypeContainer(): FlexboxLayout {
    val base = this as b_2
    return base.p(base, R.id.ll_garden_list_type_container, FlexboxLayout::class.java)
}

private inline fun b_2.getGardenListTypeContainer(): FlexboxLayout {
	return p(this, R.id.ll_garden_list_type_container, FlexboxLayout::class.java)
}

inline fun Activity.getOperationContainer(): LinearLayout {
    val base = this as b_2
    return base.p(base, R.id.ll_operation_container, LinearLayout::class.java)
}

inline fun Fragment.getOperationContainer(): LinearLayout {
    val base = this as b_2
    return base.p(base, R.id.ll_operation_container, LinearLayout::class.java)
}

private inline fun b_2.getOperationContainer(): LinearLayout {
	return p(this, R.id.ll_operation_container, LinearLayout::class.java)
}

inline fun Activity.getGardenListAddress(): TextView {
    val base = this as b_2
    return base.p(base, R.id.tv_garden_list_address, TextView::class.java)
}

inline fun Fragment.getGardenListAddress(): TextView {
    val base = this as b_2
    return base.p(base, R.id.tv_garden_list_address, TextView::class.java)
}

private inline fun b_2.getGardenListAddress(): TextView {
	return p(this, R.id.tv_garden_list_address, TextView::class.java)
}

inline fun Activity.getGardenListName(): TextView {
    val base = this as b_2
    return base.p(base, R.id.tv_garden_list_name, TextView::class.java)
}

inline fun Fragment.getGardenListName(): TextView {
    val base = this as b_2
    return base.p(base, R.id.tv_garden_list_name, TextView::class.java)
}

private inline fun b_2.getGardenListName(): TextView {
	return p(this, R.id.tv_garden_list_name, TextView::class.java)
}

inline fun Activity.getGardenListScanCollect(): TextView {
    val base = this as b_2
    return base.p(base, R.id.tv_garden_list_scan_collect, TextView::class.java)
}

inline fun Fragment.getGardenListScanCollect(): TextView {
    val base = this as b_2
    return base.p(base, R.id.tv_garden_list_scan_collect, TextView::class.java)
}

private inline fun b_2.getGardenListScanCollect(): TextView {
	return p(this, R.id.tv_garden_list_scan_collect, TextView::class.java)
}

/**
 * This is the last getter group. Adding a view to the layout means adding a matching set of
 * Activity, Fragment and b_2 getters in the same shape.
 */
inline fun Activity.getGardenListTime(): TextView {
    val base = this as b_2
    return base.p(base, R.id.tv_garden_list_time, TextView::class.java)
}

inline fun Fragment.getGardenListTime(): TextView {
    val base = this as b_2
    return base.p(base, R.id.tv_garden_list_time, TextView::class.java)
}

private inline fun b_2.getGardenListTime(): TextView {
	return p(this, R.id.tv_garden_list_time, TextView::class.java)
}
