/*
 * Supplies typed view properties for a store comment screen. These cover the toolbar title, store
 * name, location and image, an add-comment button, a divider, a comment input, a tag flow layout
 * and a word-count label. Each name has an Activity and a Fragment getter that cast the receiver
 * to AndroidExtensionsBase, so a receiver lacking it throws ClassCastException. Both getters
 * delegate to the private inline helper declared just below them. That helper calls
 * findViewByIdCached with the receiver, an R.id constant and the widget class.
 */
package ui.store

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.zhy.view.flowlayout.TagFlowLayout

// Cached view lookups; the Activity or Fragment receiver must implement AndroidExtensionsBase
val Activity.toolbarTitleView;					get() = (this as AndroidExtensionsBase).bindToolbarTitleView()
/**
 * The Fragment getter casts the Fragment itself, not its Activity, and resolves the same id as the
 * Activity getter.
 */
val Fragment.toolbarTitleView;					get() = (this as AndroidExtensionsBase).bindToolbarTitleView()

private inline fun AndroidExtensionsBase.bindToolbarTitleView(): TextView			= findViewByIdCached(this, R.id.tv_toolbar_title, TextView::class.java)

val Activity.storeNameView;						get() = (this as AndroidExtensionsBase).bindStoreNameView()
val Fragment.storeNameView;						get() = (this as AndroidExtensionsBase).bindStoreNameView()

private inline fun AndroidExtensionsBase.bindStoreNameView(): TextView = findViewByIdCached(this, R.id.tv_store_name, TextView::class.java)

val Activity.storeLocationView;						get() = (this as AndroidExtensionsBase).bindStoreLocationView()
val Fragment.storeLocationView;						get() = (this as AndroidExtensionsBase).bindStoreLocationView()

private inline fun AndroidExtensionsBase.bindStoreLocationView(): TextView = findViewByIdCached(this, R.id.tv_store_location, TextView::class.java)

val Activity.storeImageView;						get() = (this as AndroidExtensionsBase).bindStoreImageView()
val Fragment.storeImageView;						get() = (this as AndroidExtensionsBase).bindStoreImageView()

private inline fun AndroidExtensionsBase.bindStoreImageView(): ImageView = findViewByIdCached(this, R.id.iv_store_img, ImageView::class.java)

/**
 * This has the same name and the same main_toolbar id as the mainToolbar in package ui.revise. The
 * two are separate declarations, so changing one leaves the other unchanged.
 */
val Activity.mainToolbar;								get() = (this as AndroidExtensionsBase).bindMainToolbar()
val Fragment.mainToolbar;								get() = (this as AndroidExtensionsBase).bindMainToolbar()

private inline fun AndroidExtensionsBase.bindMainToolbar(): Toolbar			= findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

val Activity.commentAddButton;					get() = (this as AndroidExtensionsBase).bindCommentAddButton()
val Fragment.commentAddButton;					get() = (this as AndroidExtensionsBase).bindCommentAddButton()

private inline fun AndroidExtensionsBase.bindCommentAddButton(): Button = findViewByIdCached(this, R.id.bt_store_comment_add, Button::class.java)

val Activity.dividerView;							get() = (this as AndroidExtensionsBase).bindDividerView()
val Fragment.dividerView;							get() = (this as AndroidExtensionsBase).bindDividerView()

/**
 * Typed as plain View, so any view class can carry the divider id.
 */
private inline fun AndroidExtensionsBase.bindDividerView(): View = findViewByIdCached(this, R.id.divider, View::class.java)

val Activity.commentEditText;						get() = (this as AndroidExtensionsBase).bindCommentEditText()
val Fragment.commentEditText;						get() = (this as AndroidExtensionsBase).bindCommentEditText()

private inline fun AndroidExtensionsBase.bindCommentEditText(): EditText = findViewByIdCached(this, R.id.et_store_comment, EditText::class.java)

val Activity.commentTagLayout;						get() = (this as AndroidExtensionsBase).bindCommentTagLayout()
val Fragment.commentTagLayout;						get() = (this as AndroidExtensionsBase).bindCommentTagLayout()

/**
 * TagFlowLayout comes from the com.zhy flowlayout library, and this property is typed to that
 * class.
 */
private inline fun AndroidExtensionsBase.bindCommentTagLayout(): TagFlowLayout = findViewByIdCached(this, R.id.fl_comment_tag, TagFlowLayout::class.java)

val Activity.commentWordCountView;						get() = (this as AndroidExtensionsBase).bindCommentWordCountView()
val Fragment.commentWordCountView;						get() = (this as AndroidExtensionsBase).bindCommentWordCountView()

/**
 * This returns a TextView for tv_comment_word_num; the code here only finds the view and does not
 * count anything.
 */
private inline fun AndroidExtensionsBase.bindCommentWordCountView(): TextView = findViewByIdCached(this, R.id.tv_comment_word_num, TextView::class.java)
