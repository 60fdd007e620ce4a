/*
 * Provides typed accessors for six groups of views, each made of a LinearLayout container, a name
 * TextView and a content TextView, identified by R.id resources with the ll_government_,
 * tv_name_government_ and tv_content_government_ prefixes. Every accessor passes its receiver, one
 * resource id and the expected class to p on b_2, and returns the result with that class as its
 * static type. The Activity and Fragment forms first cast the receiver to b_2, so they only work
 * on hosts that implement b_2. The file keeps no state of its own, so accessors can be called in
 * any order.
 */
package app.layout.publish

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement b_2; the
 * receiver is then passed twice, once as the b_2 target of p and once as its first argument.
 */
public fun Activity.getDiscountLayout(): LinearLayout =
        (this as b_2).p(this, R.id.ll_government_discount, LinearLayout::class.java)
/**
 * Mirrors the Activity form for a Fragment, with the same cast requirement, so one call site can
 * work in either host with the same id and class.
 */
public fun Fragment.getDiscountLayout(): LinearLayout =
        (this as b_2).p(this, R.id.ll_government_discount, LinearLayout::class.java)
/**
 * Needs no cast because the receiver is already a b_2; being private, it can only be called inside
 * this file.
 */
private inline  fun b_2.getDiscountLayout(): LinearLayout =
        p(this, R.id.ll_government_discount, LinearLayout::class.java)

/**
 * Like every b_2 form here, it passes the same id and class as its public Activity and Fragment
 * counterparts, so all three return whatever p gives for that pair.
 */
private inline  fun b_2.getNameDiscount(): TextView = p(this, R.id.tv_name_government_discount, TextView::class.java)

/**
 * For example, on an Activity this becomes p(activity, R.id.tv_name_government_discount,
 * TextView::class.java), and the result is returned as a TextView.
 */
public fun Activity.getNameDiscount(): TextView =
        (this as b_2).p(this, R.id.tv_name_government_discount, TextView::class.java)
public fun Fragment.getNameDiscount(): TextView =
        (this as b_2).p(this, R.id.tv_name_government_discount, TextView::class.java)
/**
 * Content views differ from name views only by the tv_content_ prefix in their id; the class
 * argument stays TextView.
 */
private inline  fun b_2.getContentDiscount(): TextView = p(this, R.id.tv_content_government_discount, TextView::class.java)

public fun Activity.getContentDiscount(): TextView =
        (this as b_2).p(this, R.id.tv_content_government_discount, TextView::class.java)
public fun Fragment.getContentDiscount(): TextView =
        (this as b_2).p(this, R.id.tv_content_government_discount, TextView::class.java)

/**
 * Starts the basicMating group, which repeats the discount group's three-view pattern with
 * basicMating ids.
 */
public fun Activity.getBasicMatingLayout(): LinearLayout =
        (this as b_2).p(this, R.id.ll_government_basicMating, LinearLayout::class.java)
public fun Fragment.getBasicMatingLayout(): LinearLayout =
        (this as b_2).p(this, R.id.ll_government_basicMating, LinearLayout::class.java)
private inline  fun b_2.getBasicMatingLayout(): LinearLayout =
        p(this, R.id.ll_government_basicMating, LinearLayout::class.java)

/**
 * The id keeps the mixed-case basicMating suffix, so it must match the resource name exactly.
 */
private inline  fun b_2.getNameBasicMating(): TextView = p(this, R.id.tv_name_government_basicMating, TextView::class.java)

public fun Activity.getNameBasicMating(): TextView =
        (this as b_2).p(this, R.id.tv_name_government_basicMating, TextView::class.java)
public fun Fragment.getNameBasicMating(): TextView =
        (this as b_2).p(this, R.id.tv_name_government_basicMating, TextView::class.java)
/**
 * Renaming the layout id would break this accessor and its two public twins at compile time,
 * because R.id would lose the field.
 */
private inline  fun b_2.getContentBasicMating(): TextView = p(this, R.id.tv_content_government_basicMating, TextView::class.java)

public fun Activity.getContentBasicMating(): TextView =
        (this as b_2).p(this, R.id.tv_content_government_basicMating, TextView::class.java)
public fun Fragment.getContentBasicMating(): TextView =
        (this as b_2).p(this, R.id.tv_content_government_basicMating, TextView::class.java)

/**
 * Starts the planningCon group, built the same way: container, name, content.
 */
public fun Activity.getPlanningConLayout(): LinearLayout =
        (this as b_2).p(this, R.id.ll_government_planningCon, LinearLayout::class.java)
public fun Fragment.getPlanningConLayout(): LinearLayout =
        (this as b_2).p(this, R.id.ll_government_planningCon, LinearLayout::class.java)
private inline  fun b_2.getPlanningConLayout(): LinearLayout =
        p(this, R.id.ll_government_planningCon, LinearLayout::class.java)

/**
 * A Fragment host reaches this id only through the public Fragment form, because this form is
 * private to the file.
 */
private inline  fun b_2.getNamePlanningCon(): TextView = p(this, R.id.tv_name_government_planningCon, TextView::class.java)

public fun Activity.getNamePlanningCon(): TextView =
        (this as b_2).p(this, R.id.tv_name_government_planningCon, TextView::class.java)
public fun Fragment.getNamePlanningCon(): TextView =
        (this as b_2).p(this, R.id.tv_name_government_planningCon, TextView::class.java)
/**
 * Changing the class argument alters the requested type only for this b_2 form; the public forms
 * keep their own copy.
 */
