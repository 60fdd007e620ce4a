/*
 * Maps the views of one store layout to typed properties on an Activity or Fragment: row
 * LinearLayouts, input EditTexts, TextViews, a Toolbar and two FrameLayouts. Every view name has
 * three declarations. Public Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase, and a private inline getter passes the receiver, the view's R.id and its
 * class to findViewByIdCached. A receiver that does not implement the interface fails at the cast
 * with ClassCastException before any lookup, and the cast is also what routes the call to the
 * private getter instead of back into the public one.
 */
package app.ui.store3

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Views are looked up through the host's view cache, so the host must implement AndroidExtensionsBase.

private inline val AndroidExtensionsBase.storeBizLicLayout: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll_store_biz_lic, LinearLayout::class.java)

/**
 * The property type, the type argument and the class literal in the matching private getter all
 * name LinearLayout, so changing the view type means changing all three together.
 */
public val Activity.storeLocationLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).storeLocationLayout

/**
 * Casts the Fragment itself, not its host Activity, so the Fragment class must implement
 * AndroidExtensionsBase even when its Activity does.
 */
public val Fragment.storeLocationLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).storeLocationLayout

/**
 * Inlined into both public getters, so each of them performs the lookup for R.id.ll_store_location
 * directly.
 */
private inline val AndroidExtensionsBase.storeLocationLayout: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll_store_location, LinearLayout::class.java)

public val Activity.storeOwnerLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).storeOwnerLayout

public val Fragment.storeOwnerLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).storeOwnerLayout

private inline val AndroidExtensionsBase.storeOwnerLayout: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll_store_owner, LinearLayout::class.java)

public val Activity.storeProfessLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).storeProfessLayout

public val Fragment.storeProfessLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).storeProfessLayout

/**
 * Only the public getters of this file can reach this private getter; other files need their own
 * declarations for the same id.
 */
private inline val AndroidExtensionsBase.storeProfessLayout: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll_store_profess, LinearLayout::class.java)

public val Activity.storeServiceAreaLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).storeServiceAreaLayout

public val Fragment.storeServiceAreaLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).storeServiceAreaLayout

private inline val AndroidExtensionsBase.storeServiceAreaLayout: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll_store_service_area, LinearLayout::class.java)

public val Activity.storeServiceTypeLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).storeServiceTypeLayout

public val Fragment.storeServiceTypeLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).storeServiceTypeLayout

private inline val AndroidExtensionsBase.storeServiceTypeLayout: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll_store_service_type, LinearLayout::class.java)

public val Activity.storeTitleLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).storeTitleLayout

public val Fragment.storeTitleLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).storeTitleLayout

private inline val AndroidExtensionsBase.storeTitleLayout: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll_store_title, LinearLayout::class.java)

/**
 * Toolbar here is androidx.appcompat.widget.Toolbar from the import, not android.widget.Toolbar,
 * and the private getter passes that same class.
 */
public val Activity.mainToolbar: Toolbar
    get() = (this as AndroidExtensionsBase).mainToolbar

public val Fragment.mainToolbar: Toolbar
    get() = (this as AndroidExtensionsBase).mainToolbar

/**
 * Example: activity.mainToolbar casts the activity, then runs findViewByIdCached(this,
 * R.id.main_toolbar, Toolbar::class.java) and returns its result as a Toolbar.
 */
private inline val AndroidExtensionsBase.mainToolbar: Toolbar
    get() = findViewByIdCached<Toolbar>(this, R.id.main_toolbar, Toolbar::class.java)

public val Activity.storeAddText: TextView
    get() = (this as AndroidExtensionsBase).storeAddText

public val Fragment.storeAddText: TextView
    get() = (this as AndroidExtensionsBase).storeAddText

private inline val AndroidExtensionsBase.storeAddText: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_store_add, TextView::class.java)

/**
 * Getters of two views are interleaved in the next blocks; top-level properties resolve regardless
 * of declaration order, so the grouping has no effect.
 */
public val Activity.storeBizLicContentText: TextView
    get() = (this as AndroidExtensionsBase).storeBizLicContentText

/**
 * Typed EditText, so callers get EditText methods such as setSelection without casting.
 */
public val Activity.storeLocationContentEdit: EditText
    get() = (this as AndroidExtensionsBase).storeLocationContentEdit

public val Fragment.storeBizLicContentText: TextView
    get() = (this as AndroidExtensionsBase).storeBizLicContentText

public val Fragment.storeLocationContentEdit: EditText
    get() = (this as AndroidExtensionsBase).storeLocationContentEdit

private inline val AndroidExtensionsBase.storeBizLicContentText: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_store_biz_lic_content, TextView::class.java)

