/*
 * Gives typed access to the views of the sale publishing bottom section: tax, transfer, property
 * and GPS location rows and texts, the introduction edit box and the sale button. Every accessor
 * calls findViewByIdCached with its receiver as the first argument, one fixed id and the class
 * that matches its return type. Each id has three accessors: public ones on Activity and on
 * Fragment, which cast the receiver, and a file-private one on AndroidExtensionsBase that needs no
 * cast.
 */
package ui.brilerio

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the publish-sale bottom layout; Activity and Fragment owners are cast to the cache owner.
private fun AndroidExtensionsBase.findGpsLocationText():TextView=this.findViewByIdCached(this, R.id.tv_gps_location_sale, TextView::class.java)
/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 * The same Activity is also passed as the first argument, so only the type changes.
 */
fun Activity.findTaxContentText():TextView=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tax_content_sale, TextView::class.java)
/**
 * Fragment form of the same lookup; the Fragment itself must implement AndroidExtensionsBase, not
 * just its host Activity, or the cast fails.
 */
fun Fragment.findTaxContentText():TextView=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tax_content_sale, TextView::class.java)
/**
 * Lets code in this file that holds an AndroidExtensionsBase reference look up the tax text
 * without a cast.
 */
private fun AndroidExtensionsBase.findTaxContentText():TextView=this.findViewByIdCached(this, R.id.tv_tax_content_sale, TextView::class.java)
fun Activity.findTransferContentText():TextView=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_transfer_content_sale, TextView::class.java)
fun Fragment.findTransferContentText():TextView=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_transfer_content_sale, TextView::class.java)
private fun AndroidExtensionsBase.findTransferContentText():TextView=this.findViewByIdCached(this, R.id.tv_transfer_content_sale, TextView::class.java)
/**
 * Returned as Button rather than TextView, so callers get the button type without casting again.
 */
fun Activity.findSaleButton():Button=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bt_sale, Button::class.java)
fun Fragment.findSaleButton():Button=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bt_sale, Button::class.java)
private fun AndroidExtensionsBase.findSaleButton():Button=this.findViewByIdCached(this, R.id.bt_sale, Button::class.java)
/**
 * Returned as EditText, so the sale introduction can be read and edited through the typed
 * reference.
 */
fun Activity.findSaleIntroduceEdit():EditText=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_pub_sale_introduce, EditText::class.java)
fun Fragment.findSaleIntroduceEdit():EditText=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_pub_sale_introduce, EditText::class.java)
private fun AndroidExtensionsBase.findSaleIntroduceEdit():EditText=this.findViewByIdCached(this, R.id.et_pub_sale_introduce, EditText::class.java)
/**
 * The four ll_ ids below map to LinearLayout accessors; if the layout changes one of these views
 * to another type, the class argument and return type here must change with it.
 */
fun Activity.findGpsLocationLayout():LinearLayout=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_gps_location_sale, LinearLayout::class.java)
fun Fragment.findGpsLocationLayout():LinearLayout=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_gps_location_sale, LinearLayout::class.java)
private fun AndroidExtensionsBase.findGpsLocationLayout():LinearLayout=this.findViewByIdCached(this, R.id.ll_gps_location_sale, LinearLayout::class.java)
fun Activity.findPropertyLayout():LinearLayout=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_property_sale, LinearLayout::class.java)
fun Fragment.findPropertyLayout():LinearLayout=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_property_sale, LinearLayout::class.java)
private fun AndroidExtensionsBase.findPropertyLayout():LinearLayout=this.findViewByIdCached(this, R.id.ll_property_sale, LinearLayout::class.java)
fun Activity.findTaxLayout():LinearLayout=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_tax_sale, LinearLayout::class.java)
fun Fragment.findTaxLayout():LinearLayout=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_tax_sale, LinearLayout::class.java)
private fun AndroidExtensionsBase.findTaxLayout():LinearLayout=this.findViewByIdCached(this, R.id.ll_tax_sale, LinearLayout::class.java)
fun Activity.findTransferLayout():LinearLayout=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_transfer_sale, LinearLayout::class.java)
fun Fragment.findTransferLayout():LinearLayout=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_transfer_sale, LinearLayout::class.java)
private fun AndroidExtensionsBase.findTransferLayout():LinearLayout=this.findViewByIdCached(this, R.id.ll_transfer_sale, LinearLayout::class.java)
/**
 * Uses tv2_gps_location_sale, a different id from the tv_gps_location_sale of findGpsLocationText,
 * so the two accessors must not be swapped.
 */
fun Activity.findGpsLocationSecondText():TextView=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv2_gps_location_sale, TextView::class.java)
fun Fragment.findGpsLocationSecondText():TextView=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv2_gps_location_sale, TextView::class.java)
private fun AndroidExtensionsBase.findGpsLocationSecondText():TextView=this.findViewByIdCached(this, R.id.tv2_gps_location_sale, TextView::class.java)
/**
 * The id keeps its capital P as tv_Property_content_sale; a rename in the layout must be mirrored
 * in all three accessors.
 */
fun Activity.findPropertyContentText():TextView=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_Property_content_sale, TextView::class.java)
fun Fragment.findPropertyContentText():TextView=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_Property_content_sale, TextView::class.java)
private fun AndroidExtensionsBase.findPropertyContentText():TextView=this.findViewByIdCached(this, R.id.tv_Property_content_sale, TextView::class.java)
/**
 * Public forms of the GPS text lookup; the file-private form sits before the tax accessors, and
 * all three must name the same id.
 */
fun Activity.findGpsLocationText():TextView=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_gps_location_sale, TextView::class.java)
fun Fragment.findGpsLocationText():TextView=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_gps_location_sale, TextView::class.java)
