/*
 * Exposes views from the inflated layout as typed, read-only extension properties on Activity and
 * Fragment, so callers can write activity.tv_share_detail_title instead of calling findViewById.
 * Each public accessor casts its receiver to AndroidExtensionsBase. That cast moves name
 * resolution onto a private inline getter of the same name, which calls findViewByIdCached with an
 * id from com.velvonix.v2.R and the class literal of the declared widget type. The Activity and
 * Fragment forms of one name share one private getter, and so they share one id. The properties
 * hold no state of their own.
 */
package share.detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

// Each view has a private cached lookup on AndroidExtensionsBase; the Activity and Fragment
// accessors cast their receiver to AndroidExtensionsBase and delegate to it.

private inline val AndroidExtensionsBase.ll_bottom_holder_correct: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_bottom_holder_correct, LinearLayout::class.java)

/**
 * The cast is what makes this getter work. Once the static type is AndroidExtensionsBase, the name
 * resolves to the private extension, not back to this Activity property, which would recurse
 * without end. An Activity that does not implement AndroidExtensionsBase throws ClassCastException
 * here on first read.
 */
val Activity.tv_bottom_holder_tel: TextView
  get() = (this as AndroidExtensionsBase).tv_bottom_holder_tel

/**
 * A Fragment is cast the same way. So only fragment classes that implement AndroidExtensionsBase
 * can use these accessors, and any other fragment throws ClassCastException at the cast instead of
 * returning a view.
 */
val Fragment.tv_share_unique_res: TextView
  get() = (this as AndroidExtensionsBase).tv_share_unique_res

/**
 * The LinearLayout type is fixed by the class literal in the matching private getter. If the
 * widget for this id changes, both this declared type and that literal have to change together.
 */
val Activity.ll_bottom_holder_tel: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_bottom_holder_tel

/**
 * Shares its private getter with the Activity accessor of the same name, so both pass
 * R.id.tv_bottom_holder_tel. The two accessors differ only in the receiver type they accept.
 */
val Fragment.tv_bottom_holder_tel: TextView
  get() = (this as AndroidExtensionsBase).tv_bottom_holder_tel

/**
 * The getter is private and inline, so its body is copied at compile time into each public
 * accessor that reads it. At run time only the findViewByIdCached call remains, receiving the cast
 * receiver, the id and the expected class.
 */
private inline val AndroidExtensionsBase.tv_share_unique_res: TextView
  get() = findViewByIdCached(this, R.id.tv_share_unique_res, TextView::class.java)

/**
 * Same receiver rule as every Fragment accessor in the file: the fragment instance itself must be
 * an AndroidExtensionsBase.
 */
val Fragment.ll_bottom_holder_tel: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_bottom_holder_tel

/**
 * Passing this explicitly hands findViewByIdCached the AndroidExtensionsBase receiver it looks
 * views up against. The id and TextView class are compile-time constants for this name.
 */
private inline val AndroidExtensionsBase.tv_bottom_holder_tel: TextView
  get() = findViewByIdCached(this, R.id.tv_bottom_holder_tel, TextView::class.java)

/**
 * The return type is non-null TextView, so callers never test for null. What happens when the id
 * is absent from the current layout, or when the property is read before the layout is set,
 * depends entirely on findViewByIdCached.
 */
val Activity.tv_share_unique_res_content: TextView
  get() = (this as AndroidExtensionsBase).tv_share_unique_res_content

/**
 * R.id.ll_bottom_holder_tel must be a generated field of com.velvonix.v2.R. Renaming or removing
 * the id in resources therefore breaks compilation here rather than failing at run time.
 */
private inline val AndroidExtensionsBase.ll_bottom_holder_tel: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

val Activity.tv_share_contact_phone: TextView
  get() = (this as AndroidExtensionsBase).tv_share_contact_phone

/**
 * Fragment counterpart of the Activity accessor above. It reaches the same private getter and the
 * same R.id.tv_share_unique_res_content.
 */
val Fragment.tv_share_unique_res_content: TextView
  get() = (this as AndroidExtensionsBase).tv_share_unique_res_content

