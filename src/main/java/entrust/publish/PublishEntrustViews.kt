/*
 * Gives Activity and Fragment code typed, named access to a set of views, with one read-only
 * extension property per view id. Each id is exposed three times under the same property name: a
 * public form on Activity, a public form on Fragment, and a private form on AndroidExtensionsBase.
 * The public forms cast their receiver to AndroidExtensionsBase and then make the same call as the
 * private form: findViewByIdCached, with the receiver as owner, the R.id constant and the expected
 * widget class. No state is kept here. Every read goes back to findViewByIdCached, and the public
 * forms require a receiver that implements AndroidExtensionsBase.
 */
package entrust.publish

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.mikepenz.iconics.view.IconicsImageView

/**
 * Reads the view with id tv_name_entrust_publish_confirm as a TextView. The cast is not checked at
 * compile time, so an Activity that does not implement AndroidExtensionsBase makes this getter
 * throw ClassCastException before any lookup runs. The receiver is used twice: once as the cast
 * target and once as the owner argument, so the lookup runs against this Activity.
 */
val Activity.publishNameConfirmText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name_entrust_publish_confirm, TextView::class.java)

/**
 * Traced: activity.publishMousrealIcon evaluates to findViewByIdCached(activity,
 * R.id.iv_entrust_publish_mousreal, IconicsImageView::class.java). The declared type lets callers
 * use the IconicsImageView API directly, without a cast at the call site.
 */
val Activity.publishMousrealIcon: IconicsImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_entrust_publish_mousreal, IconicsImageView::class.java)

/**
 * Fragment form of the first property. It uses the same id and widget class, but the owner handed
 * to findViewByIdCached is the Fragment itself, not its host Activity, so it is a different call
 * from the Activity form.
 */
val Fragment.publishNameConfirmText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name_entrust_publish_confirm, TextView::class.java)

val Fragment.publishMousrealIcon: IconicsImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_entrust_publish_mousreal, IconicsImageView::class.java)

/**
 * Private form for receivers already typed as AndroidExtensionsBase. Because no cast is needed, it
 * cannot fail with ClassCastException. It is visible only inside this file.
 */
private val AndroidExtensionsBase.publishNameConfirmText: TextView get() = findViewByIdCached(this, R.id.tv_name_entrust_publish_confirm, TextView::class.java)

private val AndroidExtensionsBase.publishMousrealIcon: IconicsImageView get() = findViewByIdCached(this, R.id.iv_entrust_publish_mousreal, IconicsImageView::class.java)

/**
 * The getter has no backing field, so each read calls findViewByIdCached again and nothing is
 * stored here. A caller that needs the view many times in one method can keep it in a local.
 */
val Activity.publishNameDetailsText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name_entrust_publish_details, TextView::class.java)

/**
 * The ids follow one prefix rule: iv_ ids are read as IconicsImageView, tv_ ids as TextView, et_
 * ids as EditText, ll_ ids as LinearLayout and bt_ ids as Button. A new property should keep its
 * declared type and class argument the same as its neighbours with the same prefix.
 */
val Activity.publishNameIcon: IconicsImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_entrust_publish_name, IconicsImageView::class.java)

val Fragment.publishNameDetailsText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name_entrust_publish_details, TextView::class.java)

val Fragment.publishNameIcon: IconicsImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_entrust_publish_name, IconicsImageView::class.java)

private val AndroidExtensionsBase.publishNameDetailsText: TextView get() = findViewByIdCached(this, R.id.tv_name_entrust_publish_details, TextView::class.java)

private val AndroidExtensionsBase.publishNameIcon: IconicsImageView get() = findViewByIdCached(this, R.id.iv_entrust_publish_name, IconicsImageView::class.java)

/**
 * This is the money label. The value the user types for money is read separately through
 * publishContentMoneyEditText, an EditText under et_content_entrust_publish_money.
 */
val Activity.publishNameMoneyText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name_entrust_publish_money, TextView::class.java)

/**
 * For object, the label, content text, icon and layout are each looked up by their own id:
 * publishNameObjectText, publishContentObjectText, this icon and publishObjectLayout. Changing one
 * of those ids touches only that property.
 */
val Activity.publishObjectIcon: IconicsImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_entrust_publish_object, IconicsImageView::class.java)

/**
 * Each Fragment form resolves exactly the same R.id as its Activity twin. If an id is renamed, the
 * Activity, Fragment and private forms must all change together, or they will look up different
 * views.
 */
