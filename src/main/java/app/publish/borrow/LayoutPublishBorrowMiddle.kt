/*
 * Gives Fragment and Activity receivers typed accessors for the views of a borrow publishing form,
 * one property per view id, so callers read for example getBorrowPriceEditText instead of doing an
 * id lookup and cast themselves. The ids come in row groups that share a suffix: usually a
 * LinearLayout container, a TextView label, an IconicsImageView and an input view, though some
 * rows expose fewer or different members. Every public getter casts its receiver to
 * AndroidExtensionsBase and passes findViewByIdCached the receiver, an R.id constant and the
 * expected view class. The declared result type is therefore fixed here, while the lookup itself
 * is left to findViewByIdCached. Each private AndroidExtensionsBase twin makes the same call
 * without the cast.
 */
package app.publish.borrow

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.mikepenz.iconics.view.IconicsImageView

//android extension
val Fragment.getLandAreaBorrowLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_landarea_borrow, LinearLayout::class.java) }
/**
 * The `as` cast compiles for any Activity but is checked at runtime. An Activity that does not
 * implement AndroidExtensionsBase throws ClassCastException the first time any of these properties
 * is read, and the same holds for the Fragment forms.
 */
val Activity.getLandAreaBorrowLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_landarea_borrow, LinearLayout::class.java) }
/**
 * This receiver already is an AndroidExtensionsBase, so it passes itself as findViewByIdCached's
 * first argument with no cast. As a private top-level property it is visible only within this
 * file.
 */
private val AndroidExtensionsBase.getLandAreaBorrowLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_landarea_borrow, LinearLayout::class.java)
/**
 * The land-area input is requested as AutoSetEditText, while the borrow-time, advertisement and
 * want-introduce inputs are requested as plain EditText. The class passed here has to agree with
 * the view the layout declares under et_landarea_borrow.
 */
val Fragment.getLandAreaBorrowEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_landarea_borrow, AutoSetEditText::class.java) }
val Activity.getLandAreaBorrowEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_landarea_borrow, AutoSetEditText::class.java) }
private val AndroidExtensionsBase.getLandAreaBorrowEditText: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_landarea_borrow, AutoSetEditText::class.java)
/**
 * This starts the borrow-time row, whose ll_, tv_, iv_ and et_ ids share the borrow_borrow_time
 * suffix, the pattern that the price, constructure-area and advertisement rows repeat. Adding a
 * view to any row means adding all three receiver forms for its id.
 */
val Fragment.getBorrowBorrowTimeLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_borrow_borrow_time, LinearLayout::class.java) }
val Activity.getBorrowBorrowTimeLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_borrow_borrow_time, LinearLayout::class.java) }
private val AndroidExtensionsBase.getBorrowBorrowTimeLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_borrow_time, LinearLayout::class.java)
/**
 * The label is looked up by its own id rather than through its LinearLayout container, so a caller
 * can set the label text without walking the row's children.
 */
val Fragment.getBorrowBorrowTimeTextView: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_borrow_borrow_time, TextView::class.java) }
val Activity.getBorrowBorrowTimeTextView: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_borrow_borrow_time, TextView::class.java) }
private val AndroidExtensionsBase.getBorrowBorrowTimeTextView: TextView
    get() = findViewByIdCached(this, R.id.tv_borrow_borrow_time, TextView::class.java)
/**
 * Icons are typed as IconicsImageView, so callers get that class's API directly without a further
 * cast.
 */
val Fragment.getBorrowBorrowTimeIcon: IconicsImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_borrow_borrow_time, IconicsImageView::class.java) }
val Activity.getBorrowBorrowTimeIcon: IconicsImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_borrow_borrow_time, IconicsImageView::class.java) }
private val AndroidExtensionsBase.getBorrowBorrowTimeIcon: IconicsImageView
    get() = findViewByIdCached(this, R.id.iv_borrow_borrow_time, IconicsImageView::class.java)
/**
 * Unlike the price and constructure-area inputs, this input is requested as plain EditText. The
 * layout may hold a subclass, but callers of this property see only EditText members.
 */
val Fragment.getBorrowBorrowTimeEditText: EditText
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_borrow_borrow_time, EditText::class.java) }
val Activity.getBorrowBorrowTimeEditText: EditText
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_borrow_borrow_time, EditText::class.java) }
private val AndroidExtensionsBase.getBorrowBorrowTimeEditText: EditText
    get() = findViewByIdCached(this, R.id.et_borrow_borrow_time, EditText::class.java)
val Fragment.getBorrowPriceLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_borrow_price, LinearLayout::class.java) }
val Activity.getBorrowPriceLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_borrow_price, LinearLayout::class.java) }
private val AndroidExtensionsBase.getBorrowPriceLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_price, LinearLayout::class.java)
/**
 * The price label and the et_borrow_price input are separate views, so text written to this
 * TextView does not change the value held by the price input.
 */
