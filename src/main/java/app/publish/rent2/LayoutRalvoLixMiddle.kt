/*
 * Provides typed view accessors for the rent-listing widgets of one layout, usable from both an
 * Activity and a Fragment. Each widget gets a private inline getter on AndroidExtensions that
 * passes its R.id constant and expected view class to findViewByIdCached, plus two public wrappers
 * that cast the receiver to AndroidExtensions and delegate. Nothing is stored in this file, so
 * each property read calls findViewByIdCached again. Any receiver must implement AndroidExtensions
 * and have the id in its current view hierarchy.
 */
package app.publish.rent2

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensions
import com.mikepenz.iconics.view.IconicsImageView

/**
 * Private and inline, so the body is copied into the two public wrappers below and the
 * AndroidExtensions receiver stays out of the public API. The TextView::class.java argument
 * matches the declared return type, so changing one means changing the other.
 */
private inline val AndroidExtensions.rentMoneyText: TextView
    get() = findViewByIdCached(this, R.id.tv_rent_money_common, TextView::class.java)

/**
 * The cast is checked only at runtime. An Activity that does not implement AndroidExtensions
 * compiles fine but throws ClassCastException on the first read of this property.
 */
val Activity.rentMoneyText: TextView
    get() = (this as AndroidExtensions).rentMoneyText

/**
 * Resolves to the same private getter as the Activity variant, so a change to the id or view class
 * above affects both receivers at once.
 */
val Fragment.rentMoneyText: TextView
    get() = (this as AndroidExtensions).rentMoneyText

/**
 * Shares the construct_area_common id suffix with constructAreaText, constructAreaEdit and
 * constructAreaLayout further down. Each one is looked up separately, so renaming one id in the
 * layout breaks only its own accessor.
 */
private inline val AndroidExtensions.constructAreaIcon: IconicsImageView
    get() = findViewByIdCached(this, R.id.iv_construct_area_common, IconicsImageView::class.java)

val Activity.constructAreaIcon: IconicsImageView
    get() = (this as AndroidExtensions).constructAreaIcon

val Fragment.constructAreaIcon: IconicsImageView
    get() = (this as AndroidExtensions).constructAreaIcon

/**
 * Together with rentMoneyText and rentMoneyIcon, this forms the rent_money_common id group.
 * rentMoneyUnitText uses tv_rent_money_unit instead and does not share that suffix.
 */
private inline val AndroidExtensions.rentMoneyLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_rent_money_common, LinearLayout::class.java)

val Activity.rentMoneyLayout: LinearLayout
    get() = (this as AndroidExtensions).rentMoneyLayout

val Fragment.rentMoneyLayout: LinearLayout
    get() = (this as AndroidExtensions).rentMoneyLayout

/**
 * Typed as IconicsImageView rather than a plain image view, so callers can use the Iconics icon
 * API on the result without casting.
 */
private inline val AndroidExtensions.rentMoneyIcon: IconicsImageView
    get() = findViewByIdCached(this, R.id.iv_rent_money_common, IconicsImageView::class.java)

val Activity.rentMoneyIcon: IconicsImageView
    get() = (this as AndroidExtensions).rentMoneyIcon

val Fragment.rentMoneyIcon: IconicsImageView
    get() = (this as AndroidExtensions).rentMoneyIcon

/**
 * Pairs with rentStyleLayout further down, which uses ll_rent_rent_style. The property names drop
 * the doubled "rent" that both ids carry.
 */
private inline val AndroidExtensions.rentStyleText: TextView
    get() = findViewByIdCached(this, R.id.tv_rent_rent_style, TextView::class.java)

val Activity.rentStyleText: TextView
    get() = (this as AndroidExtensions).rentStyleText

val Fragment.rentStyleText: TextView
    get() = (this as AndroidExtensions).rentStyleText

/**
 * Typed as AutoSetEditText, as are emptyAreaEdit, landAreaEdit and constructAreaEdit.
 * rentIntroduceEdit, rentTimeEdit and advertisementEdit return plain EditText, so only the first
 * four expose AutoSetEditText members without a cast.
 */
private inline val AndroidExtensions.totalMoneyEdit: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_total_money_common, AutoSetEditText::class.java)