private inline  fun b_2.getContentPlanningCon(): TextView = p(this, R.id.tv_content_government_planningCon, TextView::class.java)

public fun Activity.getContentPlanningCon(): TextView =
        (this as b_2).p(this, R.id.tv_content_government_planningCon, TextView::class.java)
public fun Fragment.getContentPlanningCon(): TextView =
        (this as b_2).p(this, R.id.tv_content_government_planningCon, TextView::class.java)

/**
 * Starts the tenderInvPro group, again one LinearLayout and two TextViews.
 */
public fun Activity.getTenderInvProLayout(): LinearLayout =
        (this as b_2).p(this, R.id.ll_government_tenderInvPro, LinearLayout::class.java)
public fun Fragment.getTenderInvProLayout(): LinearLayout =
        (this as b_2).p(this, R.id.ll_government_tenderInvPro, LinearLayout::class.java)
private inline  fun b_2.getTenderInvProLayout(): LinearLayout =
        p(this, R.id.ll_government_tenderInvPro, LinearLayout::class.java)

/**
 * Each of the six name accessors exists in three receiver forms, for 18 name functions in all.
 */
private inline  fun b_2.getNameTenderInvPro(): TextView = p(this, R.id.tv_name_government_tenderInvPro, TextView::class.java)

public fun Activity.getNameTenderInvPro(): TextView =
        (this as b_2).p(this, R.id.tv_name_government_tenderInvPro, TextView::class.java)
public fun Fragment.getNameTenderInvPro(): TextView =
        (this as b_2).p(this, R.id.tv_name_government_tenderInvPro, TextView::class.java)
/**
 * The class passed is TextView, so a layout that gives this id to a different widget type yields a
 * mismatch at whatever p does with the class.
 */
private inline  fun b_2.getContentTenderInvPro(): TextView = p(this, R.id.tv_content_government_tenderInvPro, TextView::class.java)

public fun Activity.getContentTenderInvPro(): TextView =
        (this as b_2).p(this, R.id.tv_content_government_tenderInvPro, TextView::class.java)
public fun Fragment.getContentTenderInvPro(): TextView =
        (this as b_2).p(this, R.id.tv_content_government_tenderInvPro, TextView::class.java)

/**
 * Starts the description group; its getters end in Description, not Discount.
 */
public fun Activity.getDescriptionLayout(): LinearLayout =
        (this as b_2).p(this, R.id.ll_government_description, LinearLayout::class.java)
public fun Fragment.getDescriptionLayout(): LinearLayout =
        (this as b_2).p(this, R.id.ll_government_description, LinearLayout::class.java)
private inline  fun b_2.getDescriptionLayout(): LinearLayout =
        p(this, R.id.ll_government_description, LinearLayout::class.java)

/**
 * Same pattern as the other name accessors, bound to tv_name_government_description.
 */
private inline  fun b_2.getNameDescription(): TextView = p(this, R.id.tv_name_government_description, TextView::class.java)

public fun Activity.getNameDescription(): TextView =
        (this as b_2).p(this, R.id.tv_name_government_description, TextView::class.java)
public fun Fragment.getNameDescription(): TextView =
        (this as b_2).p(this, R.id.tv_name_government_description, TextView::class.java)
/**
 * Paired with the name view above inside the description container.
 */
private inline  fun b_2.getContentDescription(): TextView = p(this, R.id.tv_content_government_description, TextView::class.java)

public fun Activity.getContentDescription(): TextView =
        (this as b_2).p(this, R.id.tv_content_government_description, TextView::class.java)
public fun Fragment.getContentDescription(): TextView =
        (this as b_2).p(this, R.id.tv_content_government_description, TextView::class.java)

/**
 * Starts the last group, otherInfo, which completes the six.
 */
public fun Activity.getOtherInfoLayout(): LinearLayout =
        (this as b_2).p(this, R.id.ll_government_otherInfo, LinearLayout::class.java)
public fun Fragment.getOtherInfoLayout(): LinearLayout =
        (this as b_2).p(this, R.id.ll_government_otherInfo, LinearLayout::class.java)
private inline  fun b_2.getOtherInfoLayout(): LinearLayout =
        p(this, R.id.ll_government_otherInfo, LinearLayout::class.java)

/**
 * The Activity and Fragment overloads below resolve by receiver type, so a call never becomes
 * ambiguous with this private b_2 form.
 */
private inline  fun b_2.getNameOtherInfo(): TextView = p(this, R.id.tv_name_government_otherInfo, TextView::class.java)

public fun Activity.getNameOtherInfo(): TextView =
        (this as b_2).p(this, R.id.tv_name_government_otherInfo, TextView::class.java)
public fun Fragment.getNameOtherInfo(): TextView =
        (this as b_2).p(this, R.id.tv_name_government_otherInfo, TextView::class.java)
/**
 * Last private helper; the two public forms after it complete the otherInfo group.
 */
private inline  fun b_2.getContentOtherInfo(): TextView = p(this, R.id.tv_content_government_otherInfo, TextView::class.java)

public fun Activity.getContentOtherInfo(): TextView =
        (this as b_2).p(this, R.id.tv_content_government_otherInfo, TextView::class.java)
/**
 * The final Fragment accessor, with the same b_2 cast requirement as every other public function
 * in the file.
 */
public fun Fragment.getContentOtherInfo(): TextView =
        (this as b_2).p(this, R.id.tv_content_government_otherInfo, TextView::class.java)