val Fragment.getBorrowPriceTextView: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_borrow_price, TextView::class.java) }
val Activity.getBorrowPriceTextView: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_borrow_price, TextView::class.java) }
private val AndroidExtensionsBase.getBorrowPriceTextView: TextView
    get() = findViewByIdCached(this, R.id.tv_borrow_price, TextView::class.java)
val Fragment.getBorrowPriceIcon: IconicsImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_borrow_price, IconicsImageView::class.java) }
val Activity.getBorrowPriceIcon: IconicsImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_borrow_price, IconicsImageView::class.java) }
private val AndroidExtensionsBase.getBorrowPriceIcon: IconicsImageView
    get() = findViewByIdCached(this, R.id.iv_borrow_price, IconicsImageView::class.java)
/**
 * The declared type is AutoSetEditText, imported from com.velvonix.library.ui. The view behind
 * et_borrow_price in the layout must be that class or a subclass.
 */
val Fragment.getBorrowPriceEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_borrow_price, AutoSetEditText::class.java) }
/**
 * Both price input getters pass AutoSetEditText::class.java, so the Fragment and Activity forms
 * return the same type for et_borrow_price. A change to that class has to be made in all three
 * receiver forms together.
 */
val Activity.getBorrowPriceEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_borrow_price, AutoSetEditText::class.java) }
private val AndroidExtensionsBase.getBorrowPriceEditText: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_borrow_price, AutoSetEditText::class.java)
/**
 * The property names carry Constructure exactly as the ids do. The R.id constant, not the property
 * name, decides which view is found, so a rename has to follow the layout resource name.
 */
val Fragment.getBorrowConstructureAreaLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_borrow_constructure_area, LinearLayout::class.java) }
val Activity.getBorrowConstructureAreaLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_borrow_constructure_area, LinearLayout::class.java) }
private val AndroidExtensionsBase.getBorrowConstructureAreaLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_constructure_area, LinearLayout::class.java)
val Fragment.getBorrowConstructureAreaTextView: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_borrow_constructure_area, TextView::class.java) }
val Activity.getBorrowConstructureAreaTextView: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_borrow_constructure_area, TextView::class.java) }
private val AndroidExtensionsBase.getBorrowConstructureAreaTextView: TextView
    get() = findViewByIdCached(this, R.id.tv_borrow_constructure_area, TextView::class.java)
val Fragment.getBorrowConstructureAreaIcon: IconicsImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_borrow_constructure_area, IconicsImageView::class.java) }
val Activity.getBorrowConstructureAreaIcon: IconicsImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_borrow_constructure_area, IconicsImageView::class.java) }
private val AndroidExtensionsBase.getBorrowConstructureAreaIcon: IconicsImageView
    get() = findViewByIdCached(this, R.id.iv_borrow_constructure_area, IconicsImageView::class.java)
val Fragment.getBorrowConstructureAreaEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_borrow_constructure_area, AutoSetEditText::class.java) }
val Activity.getBorrowConstructureAreaEditText: AutoSetEditText
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_borrow_constructure_area, AutoSetEditText::class.java) }
private val AndroidExtensionsBase.getBorrowConstructureAreaEditText: AutoSetEditText
    get() = findViewByIdCached(this, R.id.et_borrow_constructure_area, AutoSetEditText::class.java)
/**
 * The property names use Advertisement while the ids use adviertisement. Renaming the property
 * leaves the lookup unchanged, but renaming the id also requires the same change in the layout.
 */
val Fragment.getBorrowAdvertisementLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_borrow_adviertisement, LinearLayout::class.java) }
val Activity.getBorrowAdvertisementLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_borrow_adviertisement, LinearLayout::class.java) }
private val AndroidExtensionsBase.getBorrowAdvertisementLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_adviertisement, LinearLayout::class.java)
val Fragment.getBorrowAdvertisementTextView: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_borrow_adviertisement, TextView::class.java) }
val Activity.getBorrowAdvertisementTextView: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_borrow_adviertisement, TextView::class.java) }
private val AndroidExtensionsBase.getBorrowAdvertisementTextView: TextView
    get() = findViewByIdCached(this, R.id.tv_borrow_adviertisement, TextView::class.java)
val Fragment.getBorrowAdvertisementIcon: IconicsImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_borrow_adviertisement, IconicsImageView::class.java) }
val Activity.getBorrowAdvertisementIcon: IconicsImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_borrow_adviertisement, IconicsImageView::class.java) }
private val AndroidExtensionsBase.getBorrowAdvertisementIcon: IconicsImageView
    get() = findViewByIdCached(this, R.id.iv_borrow_adviertisement, IconicsImageView::class.java)
