/*
 * Provides Activity and Fragment extensions for the personal card ids, each casting its receiver
 * to b_2 and calling p on it with one R.id value and the expected widget class. The cast is
 * unchecked, so calling any of these on an Activity or Fragment that does not implement b_2 throws
 * ClassCastException. Each id comes in three variants: public Activity and Fragment versions that
 * cast, and a private b_2 version that calls p directly with no cast and can only be called from
 * inside this file.
 */
package app.view.personalcard

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * The let block passes the cast receiver twice, once as the object p is called on and once as its
 * first argument, and the value of let is what the function returns.
 */
fun Activity.findBtPersonalV2Commit() = (this as b_2).let { it.p(it, R.id.bt_personal_v2_commit, Button::class.java) }
fun Fragment.findBtPersonalV2Commit() = (this as b_2).let { it.p(it, R.id.bt_personal_v2_commit, Button::class.java) }
private fun b_2.findBtPersonalV2Commit() = p(this, R.id.bt_personal_v2_commit, Button::class.java)
fun Activity.findLlPersonalV2Industury() = (this as b_2).let { it.p(it, R.id.ll_personal_v2_industury, LinearLayout::class.java) }
fun Fragment.findLlPersonalV2Industury() = (this as b_2).let { it.p(it, R.id.ll_personal_v2_industury, LinearLayout::class.java) }
private fun b_2.findLlPersonalV2Industury() = p(this, R.id.ll_personal_v2_industury, LinearLayout::class.java)
fun Activity.findLlPersonalV2NativePlace() = (this as b_2).let { it.p(it, R.id.ll_personal_v2_native_place, LinearLayout::class.java) }
fun Fragment.findLlPersonalV2NativePlace() = (this as b_2).let { it.p(it, R.id.ll_personal_v2_native_place, LinearLayout::class.java) }
private fun b_2.findLlPersonalV2NativePlace() = p(this, R.id.ll_personal_v2_native_place, LinearLayout::class.java)
fun Activity.findLlPersonalV2UserCompany() = (this as b_2).let { it.p(it, R.id.ll_personal_v2_user_company, LinearLayout::class.java) }
fun Fragment.findLlPersonalV2UserCompany() = (this as b_2).let { it.p(it, R.id.ll_personal_v2_user_company, LinearLayout::class.java) }
private fun b_2.findLlPersonalV2UserCompany() = p(this, R.id.ll_personal_v2_user_company, LinearLayout::class.java)
/**
 * Uses the shared R.id.root id rather than a personal_v2 id, with LinearLayout as the expected
 * class.
 */
fun Activity.findLlRoot() = (this as b_2).let { it.p(it, R.id.root, LinearLayout::class.java) }
fun Fragment.findLlRoot() = (this as b_2).let { it.p(it, R.id.root, LinearLayout::class.java) }
private fun b_2.findLlRoot() = p(this, R.id.root, LinearLayout::class.java)
fun Activity.findTvPersonalV2Industury() = (this as b_2).let { it.p(it, R.id.tv_personal_v2_industury, TextView::class.java) }
fun Fragment.findTvPersonalV2Industury() = (this as b_2).let { it.p(it, R.id.tv_personal_v2_industury, TextView::class.java) }
private fun b_2.findTvPersonalV2Industury() = p(this, R.id.tv_personal_v2_industury, TextView::class.java)
fun Activity.findTvPersonalV2NativePlace() = (this as b_2).let { it.p(it, R.id.tv_personal_v2_native_place, TextView::class.java) }
fun Fragment.findTvPersonalV2NativePlace() = (this as b_2).let { it.p(it, R.id.tv_personal_v2_native_place, TextView::class.java) }
private fun b_2.findTvPersonalV2NativePlace() = p(this, R.id.tv_personal_v2_native_place, TextView::class.java)
/**
 * The id is tv_personal_v2_user_company while the expected class is EditText, so the Et in the
 * name follows the class rather than the id.
 */
fun Activity.findEtPersonalV2UserCompany() = (this as b_2).let { it.p(it, R.id.tv_personal_v2_user_company, EditText::class.java) }
fun Fragment.findEtPersonalV2UserCompany() = (this as b_2).let { it.p(it, R.id.tv_personal_v2_user_company, EditText::class.java) }
private fun b_2.findEtPersonalV2UserCompany() = p(this, R.id.tv_personal_v2_user_company, EditText::class.java)
