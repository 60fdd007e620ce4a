/*
 * View extensions for the plant detail form. The address, landlord name and landlord number fields
 * each get an EditText, a LinearLayout row and a TextView accessor. All of them are obtained by
 * passing the receiver, an id and the widget class to g_2.a.
 */
package plantdetail

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findPlantDetailAddressEdit() = g_2.a(this, R.id.et_plant_detail_address, EditText::class.java)
/**
 * Remarks has an EditText but no row or label accessor.
 */
fun View.findPlantDetailRemarksEdit() = g_2.a(this, R.id.et_plant_detail_remarks, EditText::class.java)
fun View.findPlantLandlordNameEdit() = g_2.a(this, R.id.et_plant_landlord_name, EditText::class.java)
fun View.findPlantLandlordNumEdit() = g_2.a(this, R.id.et_plant_landlord_num, EditText::class.java)
/**
 * This is the only ImageView here, for the iv_select_contact id.
 */
fun View.findSelectContactIcon() = g_2.a(this, R.id.iv_select_contact, ImageView::class.java)
fun View.findPlantDetailAddressRow() = g_2.a(this, R.id.ll_plant_detail_address, LinearLayout::class.java)
fun View.findPlantLandlordNameRow() = g_2.a(this, R.id.ll_plant_landlord_name, LinearLayout::class.java)
fun View.findPlantLandlordNumRow() = g_2.a(this, R.id.ll_plant_landlord_num, LinearLayout::class.java)
fun View.findPlantDetailAddressText() = g_2.a(this, R.id.tv_plant_detail_address, TextView::class.java)
/**
 * The word_num TextView has no matching edit or row accessor.
 */
fun View.findPlantDetailWordNumText() = g_2.a(this, R.id.tv_plant_detail_word_num, TextView::class.java)
fun View.findPlantLandlordNameText() = g_2.a(this, R.id.tv_plant_landlord_name, TextView::class.java)
fun View.findPlantLandlordNumText() = g_2.a(this, R.id.tv_plant_landlord_num, TextView::class.java)