val Fragment.publishNameMoneyText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name_entrust_publish_money, TextView::class.java)

val Fragment.publishObjectIcon: IconicsImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_entrust_publish_object, IconicsImageView::class.java)

private val AndroidExtensionsBase.publishNameMoneyText: TextView get() = findViewByIdCached(this, R.id.tv_name_entrust_publish_money, TextView::class.java)

private val AndroidExtensionsBase.publishObjectIcon: IconicsImageView get() = findViewByIdCached(this, R.id.iv_entrust_publish_object, IconicsImageView::class.java)

val Activity.publishNameMousrealText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name_entrust_publish_mousreal, TextView::class.java)

/**
 * Uses ll_confirm_pub_entrust, which differs from ll_entrust_publish_confirm used by
 * publishConfirmLayout. These are two separate lookups, so do not swap them.
 */
val Activity.confirmPubEntrustLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_confirm_pub_entrust, LinearLayout::class.java)

val Fragment.publishNameMousrealText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name_entrust_publish_mousreal, TextView::class.java)

val Fragment.confirmPubEntrustLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_confirm_pub_entrust, LinearLayout::class.java)

private val AndroidExtensionsBase.publishNameMousrealText: TextView get() = findViewByIdCached(this, R.id.tv_name_entrust_publish_mousreal, TextView::class.java)

private val AndroidExtensionsBase.confirmPubEntrustLayout: LinearLayout get() = findViewByIdCached(this, R.id.ll_confirm_pub_entrust, LinearLayout::class.java)

/**
 * This is the name label. Entry for name goes through publishContentNameEditText, whose id is
 * et_content_entrust_publish_name.
 */
val Activity.publishNameNameText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name_entrust_publish_name, TextView::class.java)

/**
 * For area, the content is read through publishContentAreaText, which is a TextView rather than an
 * EditText, unlike money and name.
 */
val Activity.publishAreaLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_entrust_publish_area, LinearLayout::class.java)

val Fragment.publishNameNameText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name_entrust_publish_name, TextView::class.java)

val Fragment.publishAreaLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_entrust_publish_area, LinearLayout::class.java)

private val AndroidExtensionsBase.publishNameNameText: TextView get() = findViewByIdCached(this, R.id.tv_name_entrust_publish_name, TextView::class.java)

private val AndroidExtensionsBase.publishAreaLayout: LinearLayout get() = findViewByIdCached(this, R.id.ll_entrust_publish_area, LinearLayout::class.java)

val Activity.publishNameObjectText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name_entrust_publish_object, TextView::class.java)

/**
 * Uses ll_entrust_publish_confirm, the entrust_publish spelling, not the ll_confirm_pub_entrust
 * layout read by confirmPubEntrustLayout.
 */
val Activity.publishConfirmLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_entrust_publish_confirm, LinearLayout::class.java)

val Fragment.publishNameObjectText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name_entrust_publish_object, TextView::class.java)

val Fragment.publishConfirmLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_entrust_publish_confirm, LinearLayout::class.java)

private val AndroidExtensionsBase.publishNameObjectText: TextView get() = findViewByIdCached(this, R.id.tv_name_entrust_publish_object, TextView::class.java)

private val AndroidExtensionsBase.publishConfirmLayout: LinearLayout get() = findViewByIdCached(this, R.id.ll_entrust_publish_confirm, LinearLayout::class.java)

/**
 * Tags label. Its content counterpart is publishContentTagsText under
 * tv_content_entrust_publish_tags, and its container is publishTagsLayout.
 */
val Activity.publishNameTagsText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name_entrust_publish_tags, TextView::class.java)

val Activity.publishMoneyLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_entrust_publish_money, LinearLayout::class.java)

val Fragment.publishNameTagsText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name_entrust_publish_tags, TextView::class.java)

val Fragment.publishMoneyLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_entrust_publish_money, LinearLayout::class.java)

private val AndroidExtensionsBase.publishNameTagsText: TextView get() = findViewByIdCached(this, R.id.tv_name_entrust_publish_tags, TextView::class.java)

private val AndroidExtensionsBase.publishMoneyLayout: LinearLayout get() = findViewByIdCached(this, R.id.ll_entrust_publish_money, LinearLayout::class.java)

/**
 * The id tv_pub_entrust_rent_tip puts pub_entrust before the rest, as ll_confirm_pub_entrust does.
 * Search for the id exactly as spelled, not by the property name.
 */