val Activity.totalMoneyEdit: AutoSetEditText
    get() = (this as AndroidExtensions).totalMoneyEdit

val Fragment.totalMoneyEdit: AutoSetEditText
    get() = (this as AndroidExtensions).totalMoneyEdit

/**
 * Belongs to the empty_area_common group, whose text, icon and layout accessors sit at the end of
 * the file rather than next to this one.
 */
private inline val AndroidExtensions.emptyAreaEdit: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_empty_area_common, AutoSetEditText::class.java)

val Activity.emptyAreaEdit: AutoSetEditText
    get() = (this as AndroidExtensions).emptyAreaEdit

val Fragment.emptyAreaEdit: AutoSetEditText
    get() = (this as AndroidExtensions).emptyAreaEdit

/**
 * Lookup is keyed on tv_rent_money_unit, which is separate from the _common ids of the other
 * rent-money accessors.
 */
private inline val AndroidExtensions.rentMoneyUnitText: TextView
    get() = findViewByIdCached(this, R.id.tv_rent_money_unit, TextView::class.java)

val Activity.rentMoneyUnitText: TextView
    get() = (this as AndroidExtensions).rentMoneyUnitText

val Fragment.rentMoneyUnitText: TextView
    get() = (this as AndroidExtensions).rentMoneyUnitText

/**
 * Pairs only with landAreaEdit through the rent_landarea suffix. Unlike the construct and empty
 * area groups, this group has no text or icon accessor here.
 */
private inline val AndroidExtensions.landAreaLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_rent_landarea, LinearLayout::class.java)

val Activity.landAreaLayout: LinearLayout
    get() = (this as AndroidExtensions).landAreaLayout

val Fragment.landAreaLayout: LinearLayout
    get() = (this as AndroidExtensions).landAreaLayout

private inline val AndroidExtensions.landAreaEdit: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_rent_landarea, AutoSetEditText::class.java)

val Activity.landAreaEdit: AutoSetEditText
    get() = (this as AndroidExtensions).landAreaEdit

val Fragment.landAreaEdit: AutoSetEditText
    get() = (this as AndroidExtensions).landAreaEdit

/**
 * Pairs with buildingTypeLayout just below. Both use the rent_building_type suffix, with tv_ and
 * ll_ prefixes respectively.
 */
private inline val AndroidExtensions.buildingTypeText: TextView
    get() = findViewByIdCached(this, R.id.tv_rent_building_type, TextView::class.java)

val Activity.buildingTypeText: TextView
    get() = (this as AndroidExtensions).buildingTypeText

val Fragment.buildingTypeText: TextView
    get() = (this as AndroidExtensions).buildingTypeText

private inline val AndroidExtensions.buildingTypeLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_rent_building_type, LinearLayout::class.java)

val Activity.buildingTypeLayout: LinearLayout
    get() = (this as AndroidExtensions).buildingTypeLayout

val Fragment.buildingTypeLayout: LinearLayout
    get() = (this as AndroidExtensions).buildingTypeLayout

/**
 * Pairs with sellPointLayout just below. That property name drops the "rent" prefix, but its id
 * ll_rent_sell_point keeps it.
 */
private inline val AndroidExtensions.rentSellPointText: TextView
    get() = findViewByIdCached(this, R.id.tv_rent_sell_point, TextView::class.java)

val Activity.rentSellPointText: TextView
    get() = (this as AndroidExtensions).rentSellPointText

val Fragment.rentSellPointText: TextView
    get() = (this as AndroidExtensions).rentSellPointText

private inline val AndroidExtensions.sellPointLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_rent_sell_point, LinearLayout::class.java)

val Activity.sellPointLayout: LinearLayout
    get() = (this as AndroidExtensions).sellPointLayout

val Fragment.sellPointLayout: LinearLayout
    get() = (this as AndroidExtensions).sellPointLayout

/**
 * Declared as plain EditText, so the class argument and the return type are both EditText rather
 * than AutoSetEditText.
 */
private inline val AndroidExtensions.rentIntroduceEdit: EditText
    get() = findViewByIdCached(this, R.id.et_rent_introduce, EditText::class.java)

