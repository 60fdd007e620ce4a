/*
 * Gives Activity and Fragment receivers typed accessors for ten views: four TextViews (number,
 * founder, tv1, tv2), one arrow ImageView, and five LinearLayouts (head, holder, location, click,
 * self-support). Every accessor follows one pattern: the receiver is cast to b_2 and passed with
 * the id and target class to p, while a private b_2 overload skips the cast. These are top-level
 * functions in app.ui.plantdetail, so callers get them by import, and the Fragment forms need the
 * Fragment class itself to implement b_2.
 */
package app.ui.plantdetail

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are resolved through the kace extensions interface that the receiver implements.
fun Activity.findPlantNumberText(): TextView {
    // The cast throws ClassCastException here when the Activity does not implement b_2, and this
    // function has no other lookup path.
    val extensions = this as b_2
    return extensions.p(extensions, R.id.tv_number_plant_details_item, TextView::class.java)
    }

/**
 * The cast is applied to the Fragment, not to requireActivity(), so a Fragment that does not
 * implement b_2 fails even if its Activity does.
 */
fun Fragment.findPlantNumberText(): TextView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.tv_number_plant_details_item, TextView::class.java)
}

/**
 * This private overload can only be called from this file, on a value already typed as b_2, so it
 * needs no cast.
 */
private fun b_2.findPlantNumberText(): TextView {
    return p(this, R.id.tv_number_plant_details_item, TextView::class.java)
}



fun Activity.findFounderText(): TextView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.tv_plant_details_founder, TextView::class.java)
}

fun Fragment.findFounderText(): TextView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.tv_plant_details_founder, TextView::class.java)
}

private fun b_2.findFounderText(): TextView {
    return p(this, R.id.tv_plant_details_founder, TextView::class.java)
}



/**
 * The arrow is the only ImageView in this group, so callers that need the arrow must use this
 * accessor and not one of the layout accessors.
 */
fun Activity.findArrowImage(): ImageView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.iv_arrow_on_off, ImageView::class.java)
}

fun Fragment.findArrowImage(): ImageView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.iv_arrow_on_off, ImageView::class.java)
}

private fun b_2.findArrowImage(): ImageView {
    return p(this, R.id.iv_arrow_on_off, ImageView::class.java)
}



/**
 * findHeadLayout and findHolderContainer both return a LinearLayout but read different ids,
 * linear_head_plant_detail_item and ll_holder_container, so pick one by its id, not by its return
 * type.
 */
fun Activity.findHeadLayout(): LinearLayout {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.linear_head_plant_detail_item, LinearLayout::class.java)
}

fun Fragment.findHeadLayout(): LinearLayout {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.linear_head_plant_detail_item, LinearLayout::class.java)
}

private fun b_2.findHeadLayout(): LinearLayout {
    return p(this, R.id.linear_head_plant_detail_item, LinearLayout::class.java)
}



fun Activity.findHolderContainer(): LinearLayout {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.ll_holder_container, LinearLayout::class.java)
}

fun Fragment.findHolderContainer(): LinearLayout {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.ll_holder_container, LinearLayout::class.java)
}

private fun b_2.findHolderContainer(): LinearLayout {
    return p(this, R.id.ll_holder_container, LinearLayout::class.java)
}



/**
 * The location view is returned as a LinearLayout, not a TextView, so no text can be set on it
 * directly.
 */
fun Activity.findPlantLocation(): LinearLayout {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.ll_plant_location, LinearLayout::class.java)
}

fun Fragment.findPlantLocation(): LinearLayout {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.ll_plant_location, LinearLayout::class.java)
}

private fun b_2.findPlantLocation(): LinearLayout {
    return p(this, R.id.ll_plant_location, LinearLayout::class.java)
}



/**
 * This only returns the ll_plantdetail_click LinearLayout; it attaches no listener, so any click
 * handling is left to the caller.
 */
fun Activity.findPlantDetailClick(): LinearLayout {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.ll_plantdetail_click, LinearLayout::class.java)
}

fun Fragment.findPlantDetailClick(): LinearLayout {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.ll_plantdetail_click, LinearLayout::class.java)
}

private fun b_2.findPlantDetailClick(): LinearLayout {
    return p(this, R.id.ll_plantdetail_click, LinearLayout::class.java)
}

/**
 * This group follows the same three-overload pattern as the others, with ll_self_support_container
 * as its id.
 */
fun Activity.findSelfSupportContainer(): LinearLayout {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.ll_self_support_container, LinearLayout::class.java)
}

fun Fragment.findSelfSupportContainer(): LinearLayout {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.ll_self_support_container, LinearLayout::class.java)
}

private fun b_2.findSelfSupportContainer(): LinearLayout {
    return p(this, R.id.ll_self_support_container, LinearLayout::class.java)
}



/**
 * findTv1Text and findTv2Text differ only in their ids, tv1_cont_plant_details_item and
 * tv2_cont_plant_details_item. Swapping the calls swaps which TextView gets written.
 */
fun Activity.findTv1Text(): TextView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.tv1_cont_plant_details_item, TextView::class.java)
}

fun Fragment.findTv1Text(): TextView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.tv1_cont_plant_details_item, TextView::class.java)
}

private fun b_2.findTv1Text(): TextView {
    return p(this, R.id.tv1_cont_plant_details_item, TextView::class.java)
}



fun Activity.findTv2Text(): TextView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.tv2_cont_plant_details_item, TextView::class.java)
}

fun Fragment.findTv2Text(): TextView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.tv2_cont_plant_details_item, TextView::class.java)
}

private fun b_2.findTv2Text(): TextView {
    return p(this, R.id.tv2_cont_plant_details_item, TextView::class.java)
}
