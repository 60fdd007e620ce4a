/*
 * Exposes the views of one publish form header as typed getters on Activity and Fragment: area,
 * industry and location rows, a contact field with its picker icon, and a tip label. Each getter
 * casts its receiver to AndroidExtensions and calls findViewByIdCached with one resource id and
 * view class, passing the receiver again as the owner argument. For a given id, the Activity and
 * Fragment getters are identical apart from the receiver type. Each pair also has a private
 * AndroidExtensions variant that skips the cast.
 */
package ui.publish.salerent

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensions

// Cached view accessors for the layout_pub_sale_rent_head layout.

fun Activity.getTvContentCommonAreaSelect(): TextView {
    // The unchecked cast compiles for any Activity but throws ClassCastException at call time if
    // the concrete class does not implement AndroidExtensions, so call these getters only from
    // hosts that do.
    val extensions = this as AndroidExtensions
    // The id and class passed here must match how the layout declares this view. Changing the
    // view's type in XML means changing TextView both here and in the return type.
    return extensions.findViewByIdCached(extensions, R.id.tv_content_common_area_select, TextView::class.java)
}

/**
 * Fragment counterpart with the same id and type. The same cast rule applies to the concrete
 * fragment class.
 */
fun Fragment.getTvContentCommonAreaSelect(): TextView {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.tv_content_common_area_select, TextView::class.java)
}

/**
 * Private variant whose receiver is already AndroidExtensions, so no cast is needed and it passes
 * itself as the owner.
 */
private fun AndroidExtensions.getTvContentCommonAreaSelect(): TextView {
    return findViewByIdCached(this, R.id.tv_content_common_area_select, TextView::class.java)
}

fun Activity.getTvContentIndustryCommon(): TextView {
    val extensions = this as AndroidExtensions
    // Looks up tv_content_industury_common, spelled as the generated R.id field is. The getter
    // name and the id are independent, so renaming one does not require renaming the other.
    return extensions.findViewByIdCached(extensions, R.id.tv_content_industury_common, TextView::class.java)
}

fun Fragment.getTvContentIndustryCommon(): TextView {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.tv_content_industury_common, TextView::class.java)
}

private fun AndroidExtensions.getTvContentIndustryCommon(): TextView {
    return findViewByIdCached(this, R.id.tv_content_industury_common, TextView::class.java)
}

fun Activity.getTvContentLocationCommon(): TextView {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.tv_content_location_common, TextView::class.java)
}

fun Fragment.getTvContentLocationCommon(): TextView {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.tv_content_location_common, TextView::class.java)
}

private fun AndroidExtensions.getTvContentLocationCommon(): TextView {
    return findViewByIdCached(this, R.id.tv_content_location_common, TextView::class.java)
}

fun Activity.getTvPubBrideVanTip(): TextView {
    val extensions = this as AndroidExtensions
    // Despite the getter's name, the id looked up is tv_pub_sell_rent_tip, so callers receive that
    // tip view.
    return extensions.findViewByIdCached(extensions, R.id.tv_pub_sell_rent_tip, TextView::class.java)
}

fun Fragment.getTvPubBrideVanTip(): TextView {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.tv_pub_sell_rent_tip, TextView::class.java)
}

private fun AndroidExtensions.getTvPubBrideVanTip(): TextView {
    return findViewByIdCached(this, R.id.tv_pub_sell_rent_tip, TextView::class.java)
}

fun Activity.getEtAreaDetailCommon(): EditText {
    val extensions = this as AndroidExtensions
    // Typed as EditText, so callers can read or set the field's text directly without casting the
    // result.
    return extensions.findViewByIdCached(extensions, R.id.et_area_detail_common, EditText::class.java)
}

fun Fragment.getEtAreaDetailCommon(): EditText {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.et_area_detail_common, EditText::class.java)
}

private fun AndroidExtensions.getEtAreaDetailCommon(): EditText {
    return findViewByIdCached(this, R.id.et_area_detail_common, EditText::class.java)
}

fun Activity.getEtContentContractCommon(): EditText {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.et_content_contract_common, EditText::class.java)
}

fun Fragment.getEtContentContractCommon(): EditText {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.et_content_contract_common, EditText::class.java)
}

private fun AndroidExtensions.getEtContentContractCommon(): EditText {
    return findViewByIdCached(this, R.id.et_content_contract_common, EditText::class.java)
}

fun Activity.getIvSelectContact(): ImageView {
    val extensions = this as AndroidExtensions
    // Typed getter for iv_select_contact. Only the lookup happens here; any click handling on the
    // icon is attached by the caller.
    return extensions.findViewByIdCached(extensions, R.id.iv_select_contact, ImageView::class.java)
}

fun Fragment.getIvSelectContact(): ImageView {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.iv_select_contact, ImageView::class.java)
}

private fun AndroidExtensions.getIvSelectContact(): ImageView {
    return findViewByIdCached(this, R.id.iv_select_contact, ImageView::class.java)
}

fun Activity.getLlAreaDetailCommon(): LinearLayout {
    val extensions = this as AndroidExtensions
    // Returns the row container, not the EditText inside it. ll_area_detail_common and
    // et_area_detail_common are separate lookups with separate ids.
    return extensions.findViewByIdCached(extensions, R.id.ll_area_detail_common, LinearLayout::class.java)
}

fun Fragment.getLlAreaDetailCommon(): LinearLayout {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.ll_area_detail_common, LinearLayout::class.java)
}

private fun AndroidExtensions.getLlAreaDetailCommon(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_area_detail_common, LinearLayout::class.java)
}

fun Activity.getLlCommonAreaSelect(): LinearLayout {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.ll_common_area_select, LinearLayout::class.java)
}

fun Fragment.getLlCommonAreaSelect(): LinearLayout {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.ll_common_area_select, LinearLayout::class.java)
}

private fun AndroidExtensions.getLlCommonAreaSelect(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_common_area_select, LinearLayout::class.java)
}

fun Activity.getLlContractCommon(): LinearLayout {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.ll_contract_common, LinearLayout::class.java)
}

fun Fragment.getLlContractCommon(): LinearLayout {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.ll_contract_common, LinearLayout::class.java)
}

private fun AndroidExtensions.getLlContractCommon(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_contract_common, LinearLayout::class.java)
}

/**
 * The getter name is spelled Industuary while the id is ll_industury_common. Callers must use the
 * getter name exactly as declared.
 */
fun Activity.getLlIndustuaryCommon(): LinearLayout {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.ll_industury_common, LinearLayout::class.java)
}

fun Fragment.getLlIndustuaryCommon(): LinearLayout {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.ll_industury_common, LinearLayout::class.java)
}

private fun AndroidExtensions.getLlIndustuaryCommon(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_industury_common, LinearLayout::class.java)
}

/**
 * Last public pair, for ll_location_common. Every Activity/Fragment pair in this file has the same
 * cast-then-lookup shape, so adding a view means copying one pair and its private variant with the
 * new id and class.
 */
fun Activity.getLlLocationCommon(): LinearLayout {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.ll_location_common, LinearLayout::class.java)
}

fun Fragment.getLlLocationCommon(): LinearLayout {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.ll_location_common, LinearLayout::class.java)
}

private fun AndroidExtensions.getLlLocationCommon(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_location_common, LinearLayout::class.java)
}