val Activity.rentIntroduceEdit: EditText
    get() = (this as AndroidExtensions).rentIntroduceEdit

val Fragment.rentIntroduceEdit: EditText
    get() = (this as AndroidExtensions).rentIntroduceEdit

/**
 * Resolves et_rent_time, whose id has a single "rent" segment. The related rentTimeLayout and
 * rentRentTimeText use ll_rent_rent_time and tv_rent_rent_time, so the three ids are not
 * interchangeable.
 */
private inline val AndroidExtensions.rentTimeEdit: EditText
    get() = findViewByIdCached(this, R.id.et_rent_time, EditText::class.java)

val Activity.rentTimeEdit: EditText
    get() = (this as AndroidExtensions).rentTimeEdit

val Fragment.rentTimeEdit: EditText
    get() = (this as AndroidExtensions).rentTimeEdit

private inline val AndroidExtensions.rentTimeLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_rent_rent_time, LinearLayout::class.java)

val Activity.rentTimeLayout: LinearLayout
    get() = (this as AndroidExtensions).rentTimeLayout

val Fragment.rentTimeLayout: LinearLayout
    get() = (this as AndroidExtensions).rentTimeLayout

/**
 * First of the rent_property_time trio. The layout accessor below uses ll_rent_rent_property_time,
 * and rentPropertyTimeContentText uses the _content suffix.
 */
private inline val AndroidExtensions.rentPropertyTimeText: TextView
    get() = findViewByIdCached(this, R.id.tv_rent_property_time, TextView::class.java)

val Activity.rentPropertyTimeText: TextView
    get() = (this as AndroidExtensions).rentPropertyTimeText

val Fragment.rentPropertyTimeText: TextView
    get() = (this as AndroidExtensions).rentPropertyTimeText

private inline val AndroidExtensions.rentPropertyTimeLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_rent_rent_property_time, LinearLayout::class.java)

val Activity.rentPropertyTimeLayout: LinearLayout
    get() = (this as AndroidExtensions).rentPropertyTimeLayout

val Fragment.rentPropertyTimeLayout: LinearLayout
    get() = (this as AndroidExtensions).rentPropertyTimeLayout

/**
 * Separate id from rentPropertyTimeText even though the names differ only by "Content". Mixing
 * them up resolves a different TextView without any error.
 */
private inline val AndroidExtensions.rentPropertyTimeContentText: TextView
    get() = findViewByIdCached(this, R.id.tv_rent_property_time_content, TextView::class.java)

val Activity.rentPropertyTimeContentText: TextView
    get() = (this as AndroidExtensions).rentPropertyTimeContentText

val Fragment.rentPropertyTimeContentText: TextView
    get() = (this as AndroidExtensions).rentPropertyTimeContentText

/**
 * Named rentRentTimeText to keep it apart from rentTimeEdit, which resolves a different id of a
 * different view type.
 */
private inline val AndroidExtensions.rentRentTimeText: TextView
    get() = findViewByIdCached(this, R.id.tv_rent_rent_time, TextView::class.java)

val Activity.rentRentTimeText: TextView
    get() = (this as AndroidExtensions).rentRentTimeText

val Fragment.rentRentTimeText: TextView
    get() = (this as AndroidExtensions).rentRentTimeText

private inline val AndroidExtensions.rentStyleLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_rent_rent_style, LinearLayout::class.java)

val Activity.rentStyleLayout: LinearLayout
    get() = (this as AndroidExtensions).rentStyleLayout

val Fragment.rentStyleLayout: LinearLayout
    get() = (this as AndroidExtensions).rentStyleLayout

/**
 * The three advertisement accessors use mismatched suffixes. This one uses
 * et_adviertisement_common, while the text and layout use tv_rent_adviertisement and
 * ll_rent_adviertisement. Callers must use the property names, not guessed ids.
 */
private inline val AndroidExtensions.advertisementEdit: EditText
    get() = findViewByIdCached(this, R.id.et_adviertisement_common, EditText::class.java)

val Activity.advertisementEdit: EditText
    get() = (this as AndroidExtensions).advertisementEdit

