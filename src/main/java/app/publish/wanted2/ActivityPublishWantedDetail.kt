/*
 * Exposes typed view getters for the publish-wanted detail layout as extension properties on both
 * Activity and Fragment. Each getter casts its receiver to b_2 and delegates to a private b_2
 * extension function of the same name. That function hands p three things: the receiver, one R.id
 * constant and the expected widget class. The Activity and Fragment variants of one name share
 * that private lookup, so an id or widget type is changed in one place. Nothing is looked up until
 * a property is read.
 */
package app.publish.wanted2

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * Cached view lookups for the publish-wanted detail layout; the Activity and
 * Fragment receivers are expected to implement [b_2].
 */

private fun b_2.`ll_borrow_to_perfect_plant`(): LinearLayout = p(this, R.id.ll_borrow_to_perfect_plant, LinearLayout::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement b_2, and then
 * no lookup happens.
 */
val Activity.ll_borrow_to_perfect_private: LinearLayout get() = (this as b_2).`ll_borrow_to_perfect_private`()

/**
 * The Fragment itself, not its host Activity, is cast and passed on, so the Fragment class must
 * implement b_2.
 */
val Fragment.ll_borrow_to_perfect_private: LinearLayout get() = (this as b_2).`ll_borrow_to_perfect_private`()

/**
 * The backticked name matches the public property, but the call with parentheses resolves to this
 * private function, so the getters do not call themselves.
 */
private fun b_2.`ll_borrow_to_perfect_private`(): LinearLayout = p(this, R.id.ll_borrow_to_perfect_private, LinearLayout::class.java)

val Activity.ll_borrow_to_perfect_supporting: LinearLayout get() = (this as b_2).`ll_borrow_to_perfect_supporting`()

val Fragment.ll_borrow_to_perfect_supporting: LinearLayout get() = (this as b_2).`ll_borrow_to_perfect_supporting`()

private fun b_2.`ll_borrow_to_perfect_supporting`(): LinearLayout = p(this, R.id.ll_borrow_to_perfect_supporting, LinearLayout::class.java)

/**
 * The pattern is the same for every view: the id and class literal passed to p are the only
 * per-view data.
 */
val Activity.ll_pub_borrow_detail_container: LinearLayout get() = (this as b_2).`ll_pub_borrow_detail_container`()

val Fragment.ll_pub_borrow_detail_container: LinearLayout get() = (this as b_2).`ll_pub_borrow_detail_container`()

private fun b_2.`ll_pub_borrow_detail_container`(): LinearLayout = p(this, R.id.ll_pub_borrow_detail_container, LinearLayout::class.java)

/**
 * Button lookups pass Button::class.java so that p receives the widget type matching the property
 * type.
 */
val Activity.bt_borrow_detail_confirm: Button get() = (this as b_2).`bt_borrow_detail_confirm`()

val Fragment.bt_borrow_detail_confirm: Button get() = (this as b_2).`bt_borrow_detail_confirm`()

private fun b_2.`bt_borrow_detail_confirm`(): Button = p(this, R.id.bt_borrow_detail_confirm, Button::class.java)

val Activity.bt_borrow_detail_save: Button get() = (this as b_2).`bt_borrow_detail_save`()

val Fragment.bt_borrow_detail_save: Button get() = (this as b_2).`bt_borrow_detail_save`()

private fun b_2.`bt_borrow_detail_save`(): Button = p(this, R.id.bt_borrow_detail_save, Button::class.java)

/**
 * These ImageView getters share suffixes with the ll_borrow_to_perfect_* LinearLayout getters but
 * use their own R.id constants.
 */
val Activity.iv_borrow_to_perfect_plant: ImageView get() = (this as b_2).`iv_borrow_to_perfect_plant`()

val Fragment.iv_borrow_to_perfect_plant: ImageView get() = (this as b_2).`iv_borrow_to_perfect_plant`()

private fun b_2.`iv_borrow_to_perfect_plant`(): ImageView = p(this, R.id.iv_borrow_to_perfect_plant, ImageView::class.java)

val Activity.iv_borrow_to_perfect_private: ImageView get() = (this as b_2).`iv_borrow_to_perfect_private`()

val Fragment.iv_borrow_to_perfect_private: ImageView get() = (this as b_2).`iv_borrow_to_perfect_private`()

private fun b_2.`iv_borrow_to_perfect_private`(): ImageView = p(this, R.id.iv_borrow_to_perfect_private, ImageView::class.java)

val Activity.iv_borrow_to_perfect_supporting: ImageView get() = (this as b_2).`iv_borrow_to_perfect_supporting`()

val Fragment.iv_borrow_to_perfect_supporting: ImageView get() = (this as b_2).`iv_borrow_to_perfect_supporting`()

private fun b_2.`iv_borrow_to_perfect_supporting`(): ImageView = p(this, R.id.iv_borrow_to_perfect_supporting, ImageView::class.java)

val Activity.ll_borrow_head_container: LinearLayout get() = (this as b_2).`ll_borrow_head_container`()

val Fragment.ll_borrow_head_container: LinearLayout get() = (this as b_2).`ll_borrow_head_container`()

private fun b_2.`ll_borrow_head_container`(): LinearLayout = p(this, R.id.ll_borrow_head_container, LinearLayout::class.java)

val Activity.ll_borrow_middle_container: LinearLayout get() = (this as b_2).`ll_borrow_middle_container`()

val Fragment.ll_borrow_middle_container: LinearLayout get() = (this as b_2).`ll_borrow_middle_container`()

private fun b_2.`ll_borrow_middle_container`(): LinearLayout = p(this, R.id.ll_borrow_middle_container, LinearLayout::class.java)

val Activity.ll_borrow_private_container: LinearLayout get() = (this as b_2).`ll_borrow_private_container`()

val Fragment.ll_borrow_private_container: LinearLayout get() = (this as b_2).`ll_borrow_private_container`()

private fun b_2.`ll_borrow_private_container`(): LinearLayout = p(this, R.id.ll_borrow_private_container, LinearLayout::class.java)

/**
 * This pair relies on the private plant lookup declared near the top of the file, and top-level
 * declaration order does not matter in Kotlin.
 */
val Activity.ll_borrow_to_perfect_plant: LinearLayout get() = (this as b_2).`ll_borrow_to_perfect_plant`()

val Fragment.ll_borrow_to_perfect_plant: LinearLayout get() = (this as b_2).`ll_borrow_to_perfect_plant`()
