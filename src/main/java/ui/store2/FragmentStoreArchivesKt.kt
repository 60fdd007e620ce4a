/*
 * Binds the views of a store detail screen as typed extension properties on Activity and Fragment,
 * so callers read them like fields. Each public getter casts its receiver to
 * AndroidExtensionsBase, which throws ClassCastException for a receiver that does not implement
 * it, then delegates to a private inline getter that passes one id and one view class to
 * findViewByIdCached. Most views come in pairs sharing a suffix, a LinearLayout named with Layout
 * and a TextView named with Content, alongside a toolbar, its title, an image list and a single
 * image.
 */
package ui.store2

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Declared ahead of its public Activity and Fragment accessors at the end of the file; Kotlin
 * resolves top-level properties regardless of their order in the file.
 */
private inline val AndroidExtensionsBase.mainToolbar: Toolbar
    get() = findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

val Activity.storeImagesList: RecyclerView
    get() = (this as AndroidExtensionsBase).storeImagesList

val Fragment.storeImagesList: RecyclerView
    get() = (this as AndroidExtensionsBase).storeImagesList

/**
 * The getter only returns the RecyclerView; nothing in this file sets an adapter or layout manager
 * on it.
 */
private inline val AndroidExtensionsBase.storeImagesList: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_store_imgs, RecyclerView::class.java)

val Activity.bizLicContent: TextView
    get() = (this as AndroidExtensionsBase).bizLicContent

val Fragment.bizLicContent: TextView
    get() = (this as AndroidExtensionsBase).bizLicContent

/**
 * Every getter in the file has this same shape; only the id and the class literal differ, so the
 * Activity and Fragment callers reach one lookup per name.
 */
private inline val AndroidExtensionsBase.bizLicContent: TextView
    get() = findViewByIdCached(this, R.id.tv_store_biz_lic_content, TextView::class.java)

val Activity.locationContent: TextView
    get() = (this as AndroidExtensionsBase).locationContent

val Fragment.locationContent: TextView
    get() = (this as AndroidExtensionsBase).locationContent

/**
 * Pairs with locationLayout further down by suffix; the two are returned by separate getters, so
 * reaching the row and reaching its text take separate calls.
 */
private inline val AndroidExtensionsBase.locationContent: TextView
    get() = findViewByIdCached(this, R.id.tv_store_location_content, TextView::class.java)

val Activity.ownerLabel: TextView
    get() = (this as AndroidExtensionsBase).ownerLabel

val Fragment.ownerLabel: TextView
    get() = (this as AndroidExtensionsBase).ownerLabel

/**
 * The only TextView here without a Content suffix, resolved from its own id rather than shared
 * with ownerContent.
 */
private inline val AndroidExtensionsBase.ownerLabel: TextView
    get() = findViewByIdCached(this, R.id.tv_store_owner, TextView::class.java)

val Activity.ownerContent: TextView
    get() = (this as AndroidExtensionsBase).ownerContent

val Fragment.ownerContent: TextView
    get() = (this as AndroidExtensionsBase).ownerContent

private inline val AndroidExtensionsBase.ownerContent: TextView
    get() = findViewByIdCached(this, R.id.tv_store_owner_content, TextView::class.java)

val Activity.professContent: TextView
    get() = (this as AndroidExtensionsBase).professContent

val Fragment.professContent: TextView
    get() = (this as AndroidExtensionsBase).professContent

/**
 * Like every getter here, it is evaluated on each access; none of these properties has a backing
 * field in this file.
 */
private inline val AndroidExtensionsBase.professContent: TextView
    get() = findViewByIdCached(this, R.id.tv_store_profess_content, TextView::class.java)

val Activity.serviceAreaContent: TextView
    get() = (this as AndroidExtensionsBase).serviceAreaContent

val Fragment.serviceAreaContent: TextView
    get() = (this as AndroidExtensionsBase).serviceAreaContent