val Fragment.advertisementEdit: EditText
    get() = (this as AndroidExtensions).advertisementEdit

private inline val AndroidExtensions.advertisementText: TextView
    get() = findViewByIdCached(this, R.id.tv_rent_adviertisement, TextView::class.java)

val Activity.advertisementText: TextView
    get() = (this as AndroidExtensions).advertisementText

val Fragment.advertisementText: TextView
    get() = (this as AndroidExtensions).advertisementText

private inline val AndroidExtensions.advertisementLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_rent_adviertisement, LinearLayout::class.java)

val Activity.advertisementLayout: LinearLayout
    get() = (this as AndroidExtensions).advertisementLayout

val Fragment.advertisementLayout: LinearLayout
    get() = (this as AndroidExtensions).advertisementLayout

/**
 * The only accessor here whose id, ll_middle_container, is not part of a prefixed rent or area
 * group.
 */
private inline val AndroidExtensions.middleContainerLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_middle_container, LinearLayout::class.java)

val Activity.middleContainerLayout: LinearLayout
    get() = (this as AndroidExtensions).middleContainerLayout

val Fragment.middleContainerLayout: LinearLayout
    get() = (this as AndroidExtensions).middleContainerLayout

/**
 * Continues the construct_area_common group begun with constructAreaIcon above. The text, edit and
 * layout accessors follow in that order.
 */
private inline val AndroidExtensions.constructAreaText: TextView
    get() = findViewByIdCached(this, R.id.tv_construct_area_common, TextView::class.java)

val Activity.constructAreaText: TextView
    get() = (this as AndroidExtensions).constructAreaText

val Fragment.constructAreaText: TextView
    get() = (this as AndroidExtensions).constructAreaText

/**
 * Returns AutoSetEditText, matching the other numeric-area and money edits.
 */
private inline val AndroidExtensions.constructAreaEdit: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_construct_area_common, AutoSetEditText::class.java)

val Activity.constructAreaEdit: AutoSetEditText
    get() = (this as AndroidExtensions).constructAreaEdit

val Fragment.constructAreaEdit: AutoSetEditText
    get() = (this as AndroidExtensions).constructAreaEdit

private inline val AndroidExtensions.constructAreaLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_construct_area_common, LinearLayout::class.java)

val Activity.constructAreaLayout: LinearLayout
    get() = (this as AndroidExtensions).constructAreaLayout

val Fragment.constructAreaLayout: LinearLayout
    get() = (this as AndroidExtensions).constructAreaLayout

/**
 * Completes the empty_area_common group with emptyAreaEdit earlier in the file. The icon and
 * layout accessors follow.
 */
private inline val AndroidExtensions.emptyAreaText: TextView
    get() = findViewByIdCached(this, R.id.tv_empty_area_common, TextView::class.java)

val Activity.emptyAreaText: TextView
    get() = (this as AndroidExtensions).emptyAreaText

val Fragment.emptyAreaText: TextView
    get() = (this as AndroidExtensions).emptyAreaText

/**
 * Typed as IconicsImageView, like rentMoneyIcon and constructAreaIcon, the other two icon
 * accessors in this file.
 */
private inline val AndroidExtensions.emptyAreaIcon: IconicsImageView
    get() = findViewByIdCached(this, R.id.iv_empty_area_common, IconicsImageView::class.java)

val Activity.emptyAreaIcon: IconicsImageView
    get() = (this as AndroidExtensions).emptyAreaIcon

val Fragment.emptyAreaIcon: IconicsImageView
    get() = (this as AndroidExtensions).emptyAreaIcon

/**
 * Last lookup declared here. Like the others, it calls findViewByIdCached on every read, so any
 * caching depends entirely on that function.
 */
private inline val AndroidExtensions.emptyAreaLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_empty_area_common, LinearLayout::class.java)

val Activity.emptyAreaLayout: LinearLayout
    get() = (this as AndroidExtensions).emptyAreaLayout

/**
 * Requires the Fragment to implement AndroidExtensions. Otherwise the cast throws
 * ClassCastException when the property is read.
 */
val Fragment.emptyAreaLayout: LinearLayout
    get() = (this as AndroidExtensions).emptyAreaLayout