/**
 * Declaration order carries no meaning because top-level declarations are visible throughout the
 * file. Adding a view means adding one private getter plus its Activity and Fragment accessors, in
 * any position.
 */
val Activity.ll_detail_scan_cons_area: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_detail_scan_cons_area

val Fragment.tv_share_contact_phone: TextView
  get() = (this as AndroidExtensionsBase).tv_share_contact_phone

/**
 * Worked path: reading activity.tv_share_unique_res_content runs the cast, then this inlined body.
 * That becomes findViewByIdCached(receiver, R.id.tv_share_unique_res_content,
 * TextView::class.java), and its result is returned unchanged.
 */
private inline val AndroidExtensionsBase.tv_share_unique_res_content: TextView
  get() = findViewByIdCached(this, R.id.tv_share_unique_res_content, TextView::class.java)

val Fragment.ll_detail_scan_cons_area: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_detail_scan_cons_area

private inline val AndroidExtensionsBase.tv_share_contact_phone: TextView
  get() = findViewByIdCached(this, R.id.tv_share_contact_phone, TextView::class.java)

/**
 * The class literal here must agree with the declared LinearLayout type of the public accessors.
 * They all return whatever this getter yields, without a further cast.
 */
private inline val AndroidExtensionsBase.ll_detail_scan_cons_area: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_detail_scan_cons_area, LinearLayout::class.java)

val Activity.tv_share_contact_phone_content: TextView
  get() = (this as AndroidExtensionsBase).tv_share_contact_phone_content

/**
 * The Activity cast and the Fragment cast target the same interface, so one private getter serves
 * both kinds of receiver.
 */
val Activity.ll_share_detail_like_container: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_share_detail_like_container

val Fragment.tv_share_contact_phone_content: TextView
  get() = (this as AndroidExtensionsBase).tv_share_contact_phone_content

val Fragment.ll_share_detail_like_container: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_share_detail_like_container

private inline val AndroidExtensionsBase.tv_share_contact_phone_content: TextView
  get() = findViewByIdCached(this, R.id.tv_share_contact_phone_content, TextView::class.java)

private inline val AndroidExtensionsBase.ll_share_detail_like_container: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_share_detail_like_container, LinearLayout::class.java)

/**
 * Each read repeats the cast and the call to findViewByIdCached. Nothing is stored in the property
 * itself, because a val with only a custom getter has no backing field.
 */
val Activity.tv_share_detail_area: TextView
  get() = (this as AndroidExtensionsBase).tv_share_detail_area

val Activity.ll_share_detail_style: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_share_detail_style

val Fragment.tv_share_detail_area: TextView
  get() = (this as AndroidExtensionsBase).tv_share_detail_area

val Fragment.ll_share_detail_style: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_share_detail_style

/**
 * Like every private getter here, it is visible only inside this file. Other code can reach the
 * view only through the Activity or Fragment accessor.
 */
private inline val AndroidExtensionsBase.tv_share_detail_area: TextView
  get() = findViewByIdCached(this, R.id.tv_share_detail_area, TextView::class.java)

private inline val AndroidExtensionsBase.ll_share_detail_style: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_share_detail_style, LinearLayout::class.java)

val Activity.tv_share_detail_area_content: TextView
  get() = (this as AndroidExtensionsBase).tv_share_detail_area_content

/**
 * The expected class passed down is the material components AppBarLayout imported above. The
 * element with id main_appbar is looked up as that class, or as a subclass of it.
 */
val Activity.main_appbar: AppBarLayout
  get() = (this as AndroidExtensionsBase).main_appbar

val Fragment.tv_share_detail_area_content: TextView
  get() = (this as AndroidExtensionsBase).tv_share_detail_area_content

val Fragment.main_appbar: AppBarLayout
  get() = (this as AndroidExtensionsBase).main_appbar

private inline val AndroidExtensionsBase.tv_share_detail_area_content: TextView
  get() = findViewByIdCached(this, R.id.tv_share_detail_area_content, TextView::class.java)

private inline val AndroidExtensionsBase.main_appbar: AppBarLayout
  get() = findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)

val Activity.tv_share_detail_head: TextView
  get() = (this as AndroidExtensionsBase).tv_share_detail_head

