/*
 * Exposes the views of a buy form as extension properties on View, so code holding an inflated
 * root can write root.etBuyPrice instead of a manual lookup. Every getter passes its receiver, one
 * R.id constant and the expected view class to g_2.a, and returns that result as the declared
 * type, so the class argument and the property type must stay in step. Nothing is stored in this
 * file, and each read makes the call again. Entries are grouped by id stem, such as ll_buy_price
 * with et_, tv_ and iv_buy_price.
 */
package app.ui.buy

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

val View.llLandareaBuy: LinearLayout get() = g_2.a(this, R.id.ll_landarea_buy, LinearLayout::class.java)

/**
 * Typed as AutoSetEditText rather than EditText, so callers reach that class's own members through
 * this declared type.
 */
val View.etLandareaBuy: AutoSetEditText get() = g_2.a(this, R.id.et_landarea_buy, AutoSetEditText::class.java)

val View.llBuyPrice: LinearLayout get() = g_2.a(this, R.id.ll_buy_price, LinearLayout::class.java)

val View.etBuyPrice: AutoSetEditText get() = g_2.a(this, R.id.et_buy_price, AutoSetEditText::class.java)

val View.tvBuyPrice: TextView get() = g_2.a(this, R.id.tv_buy_price, TextView::class.java)

/**
 * Keep the class argument and the property type matched to the layout element behind iv_buy_price
 * when either changes.
 */
val View.ivBuyPrice: IconicsImageView get() = g_2.a(this, R.id.iv_buy_price, IconicsImageView::class.java)

val View.llLandCharacteristicsBuy: LinearLayout get() = g_2.a(this, R.id.ll_land_characteristics_buy, LinearLayout::class.java)

val View.tvContentLandCharacteristicsBuy: TextView get() = g_2.a(this, R.id.tv_content_land_characteristics_buy, TextView::class.java)

val View.llTransferModeBuy: LinearLayout get() = g_2.a(this, R.id.ll_transfer_mode_buy, LinearLayout::class.java)

val View.tvContentTransferModeBuy: TextView get() = g_2.a(this, R.id.tv_content_transfer_mode_buy, TextView::class.java)

val View.llBuyAreaBuildType: LinearLayout get() = g_2.a(this, R.id.ll_buy_area_build_type, LinearLayout::class.java)

val View.tvContentBuyAreaBuildType: TextView get() = g_2.a(this, R.id.tv_content_buy_area_build_type, TextView::class.java)

val View.llBuyConstructureArea: LinearLayout get() = g_2.a(this, R.id.ll_buy_constructure_area, LinearLayout::class.java)

val View.tvBuyConstructureArea: TextView get() = g_2.a(this, R.id.tv_buy_constructure_area, TextView::class.java)

val View.etBuyConstructureArea: AutoSetEditText get() = g_2.a(this, R.id.et_buy_constructure_area, AutoSetEditText::class.java)

val View.ivBuyConstructureArea: IconicsImageView get() = g_2.a(this, R.id.iv_buy_constructure_area, IconicsImageView::class.java)

val View.llBuyAdviertisement: LinearLayout get() = g_2.a(this, R.id.ll_buy_adviertisement, LinearLayout::class.java)

val View.tvBuyAdviertisement: TextView get() = g_2.a(this, R.id.tv_buy_adviertisement, TextView::class.java)

/**
 * Unlike the other input fields here, this one and etBuyWantIntroduce are requested as plain
 * EditText, so only EditText members are available through them.
 */
val View.etBuyAdviertisement: EditText get() = g_2.a(this, R.id.et_buy_adviertisement, EditText::class.java)

val View.ivBuyAdviertisement: IconicsImageView get() = g_2.a(this, R.id.iv_buy_adviertisement, IconicsImageView::class.java)

/**
 * Stands alone, with no ll_ row or tv_ or iv_ companion among these ids.
 */
val View.etBuyWantIntroduce: EditText get() = g_2.a(this, R.id.et_buy_want_introduce, EditText::class.java)
