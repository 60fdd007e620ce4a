/*
 * Gives typed access to the views of one bottom layout from either an Activity or a Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and reads a private inline extension
 * property. That property passes the receiver, one resource id and the expected view class to
 * findViewByIdCached. The layout is exposed as six sections (planning, introduce, policy, process,
 * relative, complement), each with a name text, a content text and a LinearLayout, plus one create
 * button. Nothing here holds state; whatever is remembered between calls lives behind
 * findViewByIdCached, keyed on the receiver passed first.
 */
package app.layout.pubgorvernment

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// View accessors for layout_pub_gorvernment_bottom; Activity and Fragment owners are cast to
// AndroidExtensionsBase and resolve each view through its cached lookup.

fun Activity.getNamePlanningText(): TextView = (this as AndroidExtensionsBase).namePlanningText

/**
 * The Fragment variant uses the same unchecked cast as the Activity one, so a Fragment that does
 * not implement AndroidExtensionsBase throws ClassCastException here instead of returning
 * anything.
 */
fun Fragment.getNamePlanningText(): TextView = (this as AndroidExtensionsBase).namePlanningText

/**
 * Because the getter is inline, its body is expanded into both public accessors above, so the id
 * and view class are written once and any change here applies to the Activity and Fragment paths
 * together.
 */
private inline val AndroidExtensionsBase.namePlanningText: TextView
    get() = findViewByIdCached(this, R.id.tv_name_planning_gorvernment, TextView::class.java)

fun Activity.getContentPlanningText(): TextView = (this as AndroidExtensionsBase).contentPlanningText

/**
 * Like every Fragment getter in this file, it yields the same view as its Activity twin whenever
 * the receiver resolves the id to the same view.
 */
fun Fragment.getContentPlanningText(): TextView = (this as AndroidExtensionsBase).contentPlanningText

/**
 * The class argument matches the declared TextView type, so callers receive a TextView without
 * casting it themselves.
 */
private inline val AndroidExtensionsBase.contentPlanningText: TextView
    get() = findViewByIdCached(this, R.id.tv_content__planning_gorvernment, TextView::class.java)

fun Activity.getNameIntroduceText(): TextView = (this as AndroidExtensionsBase).nameIntroduceText

/**
 * Follows the same pattern as the planning pair: a cast, then a private property that keeps the
 * lookup in one place.
 */
fun Fragment.getNameIntroduceText(): TextView = (this as AndroidExtensionsBase).nameIntroduceText

private inline val AndroidExtensionsBase.nameIntroduceText: TextView
    get() = findViewByIdCached(this, R.id.tv_name_introduce_gorvernment, TextView::class.java)

fun Activity.getContentIntroduceText(): TextView = (this as AndroidExtensionsBase).contentIntroduceText

fun Fragment.getContentIntroduceText(): TextView = (this as AndroidExtensionsBase).contentIntroduceText

/**
 * Section content texts pair with the name texts by suffix, e.g. introduce name and introduce
 * content share the introduce section.
 */
private inline val AndroidExtensionsBase.contentIntroduceText: TextView
    get() = findViewByIdCached(this, R.id.tv_content_introduce_gorvernment, TextView::class.java)

fun Activity.getNamePolicyText(): TextView = (this as AndroidExtensionsBase).namePolicyText

fun Fragment.getNamePolicyText(): TextView = (this as AndroidExtensionsBase).namePolicyText

/**
 * The id differs from its neighbours only in the section word, so each accessor relies on its id
 * being unique in the layout.
 */
private inline val AndroidExtensionsBase.namePolicyText: TextView
    get() = findViewByIdCached(this, R.id.tv_name_policy_gorvernment, TextView::class.java)

fun Activity.getContentPolicyText(): TextView = (this as AndroidExtensionsBase).contentPolicyText

fun Fragment.getContentPolicyText(): TextView = (this as AndroidExtensionsBase).contentPolicyText

/**
 * Same lookup shape as the other content texts; only the id changes.
 */
private inline val AndroidExtensionsBase.contentPolicyText: TextView
    get() = findViewByIdCached(this, R.id.tv_content_policy_gorvernment, TextView::class.java)

fun Activity.getNameProcessText(): TextView = (this as AndroidExtensionsBase).nameProcessText

fun Fragment.getNameProcessText(): TextView = (this as AndroidExtensionsBase).nameProcessText

/**
 * Process section name text, resolved the same way as the other section names.
 */
private inline val AndroidExtensionsBase.nameProcessText: TextView
    get() = findViewByIdCached(this, R.id.tv_name_process_gorvernment, TextView::class.java)

fun Activity.getContentProcessText(): TextView = (this as AndroidExtensionsBase).contentProcessText

fun Fragment.getContentProcessText(): TextView = (this as AndroidExtensionsBase).contentProcessText

/**
 * Process section content text; it shares the receiver-based lookup with every other property
 * here.
 */