/**
 * This Toolbar is androidx.appcompat.widget.Toolbar, which is a different class from
 * android.widget.Toolbar. The literal in the private getter below carries the appcompat type.
 */
val Activity.main_toolbar: Toolbar
  get() = (this as AndroidExtensionsBase).main_toolbar

val Fragment.tv_share_detail_head: TextView
  get() = (this as AndroidExtensionsBase).tv_share_detail_head

val Fragment.main_toolbar: Toolbar
  get() = (this as AndroidExtensionsBase).main_toolbar

private inline val AndroidExtensionsBase.tv_share_detail_head: TextView
  get() = findViewByIdCached(this, R.id.tv_share_detail_head, TextView::class.java)

/**
 * Toolbar::class.java resolves through the appcompat import, so the lookup asks for the androidx
 * Toolbar class.
 */
private inline val AndroidExtensionsBase.main_toolbar: Toolbar
  get() = findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

val Activity.tv_share_detail_num: TextView
  get() = (this as AndroidExtensionsBase).tv_share_detail_num

/**
 * Activity accessor for a TextView id. It follows the same cast-then-delegate path as the others;
 * only the id and the widget class vary between properties.
 */
val Activity.share_detail_info_content: TextView
  get() = (this as AndroidExtensionsBase).share_detail_info_content

val Fragment.tv_share_detail_num: TextView
  get() = (this as AndroidExtensionsBase).tv_share_detail_num

val Fragment.share_detail_info_content: TextView
  get() = (this as AndroidExtensionsBase).share_detail_info_content

private inline val AndroidExtensionsBase.tv_share_detail_num: TextView
  get() = findViewByIdCached(this, R.id.tv_share_detail_num, TextView::class.java)

/**
 * If a TextView field of the same name is added to a class that implements AndroidExtensionsBase,
 * a member wins over an extension in Kotlin. The cast in the public accessors would then reach
 * that member instead of this getter.
 */
private inline val AndroidExtensionsBase.share_detail_info_content: TextView
  get() = findViewByIdCached(this, R.id.share_detail_info_content, TextView::class.java)

val Activity.tv_share_detail_scan_collect: TextView
  get() = (this as AndroidExtensionsBase).tv_share_detail_scan_collect

val Activity.share_detail_info_title: TextView
  get() = (this as AndroidExtensionsBase).share_detail_info_title

val Fragment.tv_share_detail_scan_collect: TextView
  get() = (this as AndroidExtensionsBase).tv_share_detail_scan_collect

val Fragment.share_detail_info_title: TextView
  get() = (this as AndroidExtensionsBase).share_detail_info_title

/**
 * Same shape as the other TextView getters: the id constant and TextView::class.java are the only
 * arguments that differ from its neighbours.
 */
private inline val AndroidExtensionsBase.tv_share_detail_scan_collect: TextView
  get() = findViewByIdCached(this, R.id.tv_share_detail_scan_collect, TextView::class.java)

private inline val AndroidExtensionsBase.share_detail_info_title: TextView
  get() = findViewByIdCached(this, R.id.share_detail_info_title, TextView::class.java)

val Activity.tv_share_detail_style: TextView
  get() = (this as AndroidExtensionsBase).tv_share_detail_style

/**
 * Typed as plain View, so any widget under this id fits the declared type and callers see only
 * View methods. Narrowing it further is left to the caller.
 */
val Activity.sp_share_detail2: View
  get() = (this as AndroidExtensionsBase).sp_share_detail2

val Fragment.tv_share_detail_style: TextView
  get() = (this as AndroidExtensionsBase).tv_share_detail_style

val Activity.in_bottom_operation_container: LinearLayout
  get() = (this as AndroidExtensionsBase).in_bottom_operation_container

val Fragment.sp_share_detail2: View
  get() = (this as AndroidExtensionsBase).sp_share_detail2

private inline val AndroidExtensionsBase.tv_share_detail_style: TextView
  get() = findViewByIdCached(this, R.id.tv_share_detail_style, TextView::class.java)

val Fragment.in_bottom_operation_container: LinearLayout
  get() = (this as AndroidExtensionsBase).in_bottom_operation_container

