/*
 * Exposes the widgets of a borrow form as extension properties on View: edit fields, icons, row
 * layouts and labels. Each getter passes three things to g_2.a: its receiver, one R.id value and
 * the class literal of its declared type. It returns the result under that type. The getters store
 * nothing, so every read repeats the call, and callers that use one widget many times can keep it
 * in a local. The caller decides which View is the receiver.
 */
package viewbind.borrow

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

/**
 * The property names and resource ids are chosen independently, here and below. Renaming a
 * property does not change the id it reads, so match layouts by the id, not the name.
 */
val View.borrowAdvertisementEdit: EditText
    get() = g_2.a(this, R.id.et_borrow_adviertisement, EditText::class.java)

val View.borrowTimeEdit: EditText
    get() = g_2.a(this, R.id.et_borrow_borrow_time, EditText::class.java)

/**
 * Three edit properties are typed AutoSetEditText instead of EditText, and the class literal
 * follows the declared type. Keep the two the same when changing either.
 */
val View.constructureAreaEdit: AutoSetEditText
    get() = g_2.a(this, R.id.et_borrow_constructure_area, AutoSetEditText::class.java)

val View.priceEdit: AutoSetEditText
    get() = g_2.a(this, R.id.et_borrow_price, AutoSetEditText::class.java)

val View.wantIntroduceEdit: EditText
    get() = g_2.a(this, R.id.et_borrow_want_introduce, EditText::class.java)

val View.landAreaBorrowEdit: AutoSetEditText
    get() = g_2.a(this, R.id.et_landarea_borrow, AutoSetEditText::class.java)

val View.borrowAdvertisementIcon: IconicsImageView
    get() = g_2.a(this, R.id.iv_borrow_adviertisement, IconicsImageView::class.java)

val View.borrowTimeIcon: IconicsImageView
    get() = g_2.a(this, R.id.iv_borrow_borrow_time, IconicsImageView::class.java)

val View.constructureAreaIcon: IconicsImageView
    get() = g_2.a(this, R.id.iv_borrow_constructure_area, IconicsImageView::class.java)

val View.entryTimeIcon: IconicsImageView
    get() = g_2.a(this, R.id.iv_borrow_entry_time, IconicsImageView::class.java)

val View.priceIcon: IconicsImageView
    get() = g_2.a(this, R.id.iv_borrow_price, IconicsImageView::class.java)

/**
 * Each LinearLayout property gets its own id, separate from the edit, icon and text properties of
 * the same row.
 */
val View.borrowAdvertisementLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_borrow_adviertisement, LinearLayout::class.java)

val View.areaBuildLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_borrow_area_build_type, LinearLayout::class.java)

val View.borrowTimeLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_borrow_borrow_time, LinearLayout::class.java)

val View.constructureAreaLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_borrow_constructure_area, LinearLayout::class.java)

val View.entryTimeLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_borrow_entry_time, LinearLayout::class.java)

val View.priceLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_borrow_price, LinearLayout::class.java)

val View.landAreaBorrowLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_landarea_borrow, LinearLayout::class.java)

val View.borrowAdvertisementText: TextView
    get() = g_2.a(this, R.id.tv_borrow_adviertisement, TextView::class.java)

val View.borrowTimeText: TextView
    get() = g_2.a(this, R.id.tv_borrow_borrow_time, TextView::class.java)

val View.constructureAreaText: TextView
    get() = g_2.a(this, R.id.tv_borrow_constructure_area, TextView::class.java)

val View.entryTimeText: TextView
    get() = g_2.a(this, R.id.tv_borrow_entry_time, TextView::class.java)

/**
 * The entry time row is the only one in this file with two TextView properties and no edit
 * property.
 */
val View.entryTimeContentText: TextView
    get() = g_2.a(this, R.id.tv_borrow_entry_time_content, TextView::class.java)

val View.priceText: TextView
    get() = g_2.a(this, R.id.tv_borrow_price, TextView::class.java)

/**
 * This label's id carries a content segment in place of the tv_borrow_ prefix that the other
 * labels use.
 */
val View.areaBuildTypeText: TextView
    get() = g_2.a(this, R.id.tv_content_borrow_area_build_type, TextView::class.java)