private inline val AndroidExtensionsBase.serviceAreaContent: TextView
    get() = findViewByIdCached(this, R.id.tv_store_service_area_content, TextView::class.java)

val Activity.serviceTypeContent: TextView
    get() = (this as AndroidExtensionsBase).serviceTypeContent

val Fragment.serviceTypeContent: TextView
    get() = (this as AndroidExtensionsBase).serviceTypeContent

private inline val AndroidExtensionsBase.serviceTypeContent: TextView
    get() = findViewByIdCached(this, R.id.tv_store_service_type_content, TextView::class.java)

/**
 * The titleContent and storeImage declarations are interleaved for both receivers; each still
 * resolves through its own private getter below.
 */
val Activity.titleContent: TextView
    get() = (this as AndroidExtensionsBase).titleContent

val Activity.storeImage: ImageView
    get() = (this as AndroidExtensionsBase).storeImage

val Fragment.titleContent: TextView
    get() = (this as AndroidExtensionsBase).titleContent

val Fragment.storeImage: ImageView
    get() = (this as AndroidExtensionsBase).storeImage

private inline val AndroidExtensionsBase.titleContent: TextView
    get() = findViewByIdCached(this, R.id.tv_store_title_content, TextView::class.java)

/**
 * The only ImageView in the file, looked up by its own id and separate from the RecyclerView of
 * images.
 */
private inline val AndroidExtensionsBase.storeImage: ImageView
    get() = findViewByIdCached(this, R.id.iv_store_img, ImageView::class.java)

val Activity.toolbarTitle: TextView
    get() = (this as AndroidExtensionsBase).toolbarTitle

val Fragment.toolbarTitle: TextView
    get() = (this as AndroidExtensionsBase).toolbarTitle

/**
 * Resolved by its own id, independently of mainToolbar.
 */
private inline val AndroidExtensionsBase.toolbarTitle: TextView
    get() = findViewByIdCached(this, R.id.tv_toolbar_title, TextView::class.java)

val Activity.bizLicLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).bizLicLayout

val Fragment.bizLicLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).bizLicLayout

/**
 * First of the LinearLayout getters; each shares its suffix with a Content getter above.
 */
private inline val AndroidExtensionsBase.bizLicLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_store_biz_lic, LinearLayout::class.java)

val Activity.locationLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).locationLayout

val Fragment.locationLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).locationLayout

private inline val AndroidExtensionsBase.locationLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_store_location, LinearLayout::class.java)

val Activity.ownerLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).ownerLayout

val Fragment.ownerLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).ownerLayout

private inline val AndroidExtensionsBase.ownerLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_store_owner, LinearLayout::class.java)

val Activity.professLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).professLayout

val Fragment.professLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).professLayout

private inline val AndroidExtensionsBase.professLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_store_profess, LinearLayout::class.java)

val Activity.serviceAreaLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).serviceAreaLayout

val Fragment.serviceAreaLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).serviceAreaLayout

private inline val AndroidExtensionsBase.serviceAreaLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_store_service_area, LinearLayout::class.java)

val Activity.serviceTypeLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).serviceTypeLayout

val Fragment.serviceTypeLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).serviceTypeLayout

private inline val AndroidExtensionsBase.serviceTypeLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_store_service_type, LinearLayout::class.java)

val Activity.titleLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).titleLayout

val Fragment.titleLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).titleLayout

private inline val AndroidExtensionsBase.titleLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_store_title, LinearLayout::class.java)

/**
 * Public side of the mainToolbar getter declared near the top; a receiver not implementing
 * AndroidExtensionsBase fails at this cast, before any lookup.
 */
val Activity.mainToolbar: Toolbar
    get() = (this as AndroidExtensionsBase).mainToolbar

/**
 * Casts the Fragment itself, not its host Activity, so the Fragment class must implement
 * AndroidExtensionsBase.
 */
val Fragment.mainToolbar: Toolbar
    get() = (this as AndroidExtensionsBase).mainToolbar