val Activity.pubEntrustRentTipText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_pub_entrust_rent_tip, TextView::class.java)

val Activity.publishMousrealLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_entrust_publish_mousreal, LinearLayout::class.java)

val Fragment.pubEntrustRentTipText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_pub_entrust_rent_tip, TextView::class.java)

val Fragment.publishMousrealLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_entrust_publish_mousreal, LinearLayout::class.java)

private val AndroidExtensionsBase.pubEntrustRentTipText: TextView get() = findViewByIdCached(this, R.id.tv_pub_entrust_rent_tip, TextView::class.java)

private val AndroidExtensionsBase.publishMousrealLayout: LinearLayout get() = findViewByIdCached(this, R.id.ll_entrust_publish_mousreal, LinearLayout::class.java)

val Activity.publishNameLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_entrust_publish_name, LinearLayout::class.java)

/**
 * The id activity_publish_entrust breaks the ll_ prefix rule, but it is still read the same way,
 * with LinearLayout as the class argument.
 */
val Activity.publishEntrustLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.activity_publish_entrust, LinearLayout::class.java)

val Fragment.publishNameLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_entrust_publish_name, LinearLayout::class.java)

val Fragment.publishEntrustLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.activity_publish_entrust, LinearLayout::class.java)

private val AndroidExtensionsBase.publishNameLayout: LinearLayout get() = findViewByIdCached(this, R.id.ll_entrust_publish_name, LinearLayout::class.java)

private val AndroidExtensionsBase.publishEntrustLayout: LinearLayout get() = findViewByIdCached(this, R.id.activity_publish_entrust, LinearLayout::class.java)

val Activity.publishObjectLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_entrust_publish_object, LinearLayout::class.java)

/**
 * pubEntAnywayButton and pubEntOpenButton are the only Button-typed lookups here. Their ids use
 * the short bt_pub_ent_ prefix.
 */
val Activity.pubEntAnywayButton: Button get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bt_pub_ent_anyway, Button::class.java)

val Fragment.publishObjectLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_entrust_publish_object, LinearLayout::class.java)

val Fragment.pubEntAnywayButton: Button get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bt_pub_ent_anyway, Button::class.java)

private val AndroidExtensionsBase.publishObjectLayout: LinearLayout get() = findViewByIdCached(this, R.id.ll_entrust_publish_object, LinearLayout::class.java)

private val AndroidExtensionsBase.pubEntAnywayButton: Button get() = findViewByIdCached(this, R.id.bt_pub_ent_anyway, Button::class.java)

val Activity.publishTagsLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_entrust_publish_tags, LinearLayout::class.java)

/**
 * Traced: fragment.pubEntOpenButton casts the Fragment, then calls findViewByIdCached(fragment,
 * R.id.bt_pub_ent_open, Button::class.java).
 */
val Activity.pubEntOpenButton: Button get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bt_pub_ent_open, Button::class.java)

val Fragment.publishTagsLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_entrust_publish_tags, LinearLayout::class.java)

val Fragment.pubEntOpenButton: Button get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bt_pub_ent_open, Button::class.java)

private val AndroidExtensionsBase.publishTagsLayout: LinearLayout get() = findViewByIdCached(this, R.id.ll_entrust_publish_tags, LinearLayout::class.java)

private val AndroidExtensionsBase.pubEntOpenButton: Button get() = findViewByIdCached(this, R.id.bt_pub_ent_open, Button::class.java)

val Activity.publishContentAreaText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content_entrust_publish_area, TextView::class.java)

/**
 * EditText is a subclass of TextView. Passing EditText::class.java and declaring EditText gives
 * callers the editable-text API without a further cast.
 */
val Activity.publishContentMoneyEditText: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_content_entrust_publish_money, EditText::class.java)

val Fragment.publishContentAreaText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content_entrust_publish_area, TextView::class.java)

val Fragment.publishContentMoneyEditText: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_content_entrust_publish_money, EditText::class.java)

private val AndroidExtensionsBase.publishContentAreaText: TextView get() = findViewByIdCached(this, R.id.tv_content_entrust_publish_area, TextView::class.java)

private val AndroidExtensionsBase.publishContentMoneyEditText: EditText get() = findViewByIdCached(this, R.id.et_content_entrust_publish_money, EditText::class.java)

val Activity.publishContentConfirmText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content_entrust_publish_confirm, TextView::class.java)

