/*
 * Provides the plant form's rows, switches and edit fields as View extension properties. Each
 * getter hands the receiver, an id and the widget class to g_2.a. Since no value is stored, each
 * read repeats the lookup.
 */
package app.plant

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

//AndroidExtengsion产生的缓存view
/**
 * plant_transfer_mode
 */
val View.transferModeLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_transfer_mode, LinearLayout::class.java)

/**
 * Looked up separately from transferModeLayout, so holding one reference does not give the other;
 * each needs its own read.
 */
val View.transferModeText : TextView
    get() = g_2.a(this, R.id.tv_transfer_mode, TextView::class.java)


/**
 * plant_selling_point
 */
val View.sellingPointLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_selling_point, LinearLayout::class.java)

/**
 * Like the transfer-mode pair, the selling-point text and its container use matching tv_ and ll_
 * ids with the same selling_point stem.
 */
val View.sellingPointText : TextView
    get() = g_2.a(this, R.id.tv_selling_point, TextView::class.java)


/**
 * plant_property_situation
 */
val View.propertySituationSwitch : Switch
    get() = g_2.a(this, R.id.sw_property_situation, Switch::class.java)


/**
 * plant_total_price
 */
val View.plantTotalPriceEdit : EditText
    get() = g_2.a(this, R.id.ed_plant_total_price, EditText::class.java)


/**
 * plant_title
 */
val View.plantTitleEdit : EditText
    get() = g_2.a(this, R.id.ed_plant_title, EditText::class.java)


/**
 * plant_transfer_taxes
 */
val View.transferTaxesSwitch : Switch
    get() = g_2.a(this, R.id.sw_transfer_taxes, Switch::class.java)
