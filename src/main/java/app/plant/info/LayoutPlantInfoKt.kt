/*
 * Gives Activity and Fragment receivers named properties for the plant info form's inputs,
 * switches and sections. Each getter casts its receiver to b_2, which throws a ClassCastException
 * if the host does not implement it. It then passes an R.id and the expected widget class to p
 * through a private inline helper. No property keeps a backing field, so every read repeats the
 * call to p.
 */
package app.plant.info

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Cached view lookups for the plant info layout; the host Activity or Fragment must implement b_2.

val Activity.plantTitle get() = (this as b_2).__findPlantTitle()

val Fragment.plantTitle get() = (this as b_2).__findPlantTitle()

private inline fun b_2.__findPlantTitle() = p(this, R.id.ed_plant_title, EditText::class.java)

val Activity.plantTotalPrice get() = (this as b_2).__findPlantTotalPrice()

val Fragment.plantTotalPrice get() = (this as b_2).__findPlantTotalPrice()

/**
 * The total price field is requested as plain EditText, so any numeric input rule has to come from
 * the layout or the caller, not from this accessor.
 */
private inline fun b_2.__findPlantTotalPrice() = p(this, R.id.ed_plant_total_price, EditText::class.java)

val Activity.sellingPointLayout get() = (this as b_2).__findSellingPointLayout()

val Fragment.sellingPointLayout get() = (this as b_2).__findSellingPointLayout()

private inline fun b_2.__findSellingPointLayout() = p(this, R.id.ll_selling_point, LinearLayout::class.java)

val Activity.transferModeLayout get() = (this as b_2).__findTransferModeLayout()

val Fragment.transferModeLayout get() = (this as b_2).__findTransferModeLayout()

private inline fun b_2.__findTransferModeLayout() = p(this, R.id.ll_transfer_mode, LinearLayout::class.java)

val Activity.propertySituationSwitch get() = (this as b_2).__findPropertySituationSwitch()

val Fragment.propertySituationSwitch get() = (this as b_2).__findPropertySituationSwitch()

/**
 * Both switches are requested as android.widget.Switch; moving the layout to a different switch
 * widget means changing this class argument too.
 */
private inline fun b_2.__findPropertySituationSwitch() = p(this, R.id.sw_property_situation, Switch::class.java)

val Activity.transferTaxesSwitch get() = (this as b_2).__findTransferTaxesSwitch()

val Fragment.transferTaxesSwitch get() = (this as b_2).__findTransferTaxesSwitch()

private inline fun b_2.__findTransferTaxesSwitch() = p(this, R.id.sw_transfer_taxes, Switch::class.java)

val Activity.sellingPointText get() = (this as b_2).__findSellingPointText()

val Fragment.sellingPointText get() = (this as b_2).__findSellingPointText()

private inline fun b_2.__findSellingPointText() = p(this, R.id.tv_selling_point, TextView::class.java)

/**
 * The transfer mode text and the ll_transfer_mode section share only a naming pattern; this file
 * resolves each id on its own and links neither to the other.
 */
val Activity.transferModeText get() = (this as b_2).__findTransferModeText()

val Fragment.transferModeText get() = (this as b_2).__findTransferModeText()

private inline fun b_2.__findTransferModeText() = p(this, R.id.tv_transfer_mode, TextView::class.java)
