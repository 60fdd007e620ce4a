/*
 * Maps the rent form's widgets to View extension properties. Most fields are grouped as a
 * container LinearLayout with a TextView, and the numeric fields add an AutoSetEditText and an
 * IconicsImageView. Every getter passes the receiver, an id and the expected class to g_2.a, and
 * none stores its result, so repeated reads repeat the call.
 */
package app.rent4

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

//AndroidExtengsion产生的缓存view
/**
 * middle LinearLayout
 */
val View.middleContainerLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_middle_container, LinearLayout::class.java)

/**
 * buildingType
 */
val View.rentBuildingTypeText : TextView
    get() = g_2.a(this, R.id.tv_rent_building_type, TextView::class.java)

val View.rentBuildingTypeLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_rent_building_type, LinearLayout::class.java)

/**
 * advertisement
 */
val View.rentAdvertisementText : TextView
    get() = g_2.a(this, R.id.tv_rent_adviertisement, TextView::class.java)

/**
 * The ids keep the spelling adviertisement. Renaming these properties must leave the R.id
 * references unchanged unless the layout ids change too.
 */
val View.rentAdvertisementLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_rent_adviertisement, LinearLayout::class.java)

/**
 * Unlike its two neighbours, this field uses the _common id et_adviertisement_common rather than a
 * rent_ id.
 */
val View.advertisementEdit : EditText
    get() = g_2.a(this, R.id.et_adviertisement_common, EditText::class.java)

/**
 * empty area
 */
val View.emptyAreaText : TextView
    get() = g_2.a(this, R.id.tv_empty_area_common, TextView::class.java)

val View.emptyAreaLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_empty_area_common, LinearLayout::class.java)

/**
 * Typed as AutoSetEditText, and the class passed to g_2.a must match that declaration.
 */
val View.emptyAreaEdit : AutoSetEditText
    get() = g_2.a(this, R.id.et_empty_area_common, AutoSetEditText::class.java)

/**
 * The empty area and construct area groups share a four-part shape of text, layout,
 * AutoSetEditText and IconicsImageView, all with _common ids.
 */
val View.emptyAreaIcon : IconicsImageView
    get() = g_2.a(this, R.id.iv_empty_area_common, IconicsImageView::class.java)

/**
 * construct area
 */
val View.constructAreaText : TextView
    get() = g_2.a(this, R.id.tv_construct_area_common, TextView::class.java)

val View.constructAreaLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_construct_area_common, LinearLayout::class.java)

val View.constructAreaEdit : AutoSetEditText
    get() = g_2.a(this, R.id.et_construct_area_common, AutoSetEditText::class.java)

val View.constructAreaIcon : IconicsImageView
    get() = g_2.a(this, R.id.iv_construct_area_common, IconicsImageView::class.java)

/**
 * rent sell point
 */
val View.rentSellPointText : TextView
    get() = g_2.a(this, R.id.tv_rent_sell_point, TextView::class.java)

val View.rentSellPointLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_rent_sell_point, LinearLayout::class.java)

/**
 * rent style
 */
val View.rentStyleText : TextView
    get() = g_2.a(this, R.id.tv_rent_rent_style, TextView::class.java)

val View.rentStyleLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_rent_rent_style, LinearLayout::class.java)

/**
 * property time
 */
val View.rentPropertyTimeText : TextView
    get() = g_2.a(this, R.id.tv_rent_property_time, TextView::class.java)

/**
 * The property time group has two TextViews, a label and a content view, plus a layout whose id,
 * ll_rent_rent_property_time, repeats rent.
 */
val View.rentPropertyTimeContentText : TextView
    get() = g_2.a(this, R.id.tv_rent_property_time_content, TextView::class.java)

val View.rentPropertyTimeLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_rent_rent_property_time, LinearLayout::class.java)

/**
 * rent time
 */
val View.rentTimeText : TextView
    get() = g_2.a(this, R.id.tv_rent_rent_time, TextView::class.java)

/**
 * The rent time value is a plain EditText, not an AutoSetEditText like the area and money fields.
 */
val View.rentTimeEdit : EditText
    get() = g_2.a(this, R.id.et_rent_time, EditText::class.java)

val View.rentTimeLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_rent_rent_time, LinearLayout::class.java)

/**
 * rent landarea
 */
val View.rentLandAreaEdit : AutoSetEditText
    get() = g_2.a(this, R.id.et_rent_landarea, AutoSetEditText::class.java)

val View.rentLandAreaLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_rent_landarea, LinearLayout::class.java)

/**
 * rent_total_money
 */
val View.rentMoneyText : TextView
    get() = g_2.a(this, R.id.tv_rent_money_common, TextView::class.java)

/**
 * totalMoneyEdit lacks the rent prefix but belongs to the rent_total_money group, alongside
 * rentMoneyText, rentMoneyUnitText, rentMoneyIcon and rentMoneyLayout.
 */
val View.totalMoneyEdit : AutoSetEditText
    get() = g_2.a(this, R.id.et_total_money_common, AutoSetEditText::class.java)

val View.rentMoneyUnitText : TextView
    get() = g_2.a(this, R.id.tv_rent_money_unit, TextView::class.java)

val View.rentMoneyIcon : IconicsImageView
    get() = g_2.a(this, R.id.iv_rent_money_common, IconicsImageView::class.java)

/**
 * Container of the money group; its children are read through separate properties, each a fresh
 * g_2.a call.
 */
val View.rentMoneyLayout : LinearLayout
    get() = g_2.a(this, R.id.ll_rent_money_common, LinearLayout::class.java)

/**
 * rent introduce
 */
val View.rentIntroduceEdit : EditText
    get() = g_2.a(this, R.id.et_rent_introduce, EditText::class.java)