/**
 * View::class.java is the common supertype of every widget, so this lookup imposes no widget type
 * on R.id.sp_share_detail2.
 */
private inline val AndroidExtensionsBase.sp_share_detail2: View
  get() = findViewByIdCached(this, R.id.sp_share_detail2, View::class.java)

val Activity.tv_share_detail_time: TextView
  get() = (this as AndroidExtensionsBase).tv_share_detail_time

/**
 * The accessors for in_bottom_operation_container return a LinearLayout from this getter, so the
 * element with that id is looked up as a LinearLayout.
 */
private inline val AndroidExtensionsBase.in_bottom_operation_container: LinearLayout
  get() = findViewByIdCached(this, R.id.in_bottom_operation_container, LinearLayout::class.java)

val Activity.sp_share_detail3: View
  get() = (this as AndroidExtensionsBase).sp_share_detail3

val Fragment.tv_share_detail_time: TextView
  get() = (this as AndroidExtensionsBase).tv_share_detail_time

/**
 * Returns an ImageView, so callers can set drawables or bitmaps on it directly, with no cast of
 * their own.
 */
val Activity.iv_bottom_holder_avatar: ImageView
  get() = (this as AndroidExtensionsBase).iv_bottom_holder_avatar

val Fragment.sp_share_detail3: View
  get() = (this as AndroidExtensionsBase).sp_share_detail3

private inline val AndroidExtensionsBase.tv_share_detail_time: TextView
  get() = findViewByIdCached(this, R.id.tv_share_detail_time, TextView::class.java)

val Fragment.iv_bottom_holder_avatar: ImageView
  get() = (this as AndroidExtensionsBase).iv_bottom_holder_avatar

/**
 * Same plain View typing as sp_share_detail2; these properties differ only in their ids.
 */
private inline val AndroidExtensionsBase.sp_share_detail3: View
  get() = findViewByIdCached(this, R.id.sp_share_detail3, View::class.java)

val Activity.tv_share_detail_title: TextView
  get() = (this as AndroidExtensionsBase).tv_share_detail_title

private inline val AndroidExtensionsBase.iv_bottom_holder_avatar: ImageView
  get() = findViewByIdCached(this, R.id.iv_bottom_holder_avatar, ImageView::class.java)

val Activity.sp_share_detail4: View
  get() = (this as AndroidExtensionsBase).sp_share_detail4

val Fragment.tv_share_detail_title: TextView
  get() = (this as AndroidExtensionsBase).tv_share_detail_title

/**
 * Activity accessor for an ImageView. It shares its private getter and its id with the Fragment
 * accessor of the same name.
 */
val Activity.iv_bottom_holder_contact: ImageView
  get() = (this as AndroidExtensionsBase).iv_bottom_holder_contact

val Fragment.sp_share_detail4: View
  get() = (this as AndroidExtensionsBase).sp_share_detail4

private inline val AndroidExtensionsBase.tv_share_detail_title: TextView
  get() = findViewByIdCached(this, R.id.tv_share_detail_title, TextView::class.java)

val Fragment.iv_bottom_holder_contact: ImageView
  get() = (this as AndroidExtensionsBase).iv_bottom_holder_contact

private inline val AndroidExtensionsBase.sp_share_detail4: View
  get() = findViewByIdCached(this, R.id.sp_share_detail4, View::class.java)

val Activity.tv_share_expire_time_content: TextView
  get() = (this as AndroidExtensionsBase).tv_share_expire_time_content

private inline val AndroidExtensionsBase.iv_bottom_holder_contact: ImageView
  get() = findViewByIdCached(this, R.id.iv_bottom_holder_contact, ImageView::class.java)

/**
 * Typed as androidx SwipeRefreshLayout, so callers get its refresh listener and refreshing state
 * through this property. The receiver cast rule is the same as for every other accessor.
 */
val Activity.sr_refresh: SwipeRefreshLayout
  get() = (this as AndroidExtensionsBase).sr_refresh

val Fragment.tv_share_expire_time_content: TextView
  get() = (this as AndroidExtensionsBase).tv_share_expire_time_content