private inline val AndroidExtensionsBase.storeLocationContentEdit: EditText
    get() = findViewByIdCached<EditText>(this, R.id.ed_store_location_content, EditText::class.java)

/**
 * Owner has two views with distinct ids and types, tv_store_owner as a TextView and
 * ed_store_owner_content as an EditText, so pick the getter for the one needed.
 */
public val Activity.storeOwnerText: TextView
    get() = (this as AndroidExtensionsBase).storeOwnerText

public val Activity.storeOwnerContentEdit: EditText
    get() = (this as AndroidExtensionsBase).storeOwnerContentEdit

public val Fragment.storeOwnerText: TextView
    get() = (this as AndroidExtensionsBase).storeOwnerText

public val Fragment.storeOwnerContentEdit: EditText
    get() = (this as AndroidExtensionsBase).storeOwnerContentEdit

private inline val AndroidExtensionsBase.storeOwnerText: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_store_owner, TextView::class.java)

private inline val AndroidExtensionsBase.storeOwnerContentEdit: EditText
    get() = findViewByIdCached<EditText>(this, R.id.ed_store_owner_content, EditText::class.java)

/**
 * This title text has its own id, tv_toolbar_title, and is looked up on the host separately from
 * mainToolbar.
 */
public val Activity.toolbarTitleText: TextView
    get() = (this as AndroidExtensionsBase).toolbarTitleText

public val Activity.storeProfessContentEdit: EditText
    get() = (this as AndroidExtensionsBase).storeProfessContentEdit

public val Fragment.toolbarTitleText: TextView
    get() = (this as AndroidExtensionsBase).toolbarTitleText

public val Fragment.storeProfessContentEdit: EditText
    get() = (this as AndroidExtensionsBase).storeProfessContentEdit

private inline val AndroidExtensionsBase.toolbarTitleText: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_toolbar_title, TextView::class.java)

private inline val AndroidExtensionsBase.storeProfessContentEdit: EditText
    get() = findViewByIdCached<EditText>(this, R.id.ed_store_profess_content, EditText::class.java)

public val Activity.storeServiceAreaContentEdit: EditText
    get() = (this as AndroidExtensionsBase).storeServiceAreaContentEdit

public val Fragment.storeServiceAreaContentEdit: EditText
    get() = (this as AndroidExtensionsBase).storeServiceAreaContentEdit

/**
 * Each name is declared once per receiver type; a second Activity getter with this name in the
 * package would be a conflicting declaration.
 */
private inline val AndroidExtensionsBase.storeServiceAreaContentEdit: EditText
    get() = findViewByIdCached<EditText>(this, R.id.ed_store_service_area_content, EditText::class.java)

public val Activity.storeServiceTypeContentEdit: EditText
    get() = (this as AndroidExtensionsBase).storeServiceTypeContentEdit

public val Fragment.storeServiceTypeContentEdit: EditText
    get() = (this as AndroidExtensionsBase).storeServiceTypeContentEdit

private inline val AndroidExtensionsBase.storeServiceTypeContentEdit: EditText
    get() = findViewByIdCached<EditText>(this, R.id.ed_store_service_type_content, EditText::class.java)

public val Activity.storeTitleContentEdit: EditText
    get() = (this as AndroidExtensionsBase).storeTitleContentEdit

public val Fragment.storeTitleContentEdit: EditText
    get() = (this as AndroidExtensionsBase).storeTitleContentEdit

private inline val AndroidExtensionsBase.storeTitleContentEdit: EditText
    get() = findViewByIdCached<EditText>(this, R.id.ed_store_title_content, EditText::class.java)

public val Activity.imageContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).imageContainer

public val Fragment.imageContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).imageContainer

/**
 * Example: fragment.imageContainer casts the fragment, then looks up R.id.fr_image_container with
 * FrameLayout::class.java; a plain Fragment throws ClassCastException at the cast.
 */
private inline val AndroidExtensionsBase.imageContainer: FrameLayout
    get() = findViewByIdCached<FrameLayout>(this, R.id.fr_image_container, FrameLayout::class.java)

public val Activity.licContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).licContainer

public val Fragment.licContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).licContainer

/**
 * Keyed by R.id.fr_lic_container, a separate id from fr_image_container, so the two containers are
 * distinct lookups.
 */
private inline val AndroidExtensionsBase.licContainer: FrameLayout
    get() = findViewByIdCached<FrameLayout>(this, R.id.fr_lic_container, FrameLayout::class.java)

/**
 * The private getter this reads is declared near the top of the file; Kotlin allows use before
 * declaration at top level.
 */
public val Activity.storeBizLicLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).storeBizLicLayout

/**
 * Like every Fragment getter here, this casts the Fragment and not its Activity.
 */
public val Fragment.storeBizLicLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).storeBizLicLayout
