/*
 * Exposes the views of the buy-want header layout as extension properties on both Activity and
 * Fragment, so a screen can read a field by property name instead of by resource id. Each public
 * getter casts its receiver to b_2 and calls a private inline helper, which passes the receiver,
 * an R.id constant and the expected view class to p. The Activity and Fragment variants of a name
 * share one helper, so both resolve the same id with the same class. A host that does not
 * implement b_2 fails the cast with a ClassCastException on first access, before p is reached.
 */
package app.buy.want

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.b_2
import com.mikepenz.iconics.view.IconicsImageView

// Cached view lookups for the buy-want header layout; the host Activity or Fragment must implement b_2.

private inline fun b_2.__findBuyIndustryLayout() = p(this, R.id.ll_buy_indurstry, LinearLayout::class.java)

/**
 * These are getters with no backing field, so every read runs the cast and the call to p again and
 * returns whatever p gives for this id.
 */
val Activity.buyRegisterAreaLayout get() = (this as b_2).__findBuyRegisterAreaLayout()

val Fragment.buyRegisterAreaLayout get() = (this as b_2).__findBuyRegisterAreaLayout()

/**
 * The helper is private and inline, so its body is copied into both the Activity and the Fragment
 * getter, and changing the id or class here changes both at once.
 */
private inline fun b_2.__findBuyRegisterAreaLayout() = p(this, R.id.ll_buy_register_area, LinearLayout::class.java)

val Activity.buyTaxLayout get() = (this as b_2).__findBuyTaxLayout()

val Fragment.buyTaxLayout get() = (this as b_2).__findBuyTaxLayout()

private inline fun b_2.__findBuyTaxLayout() = p(this, R.id.ll_buy_tax, LinearLayout::class.java)

val Activity.buyWantAreaLayout get() = (this as b_2).__findBuyWantAreaLayout()

val Fragment.buyWantAreaLayout get() = (this as b_2).__findBuyWantAreaLayout()

private inline fun b_2.__findBuyWantAreaLayout() = p(this, R.id.ll_buy_want_area, LinearLayout::class.java)

val Activity.contractBuyWantLayout get() = (this as b_2).__findContractBuyWantLayout()

val Fragment.contractBuyWantLayout get() = (this as b_2).__findContractBuyWantLayout()

private inline fun b_2.__findContractBuyWantLayout() = p(this, R.id.ll_contract_buy_want, LinearLayout::class.java)

/**
 * The third argument names the view class expected under each id; when a widget type changes in
 * the layout, this argument has to change with it.
 */
val Activity.buyIndustryText get() = (this as b_2).__findBuyIndustryText()

val Fragment.buyIndustryText get() = (this as b_2).__findBuyIndustryText()

private inline fun b_2.__findBuyIndustryText() = p(this, R.id.tv_buy_indurstry, TextView::class.java)

val Activity.buyTaxText get() = (this as b_2).__findBuyTaxText()

val Fragment.buyTaxText get() = (this as b_2).__findBuyTaxText()

private inline fun b_2.__findBuyTaxText() = p(this, R.id.tv_buy_tax, TextView::class.java)

val Activity.buyRegisterAreaText get() = (this as b_2).__findBuyRegisterAreaText()

val Fragment.buyRegisterAreaText get() = (this as b_2).__findBuyRegisterAreaText()

private inline fun b_2.__findBuyRegisterAreaText() = p(this, R.id.tv_content_buy_register_area, TextView::class.java)

val Activity.buyWantAreaText get() = (this as b_2).__findBuyWantAreaText()

val Fragment.buyWantAreaText get() = (this as b_2).__findBuyWantAreaText()

private inline fun b_2.__findBuyWantAreaText() = p(this, R.id.tv_content_buy_want_area, TextView::class.java)

val Activity.pubBuyBorrowTipText get() = (this as b_2).__findPubBuyBorrowTipText()

/**
 * Declarations are interleaved here (Activity text, Activity edit, Fragment text, Fragment edit),
 * but each name still has exactly one Activity getter and one Fragment getter.
 */
val Activity.areaDetailBuyCompanyEditText get() = (this as b_2).__findAreaDetailBuyCompanyEditText()

val Fragment.pubBuyBorrowTipText get() = (this as b_2).__findPubBuyBorrowTipText()

val Fragment.areaDetailBuyCompanyEditText get() = (this as b_2).__findAreaDetailBuyCompanyEditText()

private inline fun b_2.__findPubBuyBorrowTipText() = p(this, R.id.tv_pub_buy_borrow_tip, TextView::class.java)

private inline fun b_2.__findAreaDetailBuyCompanyEditText() = p(this, R.id.et_area_detail_buy_company, EditText::class.java)

val Activity.areaDetailBuyWantEditText get() = (this as b_2).__findAreaDetailBuyWantEditText()

val Fragment.areaDetailBuyWantEditText get() = (this as b_2).__findAreaDetailBuyWantEditText()

private inline fun b_2.__findAreaDetailBuyWantEditText() = p(this, R.id.et_area_detail_buy_want, EditText::class.java)

val Activity.buyTaxEditText get() = (this as b_2).__findBuyTaxEditText()

val Fragment.buyTaxEditText get() = (this as b_2).__findBuyTaxEditText()

/**
 * Unlike the other edit fields in this file, the tax input is requested as AutoSetEditText rather
 * than plain EditText.
 */
private inline fun b_2.__findBuyTaxEditText() = p(this, R.id.et_buy_tax, AutoSetEditText::class.java)

val Activity.contentContractBuyWantEditText get() = (this as b_2).__findContentContractBuyWantEditText()

val Fragment.contentContractBuyWantEditText get() = (this as b_2).__findContentContractBuyWantEditText()

private inline fun b_2.__findContentContractBuyWantEditText() = p(this, R.id.et_content_contract_buy_want, EditText::class.java)

val Activity.buyTaxIcon get() = (this as b_2).__findBuyTaxIcon()

val Fragment.buyTaxIcon get() = (this as b_2).__findBuyTaxIcon()

/**
 * The tax icon is requested as an IconicsImageView from the Iconics library, while the contact
 * icon below uses a plain ImageView.
 */
private inline fun b_2.__findBuyTaxIcon() = p(this, R.id.iv_buy_tax, IconicsImageView::class.java)

val Activity.selectContactIcon get() = (this as b_2).__findSelectContactIcon()

val Fragment.selectContactIcon get() = (this as b_2).__findSelectContactIcon()

private inline fun b_2.__findSelectContactIcon() = p(this, R.id.iv_select_contact, ImageView::class.java)

val Activity.areaDetailBuyCompanyLayout get() = (this as b_2).__findAreaDetailBuyCompanyLayout()

val Fragment.areaDetailBuyCompanyLayout get() = (this as b_2).__findAreaDetailBuyCompanyLayout()

private inline fun b_2.__findAreaDetailBuyCompanyLayout() = p(this, R.id.ll_area_detail_buy_company, LinearLayout::class.java)

val Activity.areaDetailBuyWantLayout get() = (this as b_2).__findAreaDetailBuyWantLayout()

val Fragment.areaDetailBuyWantLayout get() = (this as b_2).__findAreaDetailBuyWantLayout()

private inline fun b_2.__findAreaDetailBuyWantLayout() = p(this, R.id.ll_area_detail_buy_want, LinearLayout::class.java)

/**
 * These are the only getters whose helper is declared above them, at the top of the file, rather
 * than just below the pair.
 */
val Activity.buyIndustryLayout get() = (this as b_2).__findBuyIndustryLayout()

val Fragment.buyIndustryLayout get() = (this as b_2).__findBuyIndustryLayout()
