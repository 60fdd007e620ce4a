/*
 * Exposes the buy form's widgets as extension properties on View. Each getter passes the receiver,
 * a layout id and the expected widget class to g_2.a and returns the result as that class. The
 * properties have no backing field, so every read calls g_2.a again and nothing is kept between
 * reads. The declared property type and the class argument agree in every getter here, and a
 * change to one should be matched in the other.
 */
package app.buy

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

//AndroidExtengsion产生的缓存view
/**
 * buy_want_area
 */
val View.buyWantAreaText : TextView
    get() = g_2.a(this, R.id.tv_content_buy_want_area, TextView::class.java)

val View.buyWantAreaLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_buy_want_area, LinearLayout::class.java)

/**
 * contract_buy_want
 */
val View.contractBuyWantLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_contract_buy_want, LinearLayout::class.java)

val View.contractBuyWantEdit : EditText
    get() = g_2.a(this, R.id.et_content_contract_buy_want, EditText::class.java)


/**
 * tax
 */
val View.buyTaxText : TextView
    get() = g_2.a(this, R.id.tv_buy_tax, TextView::class.java)

val View.buyTaxLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_buy_tax, LinearLayout::class.java)

/**
 * Typed as AutoSetEditText rather than plain EditText, so the class handed to g_2.a is that
 * subclass. The widget declared under et_buy_tax must be an AutoSetEditText for the returned type
 * to hold.
 */
val View.buyTaxEdit : AutoSetEditText
    get() = g_2.a(this, R.id.et_buy_tax, AutoSetEditText::class.java)

val View.buyTaxIcon : IconicsImageView
    get() = g_2.a(this, R.id.iv_buy_tax, IconicsImageView::class.java)


/**
 * buy_register_area
 */
val View.registerAreaText : TextView
    get() = g_2.a(this, R.id.tv_content_buy_register_area, TextView::class.java)

/**
 * The text half of this group is registerAreaText, which drops the buy prefix the other properties
 * in this file carry. Searches by that prefix will miss it.
 */
val View.buyRegisterAreaLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_buy_register_area, LinearLayout::class.java)


/**
 * buy_indurstry
 */
val View.buyIndustryText : TextView
    get() = g_2.a(this, R.id.tv_buy_indurstry, TextView::class.java)

val View.buyIndustryLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_buy_indurstry, LinearLayout::class.java)


/**
 * registed_buy_
 */
val View.buyWantLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_area_detail_buy_want, LinearLayout::class.java)

/**
 * buyWantEdit and buyWantAreaText are separate properties with different ids, ll_area_detail_ here
 * and tv_content_buy_want_area above. Reading one does not give the other.
 */
val View.buyWantEdit : EditText
    get() = g_2.a(this, R.id.et_area_detail_buy_want, EditText::class.java)

val View.buyCompanyLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_area_detail_buy_company, LinearLayout::class.java)

val View.buyCompanyEdit : EditText
    get() = g_2.a(this, R.id.et_area_detail_buy_company, EditText::class.java)


/**
 * select_contact
 */
val View.selectContactImage : ImageView
    get() = g_2.a(this, R.id.iv_select_contact, ImageView::class.java)


/**
 * pub_buy_borrow_tip
 */
val View.pubBuyBorrowTip : TextView
    get() = g_2.a(this, R.id.tv_pub_buy_borrow_tip, TextView::class.java)