val Activity.iv_bottom_holder_correct: ImageView
  get() = (this as AndroidExtensionsBase).iv_bottom_holder_correct

val Fragment.sr_refresh: SwipeRefreshLayout
  get() = (this as AndroidExtensionsBase).sr_refresh

private inline val AndroidExtensionsBase.tv_share_expire_time_content: TextView
  get() = findViewByIdCached(this, R.id.tv_share_expire_time_content, TextView::class.java)

val Fragment.iv_bottom_holder_correct: ImageView
  get() = (this as AndroidExtensionsBase).iv_bottom_holder_correct

/**
 * SwipeRefreshLayout::class.java fixes the class that findViewByIdCached is asked for under
 * R.id.sr_refresh.
 */
private inline val AndroidExtensionsBase.sr_refresh: SwipeRefreshLayout
  get() = findViewByIdCached(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

val Activity.tv_share_first_hand: TextView
  get() = (this as AndroidExtensionsBase).tv_share_first_hand

private inline val AndroidExtensionsBase.iv_bottom_holder_correct: ImageView
  get() = findViewByIdCached(this, R.id.iv_bottom_holder_correct, ImageView::class.java)

/**
 * Returns the material CollapsingToolbarLayout. It is declared independently of main_appbar and
 * main_toolbar, so each of these views is looked up by its own id.
 */
val Activity.toolbar_layout: CollapsingToolbarLayout
  get() = (this as AndroidExtensionsBase).toolbar_layout

val Fragment.tv_share_first_hand: TextView
  get() = (this as AndroidExtensionsBase).tv_share_first_hand

val Activity.iv_bottom_holder_tel: ImageView
  get() = (this as AndroidExtensionsBase).iv_bottom_holder_tel

val Fragment.toolbar_layout: CollapsingToolbarLayout
  get() = (this as AndroidExtensionsBase).toolbar_layout

private inline val AndroidExtensionsBase.tv_share_first_hand: TextView
  get() = findViewByIdCached(this, R.id.tv_share_first_hand, TextView::class.java)

val Fragment.iv_bottom_holder_tel: ImageView
  get() = (this as AndroidExtensionsBase).iv_bottom_holder_tel

/**
 * The CollapsingToolbarLayout literal ties the lookup to the material class imported at the top.
 */
private inline val AndroidExtensionsBase.toolbar_layout: CollapsingToolbarLayout
  get() = findViewByIdCached(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

val Activity.tv_share_first_hand_content: TextView
  get() = (this as AndroidExtensionsBase).tv_share_first_hand_content

private inline val AndroidExtensionsBase.iv_bottom_holder_tel: ImageView
  get() = findViewByIdCached(this, R.id.iv_bottom_holder_tel, ImageView::class.java)

/**
 * This TextView and the ImageView iv_bottom_holder_avatar are separate ids with separate getters,
 * so each read of one does not involve the other.
 */
val Activity.tv_bottom_holder_avatar: TextView
  get() = (this as AndroidExtensionsBase).tv_bottom_holder_avatar

val Fragment.tv_share_first_hand_content: TextView
  get() = (this as AndroidExtensionsBase).tv_share_first_hand_content

val Activity.ll_bottom_holder_avatar: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_bottom_holder_avatar

val Fragment.tv_bottom_holder_avatar: TextView
  get() = (this as AndroidExtensionsBase).tv_bottom_holder_avatar

private inline val AndroidExtensionsBase.tv_share_first_hand_content: TextView
  get() = findViewByIdCached(this, R.id.tv_share_first_hand_content, TextView::class.java)

val Fragment.ll_bottom_holder_avatar: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_bottom_holder_avatar

private inline val AndroidExtensionsBase.tv_bottom_holder_avatar: TextView
  get() = findViewByIdCached(this, R.id.tv_bottom_holder_avatar, TextView::class.java)

val Activity.tv_share_pay_method: TextView
  get() = (this as AndroidExtensionsBase).tv_share_pay_method

private inline val AndroidExtensionsBase.ll_bottom_holder_avatar: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_bottom_holder_avatar, LinearLayout::class.java)

/**
 * Activity accessor for a TextView. Calling it on any Activity that is not an
 * AndroidExtensionsBase fails at the cast, before any lookup happens.
 */
val Activity.tv_bottom_holder_buy: TextView
  get() = (this as AndroidExtensionsBase).tv_bottom_holder_buy

val Fragment.tv_share_pay_method: TextView
  get() = (this as AndroidExtensionsBase).tv_share_pay_method

val Activity.ll_bottom_holder_buy: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_bottom_holder_buy

val Fragment.tv_bottom_holder_buy: TextView
  get() = (this as AndroidExtensionsBase).tv_bottom_holder_buy

private inline val AndroidExtensionsBase.tv_share_pay_method: TextView
  get() = findViewByIdCached(this, R.id.tv_share_pay_method, TextView::class.java)

val Fragment.ll_bottom_holder_buy: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_bottom_holder_buy

private inline val AndroidExtensionsBase.tv_bottom_holder_buy: TextView
  get() = findViewByIdCached(this, R.id.tv_bottom_holder_buy, TextView::class.java)

/**
 * Reads are plain property reads with no arguments, so the view chosen depends only on the
 * receiver and the fixed id.
 */
val Activity.tv_share_pay_method_content: TextView
  get() = (this as AndroidExtensionsBase).tv_share_pay_method_content

private inline val AndroidExtensionsBase.ll_bottom_holder_buy: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_bottom_holder_buy, LinearLayout::class.java)

