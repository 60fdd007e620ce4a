/*
 * Gives any View typed accessors for the widgets of a multi-section information screen. Each
 * section has a LinearLayout container, a content TextView and a name TextView, and each accessor
 * passes one id and its class to g_2.a. The functions hold no state, so callers may fetch them in
 * any order.
 */
package vv

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The Button class argument makes the result usable as a Button with no cast at the call site.
 */
fun View.findCreateButton(): Button = g_2.a(this, R.id.bt_pub_ass_create, Button::class.java)

/**
 * Ids follow one pattern, ll_, tv_content_ and tv_name_ plus a shared section suffix. Adding a
 * section therefore means adding three accessors whose ids match the layout spelling exactly,
 * gorvernment included.
 */
fun View.findComplementGovernmentContainer(): LinearLayout = g_2.a(this, R.id.ll_complement_gorvernment, LinearLayout::class.java)

fun View.findIntroduceGovernmentContainer(): LinearLayout = g_2.a(this, R.id.ll_introduce_gorvernment, LinearLayout::class.java)

fun View.findPlanningGovernmentContainer(): LinearLayout = g_2.a(this, R.id.ll_planning_gorvernment, LinearLayout::class.java)

fun View.findPolicyGovernmentContainer(): LinearLayout = g_2.a(this, R.id.ll_policy_gorvernment, LinearLayout::class.java)

fun View.findProcessGovernmentContainer(): LinearLayout = g_2.a(this, R.id.ll_process_gorvernment, LinearLayout::class.java)

fun View.findRelativeGovernmentContainer(): LinearLayout = g_2.a(this, R.id.ll_relative_gorvernment, LinearLayout::class.java)

/**
 * This id spells content__planning with two underscores. The accessor must match the generated
 * R.id constant character for character, so renaming it in the layout means renaming it here too.
 */
fun View.findPlanningGovernmentContent(): TextView = g_2.a(this, R.id.tv_content__planning_gorvernment, TextView::class.java)

fun View.findComplementGovernmentContent(): TextView = g_2.a(this, R.id.tv_content_complement_gorvernment, TextView::class.java)

fun View.findIntroduceGovernmentContent(): TextView = g_2.a(this, R.id.tv_content_introduce_gorvernment, TextView::class.java)

fun View.findPolicyGovernmentContent(): TextView = g_2.a(this, R.id.tv_content_policy_gorvernment, TextView::class.java)

fun View.findProcessGovernmentContent(): TextView = g_2.a(this, R.id.tv_content_process_gorvernment, TextView::class.java)

fun View.findRelativeGovernmentContent(): TextView = g_2.a(this, R.id.tv_content_relative_gorvernment, TextView::class.java)

fun View.findComplementGovernmentName(): TextView = g_2.a(this, R.id.tv_name_complement_gorvernment, TextView::class.java)

fun View.findIntroduceGovernmentName(): TextView = g_2.a(this, R.id.tv_name_introduce_gorvernment, TextView::class.java)

fun View.findPlanningGovernmentName(): TextView = g_2.a(this, R.id.tv_name_planning_gorvernment, TextView::class.java)

fun View.findPolicyGovernmentName(): TextView = g_2.a(this, R.id.tv_name_policy_gorvernment, TextView::class.java)

fun View.findProcessGovernmentName(): TextView = g_2.a(this, R.id.tv_name_process_gorvernment, TextView::class.java)

fun View.findRelativeGovernmentName(): TextView = g_2.a(this, R.id.tv_name_relative_gorvernment, TextView::class.java)
