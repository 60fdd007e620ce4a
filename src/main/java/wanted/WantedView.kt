/*
 * Gives any View thirteen properties for the wanted form: four EditText inputs, seven LinearLayout
 * rows and two TextView contents. Each getter passes the receiver, an id ending in _wanted and the
 * widget class to g_2.a. None of them has a backing field, so every read makes the call again.
 */
package wanted

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The id keeps the adviertisement spelling while the property name does not, so searching for the
 * name will not find the id.
 */
val View.advertisementWantedEdit: EditText
    get() = g_2.a(this, R.id.et_adviertisement_wanted, EditText::class.java)

val View.constructAreaWantedEdit: EditText
    get() = g_2.a(this, R.id.et_construct_area_wanted, EditText::class.java)

val View.landAreaWantedEdit: EditText
    get() = g_2.a(this, R.id.et_landarea_wanted, EditText::class.java)

val View.totalMoneyWantedEdit: EditText
    get() = g_2.a(this, R.id.et_total_money_wanted, EditText::class.java)

/**
 * The layout properties use ll_ ids that are separate from the et_ ids of the matching inputs;
 * constructAreaWantedLayout and constructAreaWantedEdit, for example, point to two different
 * views.
 */
val View.constructAreaWantedLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_construct_area_wanted, LinearLayout::class.java)

val View.landAreaWantedLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_landarea_wanted, LinearLayout::class.java)

val View.middleContainerWantedLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_middle_container_wanted, LinearLayout::class.java)

val View.pointWantedLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_point_wanted, LinearLayout::class.java)

val View.propertyWantedLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_property_wanted, LinearLayout::class.java)

/**
 * This id also uses the adviertisement spelling, so the id and the property name must be kept in
 * step by hand.
 */
val View.rentAdvertisementWantedLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_rent_adviertisement_wanted, LinearLayout::class.java)

val View.rentMoneyWantedLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_rent_money_wanted, LinearLayout::class.java)

/**
 * The two TextView properties use tv_ ids apart from their rows; pointWantedLayout reads
 * ll_point_wanted and pointContentWantedText reads tv_point_content_wanted.
 */
val View.pointContentWantedText: TextView
    get() = g_2.a(this, R.id.tv_point_content_wanted, TextView::class.java)

val View.propertyContentWantedText: TextView
    get() = g_2.a(this, R.id.tv_property_content_wanted, TextView::class.java)