val Activity.tv_bottom_holder_contact: TextView
  get() = (this as AndroidExtensionsBase).tv_bottom_holder_contact

val Fragment.tv_share_pay_method_content: TextView
  get() = (this as AndroidExtensionsBase).tv_share_pay_method_content

val Activity.ll_bottom_holder_contact: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_bottom_holder_contact

val Fragment.tv_bottom_holder_contact: TextView
  get() = (this as AndroidExtensionsBase).tv_bottom_holder_contact

private inline val AndroidExtensionsBase.tv_share_pay_method_content: TextView
  get() = findViewByIdCached(this, R.id.tv_share_pay_method_content, TextView::class.java)

val Fragment.ll_bottom_holder_contact: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_bottom_holder_contact

private inline val AndroidExtensionsBase.tv_bottom_holder_contact: TextView
  get() = findViewByIdCached(this, R.id.tv_bottom_holder_contact, TextView::class.java)

val Activity.tv_share_price_content: TextView
  get() = (this as AndroidExtensionsBase).tv_share_price_content

private inline val AndroidExtensionsBase.ll_bottom_holder_contact: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

/**
 * The TextView accessor for this id sits beside the LinearLayout accessor
 * ll_bottom_holder_correct. The two names use different ids and different class literals.
 */
val Activity.tv_bottom_holder_correct: TextView
  get() = (this as AndroidExtensionsBase).tv_bottom_holder_correct

val Fragment.tv_share_price_content: TextView
  get() = (this as AndroidExtensionsBase).tv_share_price_content

/**
 * Resolves to the private getter declared at the very top of the file. Its position does not
 * matter, because top-level declarations are visible anywhere in the file.
 */
val Activity.ll_bottom_holder_correct: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_bottom_holder_correct

val Fragment.tv_bottom_holder_correct: TextView
  get() = (this as AndroidExtensionsBase).tv_bottom_holder_correct

private inline val AndroidExtensionsBase.tv_share_price_content: TextView
  get() = findViewByIdCached(this, R.id.tv_share_price_content, TextView::class.java)

/**
 * Fragment form of the accessor above. It reaches the same private getter and
 * R.id.ll_bottom_holder_correct.
 */
val Fragment.ll_bottom_holder_correct: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_bottom_holder_correct

private inline val AndroidExtensionsBase.tv_bottom_holder_correct: TextView
  get() = findViewByIdCached(this, R.id.tv_bottom_holder_correct, TextView::class.java)

/**
 * Activity counterpart of the Fragment accessor near the top of the file. Both pass through the
 * cast to the same private getter and the same R.id.tv_share_unique_res.
 */
val Activity.tv_share_unique_res: TextView
  get() = (this as AndroidExtensionsBase).tv_share_unique_res