private inline val AndroidExtensionsBase.contentProcessText: TextView
    get() = findViewByIdCached(this, R.id.tv_content_process_gorvernment, TextView::class.java)

fun Activity.getNameRelativeText(): TextView = (this as AndroidExtensionsBase).nameRelativeText

fun Fragment.getNameRelativeText(): TextView = (this as AndroidExtensionsBase).nameRelativeText

/**
 * Relative section name text, looked up with the same class argument as the other TextViews.
 */
private inline val AndroidExtensionsBase.nameRelativeText: TextView
    get() = findViewByIdCached(this, R.id.tv_name_relative_gorvernment, TextView::class.java)

fun Activity.getContentRelativeText(): TextView = (this as AndroidExtensionsBase).contentRelativeText

fun Fragment.getContentRelativeText(): TextView = (this as AndroidExtensionsBase).contentRelativeText

/**
 * Relative section content text; the property type fixes the class passed to the lookup.
 */
private inline val AndroidExtensionsBase.contentRelativeText: TextView
    get() = findViewByIdCached(this, R.id.tv_content_relative_gorvernment, TextView::class.java)

fun Activity.getNameComplementText(): TextView = (this as AndroidExtensionsBase).nameComplementText

fun Fragment.getNameComplementText(): TextView = (this as AndroidExtensionsBase).nameComplementText

/**
 * Complement section name text, the last of the six name views.
 */
private inline val AndroidExtensionsBase.nameComplementText: TextView
    get() = findViewByIdCached(this, R.id.tv_name_complement_gorvernment, TextView::class.java)

fun Activity.getContentComplementText(): TextView = (this as AndroidExtensionsBase).contentComplementText

fun Fragment.getContentComplementText(): TextView = (this as AndroidExtensionsBase).contentComplementText

/**
 * Complement section content text, the last of the six content views.
 */
private inline val AndroidExtensionsBase.contentComplementText: TextView
    get() = findViewByIdCached(this, R.id.tv_content_complement_gorvernment, TextView::class.java)

fun Activity.getPlanningLayout(): LinearLayout = (this as AndroidExtensionsBase).planningLayout

fun Fragment.getPlanningLayout(): LinearLayout = (this as AndroidExtensionsBase).planningLayout

/**
 * Section containers are requested as LinearLayout, so callers can use LinearLayout members on the
 * result without a cast.
 */
private inline val AndroidExtensionsBase.planningLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_planning_gorvernment, LinearLayout::class.java)

fun Activity.getIntroduceLayout(): LinearLayout = (this as AndroidExtensionsBase).introduceLayout

fun Fragment.getIntroduceLayout(): LinearLayout = (this as AndroidExtensionsBase).introduceLayout

/**
 * Introduce section container, resolved exactly like the planning one.
 */
private inline val AndroidExtensionsBase.introduceLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_introduce_gorvernment, LinearLayout::class.java)

fun Activity.getPolicyLayout(): LinearLayout = (this as AndroidExtensionsBase).policyLayout

fun Fragment.getPolicyLayout(): LinearLayout = (this as AndroidExtensionsBase).policyLayout

/**
 * Policy section container; only the id differs from the other containers.
 */
private inline val AndroidExtensionsBase.policyLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_policy_gorvernment, LinearLayout::class.java)

fun Activity.getProcessLayout(): LinearLayout = (this as AndroidExtensionsBase).processLayout

fun Fragment.getProcessLayout(): LinearLayout = (this as AndroidExtensionsBase).processLayout

/**
 * Process section container, typed as LinearLayout like the rest.
 */
private inline val AndroidExtensionsBase.processLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_process_gorvernment, LinearLayout::class.java)

/**
 * This accessor returns a LinearLayout, the same type as the other five section containers.
 */
fun Activity.getRelativeLayout(): LinearLayout = (this as AndroidExtensionsBase).relativeLayout

fun Fragment.getRelativeLayout(): LinearLayout = (this as AndroidExtensionsBase).relativeLayout

private inline val AndroidExtensionsBase.relativeLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_relative_gorvernment, LinearLayout::class.java)

fun Activity.getComplementLayout(): LinearLayout = (this as AndroidExtensionsBase).complementLayout

fun Fragment.getComplementLayout(): LinearLayout = (this as AndroidExtensionsBase).complementLayout

/**
 * Complement section container, the last of the six LinearLayout lookups.
 */
private inline val AndroidExtensionsBase.complementLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_complement_gorvernment, LinearLayout::class.java)

fun Activity.getCreateButton(): Button = (this as AndroidExtensionsBase).createButton

/**
 * The Fragment path to the create button goes through the same cast and shared property as the
 * Activity path.
 */
fun Fragment.getCreateButton(): Button = (this as AndroidExtensionsBase).createButton

/**
 * The only Button in the file; its id follows a different naming scheme from the section views, so
 * it is matched by that id alone.
 */
private inline val AndroidExtensionsBase.createButton: Button
    get() = findViewByIdCached(this, R.id.bt_pub_ass_create, Button::class.java)