/**
 * The advertisement input is requested as plain EditText, like the borrow-time input. Only
 * EditText members are visible to callers here, whatever subclass the layout holds.
 */
val Fragment.getBorrowAdvertisementEditText: EditText
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_borrow_adviertisement, EditText::class.java) }
val Activity.getBorrowAdvertisementEditText: EditText
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_borrow_adviertisement, EditText::class.java) }
private val AndroidExtensionsBase.getBorrowAdvertisementEditText: EditText
    get() = findViewByIdCached(this, R.id.et_borrow_adviertisement, EditText::class.java)
/**
 * The build-type row exposes only its container and a content TextView, with no icon or input
 * getter. Callers can reach just these two views of the row through this file.
 */
val Fragment.getBorrowAreaBuildTypeLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_borrow_area_build_type, LinearLayout::class.java) }
val Activity.getBorrowAreaBuildTypeLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_borrow_area_build_type, LinearLayout::class.java) }
private val AndroidExtensionsBase.getBorrowAreaBuildTypeLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_area_build_type, LinearLayout::class.java)
/**
 * This id puts content before the row name (tv_content_borrow_area_build_type), while the
 * entry-time row puts it after (tv_borrow_entry_time_content). When tracing a view into the
 * layout, search by the id rather than the property name.
 */
val Fragment.getBorrowAreaBuildTypeContentTextView: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_content_borrow_area_build_type, TextView::class.java) }
val Activity.getBorrowAreaBuildTypeContentTextView: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_content_borrow_area_build_type, TextView::class.java) }
private val AndroidExtensionsBase.getBorrowAreaBuildTypeContentTextView: TextView
    get() = findViewByIdCached(this, R.id.tv_content_borrow_area_build_type, TextView::class.java)
/**
 * The want-introduce input stands alone, with no layout, label or icon getter declared for it
 * here.
 */
val Fragment.getBorrowWantIntroduceEditText: EditText
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_borrow_want_introduce, EditText::class.java) }
val Activity.getBorrowWantIntroduceEditText: EditText
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.et_borrow_want_introduce, EditText::class.java) }
private val AndroidExtensionsBase.getBorrowWantIntroduceEditText: EditText
    get() = findViewByIdCached(this, R.id.et_borrow_want_introduce, EditText::class.java)
/**
 * This starts the entry-time row, which has a container, label and icon like the rows above. Its
 * fourth view is a TextView rather than an EditText, so this file offers no editable-text accessor
 * for the row.
 */
val Fragment.getBorrowEntryTimeLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_borrow_entry_time, LinearLayout::class.java) }
val Activity.getBorrowEntryTimeLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_borrow_entry_time, LinearLayout::class.java) }
private val AndroidExtensionsBase.getBorrowEntryTimeLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_borrow_entry_time, LinearLayout::class.java)
/**
 * tv_borrow_entry_time and tv_borrow_entry_time_content are distinct ids. This getter returns the
 * label, not the content view declared further down.
 */
val Fragment.getBorrowEntryTimeTextView: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_borrow_entry_time, TextView::class.java) }
val Activity.getBorrowEntryTimeTextView: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_borrow_entry_time, TextView::class.java) }
private val AndroidExtensionsBase.getBorrowEntryTimeTextView: TextView
    get() = findViewByIdCached(this, R.id.tv_borrow_entry_time, TextView::class.java)
val Fragment.getBorrowEntryTimeIcon: IconicsImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_borrow_entry_time, IconicsImageView::class.java) }
val Activity.getBorrowEntryTimeIcon: IconicsImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_borrow_entry_time, IconicsImageView::class.java) }
private val AndroidExtensionsBase.getBorrowEntryTimeIcon: IconicsImageView
    get() = findViewByIdCached(this, R.id.iv_borrow_entry_time, IconicsImageView::class.java)
/**
 * The content TextView is reached by its own id, so writing its text does not go through the row's
 * LinearLayout or label.
 */
val Fragment.getBorrowEntryTimeContentTextView: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_borrow_entry_time_content, TextView::class.java) }
/**
 * This is the last Activity form; its private AndroidExtensionsBase twin follows under the
 * existing comment, making the same lookup without a cast.
 */
val Activity.getBorrowEntryTimeContentTextView: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_borrow_entry_time_content, TextView::class.java) }
/**
 * Ids resolve against com.velvonix.v2.R, so these views must be declared in layouts of that module for
 * the getters to compile.
 */
private val AndroidExtensionsBase.getBorrowEntryTimeContentTextView: TextView
    get() = findViewByIdCached(this, R.id.tv_borrow_entry_time_content, TextView::class.java)