/**
 * Name input. It is paired with the label publishNameNameText, which is read from a different id
 * with the tv_name_ prefix.
 */
val Activity.publishContentNameEditText: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_content_entrust_publish_name, EditText::class.java)

val Fragment.publishContentConfirmText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content_entrust_publish_confirm, TextView::class.java)

val Fragment.publishContentNameEditText: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_content_entrust_publish_name, EditText::class.java)

private val AndroidExtensionsBase.publishContentConfirmText: TextView get() = findViewByIdCached(this, R.id.tv_content_entrust_publish_confirm, TextView::class.java)

private val AndroidExtensionsBase.publishContentNameEditText: EditText get() = findViewByIdCached(this, R.id.et_content_entrust_publish_name, EditText::class.java)

val Activity.publishContentMousrealText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content_entrust_publish_mousreal, TextView::class.java)

/**
 * The id et_entrust_publish_details has no content_ segment, unlike the other et_ ids, while its
 * label publishNameDetailsText uses tv_name_entrust_publish_details.
 */
val Activity.publishDetailsEditText: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_entrust_publish_details, EditText::class.java)

val Fragment.publishContentMousrealText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content_entrust_publish_mousreal, TextView::class.java)

val Fragment.publishDetailsEditText: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_entrust_publish_details, EditText::class.java)

private val AndroidExtensionsBase.publishContentMousrealText: TextView get() = findViewByIdCached(this, R.id.tv_content_entrust_publish_mousreal, TextView::class.java)

private val AndroidExtensionsBase.publishDetailsEditText: EditText get() = findViewByIdCached(this, R.id.et_entrust_publish_details, EditText::class.java)

val Activity.publishContentObjectText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content_entrust_publish_object, TextView::class.java)

/**
 * The area icon is the fourth area lookup, after the label, content text and layout. Each uses its
 * own id and class.
 */
val Activity.publishAreaIcon: IconicsImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_entrust_publish_area, IconicsImageView::class.java)

val Fragment.publishContentObjectText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content_entrust_publish_object, TextView::class.java)

val Fragment.publishAreaIcon: IconicsImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_entrust_publish_area, IconicsImageView::class.java)

private val AndroidExtensionsBase.publishContentObjectText: TextView get() = findViewByIdCached(this, R.id.tv_content_entrust_publish_object, TextView::class.java)

private val AndroidExtensionsBase.publishAreaIcon: IconicsImageView get() = findViewByIdCached(this, R.id.iv_entrust_publish_area, IconicsImageView::class.java)

val Activity.publishContentTagsText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content_entrust_publish_tags, TextView::class.java)

/**
 * The id uses describe, while the nearby label and input use details. The lookup follows the id
 * string, so match the id when editing.
 */
val Activity.publishDescribeIcon: IconicsImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_entrust_publish_describe, IconicsImageView::class.java)

val Fragment.publishContentTagsText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content_entrust_publish_tags, TextView::class.java)

val Fragment.publishDescribeIcon: IconicsImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_entrust_publish_describe, IconicsImageView::class.java)

private val AndroidExtensionsBase.publishContentTagsText: TextView get() = findViewByIdCached(this, R.id.tv_content_entrust_publish_tags, TextView::class.java)

private val AndroidExtensionsBase.publishDescribeIcon: IconicsImageView get() = findViewByIdCached(this, R.id.iv_entrust_publish_describe, IconicsImageView::class.java)

/**
 * Area label under tv_name_entrust_publish_area. It is separate from publishContentAreaText, which
 * reads tv_content_entrust_publish_area.
 */
val Activity.publishNameAreaText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name_entrust_publish_area, TextView::class.java)

val Activity.publishMoneyIcon: IconicsImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_entrust_publish_money, IconicsImageView::class.java)

val Fragment.publishNameAreaText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name_entrust_publish_area, TextView::class.java)

val Fragment.publishMoneyIcon: IconicsImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_entrust_publish_money, IconicsImageView::class.java)

private val AndroidExtensionsBase.publishNameAreaText: TextView get() = findViewByIdCached(this, R.id.tv_name_entrust_publish_area, TextView::class.java)

/**
 * Like every private form, this one passes its own receiver as the owner and needs no cast. Only
 * code in this file can call it.
 */
private val AndroidExtensionsBase.publishMoneyIcon: IconicsImageView get() = findViewByIdCached(this, R.id.iv_entrust_publish_money, IconicsImageView::class.java)
