/*
 * Exposes the row containers, text inputs and content labels of the wanted form's middle section
 * as extension properties on Activity and Fragment. Every view gets the same trio: a private
 * inline getter on b_2 that hands an R.id and the expected widget class to p, plus public Activity
 * and Fragment getters that cast the receiver to b_2 and delegate to it. Kotlin resolves top-level
 * declarations regardless of order, so most public getters here come before the private one they
 * call. Nothing is stored in this file, and each read runs the lookup again.
 */
package publish.wanted

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Activity and Fragment lookups cast the owner to the kace extension type and go through its cached view lookup.

private inline val b_2.findPropertyWantedLayout : LinearLayout get() = p(this, R.id.ll_property_wanted, LinearLayout::class.java)

/**
 * Delegates to the private getter declared just below. If the Activity is not a b_2, the cast
 * fails with ClassCastException before any lookup happens.
 */
val Activity.findRentAdvertisementLayout : LinearLayout get() = (this as b_2).findRentAdvertisementLayout

val Fragment.findRentAdvertisementLayout : LinearLayout get() = (this as b_2).findRentAdvertisementLayout

private inline val b_2.findRentAdvertisementLayout : LinearLayout get() = p(this, R.id.ll_rent_adviertisement_wanted, LinearLayout::class.java)

val Activity.findRentMoneyLayout : LinearLayout get() = (this as b_2).findRentMoneyLayout

val Fragment.findRentMoneyLayout : LinearLayout get() = (this as b_2).findRentMoneyLayout

private inline val b_2.findRentMoneyLayout : LinearLayout get() = p(this, R.id.ll_rent_money_wanted, LinearLayout::class.java)

/**
 * Typed as TextView, so callers get text-display methods without casting again. Its id ends in
 * _wanted, like every id in this section.
 */
val Activity.findPointContentText : TextView get() = (this as b_2).findPointContentText

val Fragment.findPointContentText : TextView get() = (this as b_2).findPointContentText

private inline val b_2.findPointContentText : TextView get() = p(this, R.id.tv_point_content_wanted, TextView::class.java)

val Activity.findPropertyContentText : TextView get() = (this as b_2).findPropertyContentText

val Fragment.findPropertyContentText : TextView get() = (this as b_2).findPropertyContentText

private inline val b_2.findPropertyContentText : TextView get() = p(this, R.id.tv_property_content_wanted, TextView::class.java)

val Activity.findAdvertisementEdit : EditText get() = (this as b_2).findAdvertisementEdit

val Fragment.findAdvertisementEdit : EditText get() = (this as b_2).findAdvertisementEdit

private inline val b_2.findAdvertisementEdit : EditText get() = p(this, R.id.et_adviertisement_wanted, EditText::class.java)

val Activity.findConstructAreaEdit : EditText get() = (this as b_2).findConstructAreaEdit

val Fragment.findConstructAreaEdit : EditText get() = (this as b_2).findConstructAreaEdit

private inline val b_2.findConstructAreaEdit : EditText get() = p(this, R.id.et_construct_area_wanted, EditText::class.java)

val Activity.findLandAreaEdit : EditText get() = (this as b_2).findLandAreaEdit

val Fragment.findLandAreaEdit : EditText get() = (this as b_2).findLandAreaEdit

/**
 * The id spells landarea as one word, matching its layout counterpart ll_landarea_wanted below.
 */
private inline val b_2.findLandAreaEdit : EditText get() = p(this, R.id.et_landarea_wanted, EditText::class.java)

val Activity.findTotalMoneyEdit : EditText get() = (this as b_2).findTotalMoneyEdit

val Fragment.findTotalMoneyEdit : EditText get() = (this as b_2).findTotalMoneyEdit

private inline val b_2.findTotalMoneyEdit : EditText get() = p(this, R.id.et_total_money_wanted, EditText::class.java)

val Activity.findConstructAreaLayout : LinearLayout get() = (this as b_2).findConstructAreaLayout

val Fragment.findConstructAreaLayout : LinearLayout get() = (this as b_2).findConstructAreaLayout

private inline val b_2.findConstructAreaLayout : LinearLayout get() = p(this, R.id.ll_construct_area_wanted, LinearLayout::class.java)

val Activity.findLandAreaLayout : LinearLayout get() = (this as b_2).findLandAreaLayout

val Fragment.findLandAreaLayout : LinearLayout get() = (this as b_2).findLandAreaLayout

private inline val b_2.findLandAreaLayout : LinearLayout get() = p(this, R.id.ll_landarea_wanted, LinearLayout::class.java)

val Activity.findMiddleContainerLayout : LinearLayout get() = (this as b_2).findMiddleContainerLayout

val Fragment.findMiddleContainerLayout : LinearLayout get() = (this as b_2).findMiddleContainerLayout

private inline val b_2.findMiddleContainerLayout : LinearLayout get() = p(this, R.id.ll_middle_container_wanted, LinearLayout::class.java)

val Activity.findPointLayout : LinearLayout get() = (this as b_2).findPointLayout

val Fragment.findPointLayout : LinearLayout get() = (this as b_2).findPointLayout

private inline val b_2.findPointLayout : LinearLayout get() = p(this, R.id.ll_point_wanted, LinearLayout::class.java)

/**
 * This view's private getter sits at the top of the file. It is the only one placed before its
 * public wrappers.
 */
val Activity.findPropertyWantedLayout : LinearLayout get() = (this as b_2).findPropertyWantedLayout

/**
 * As with every Fragment variant, the Fragment itself must implement b_2 for the cast to succeed.
 */
val Fragment.findPropertyWantedLayout : LinearLayout get() = (this as b_2).findPropertyWantedLayout
