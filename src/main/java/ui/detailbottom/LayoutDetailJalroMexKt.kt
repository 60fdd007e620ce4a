/*
 * Gives Activity and Fragment hosts typed access to the bottom bar of a detail screen: avatar,
 * collect, correct, contact and phone entries, each an icon or a text paired with its LinearLayout
 * container. Every accessor forwards the host, a resource id and the expected widget class to
 * findViewByIdCached; the public ones cast the host to AndroidExtensionsBase first, which throws
 * ClassCastException if the host does not implement it. The inner view and the container of one
 * entry are separate properties with separate ids. Declaration order carries no meaning; the
 * contact text's private variant sits apart from its public ones.
 */
package ui.detailbottom

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the layout_detail_bottom_holder layout; the owner must implement AndroidExtensionsBase.

private inline val AndroidExtensionsBase.detailBottomContactText: TextView
  get() = findViewByIdCached(this, R.id.tv_detail_bottom_contact, TextView::class.java)

/**
 * Pairs with detailBottomPhoneLayout; the text and its container resolve through different ids
 * with tv_ and ll_ prefixes, so renaming one in the layout leaves the other accessor intact.
 */
public inline val Activity.detailBottomPhoneText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_detail_bottom_phone, TextView::class.java)

public inline val Fragment.detailBottomPhoneText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_detail_bottom_phone, TextView::class.java)

private inline val AndroidExtensionsBase.detailBottomPhoneText: TextView
  get() = findViewByIdCached(this, R.id.tv_detail_bottom_phone, TextView::class.java)

/**
 * The avatar is typed ImageView; its container detailBottomAvatarLayout is looked up separately
 * under ll_detail_bottom_avatar.
 */
public inline val Activity.detailBottomAvatar: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_detail_bottom_avatar, ImageView::class.java)

public inline val Fragment.detailBottomAvatar: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_detail_bottom_avatar, ImageView::class.java)

private inline val AndroidExtensionsBase.detailBottomAvatar: ImageView
  get() = findViewByIdCached(this, R.id.iv_detail_bottom_avatar, ImageView::class.java)

/**
 * Collect and correct follow the same icon-plus-container pattern as the avatar, each with its own
 * id.
 */
public inline val Activity.detailBottomCollect: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_detail_bottom_collect, ImageView::class.java)

public inline val Fragment.detailBottomCollect: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_detail_bottom_collect, ImageView::class.java)

private inline val AndroidExtensionsBase.detailBottomCollect: ImageView
  get() = findViewByIdCached(this, R.id.iv_detail_bottom_collect, ImageView::class.java)

public inline val Activity.detailBottomCorrect: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_detail_bottom_correct, ImageView::class.java)

public inline val Fragment.detailBottomCorrect: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_detail_bottom_correct, ImageView::class.java)

private inline val AndroidExtensionsBase.detailBottomCorrect: ImageView
  get() = findViewByIdCached(this, R.id.iv_detail_bottom_correct, ImageView::class.java)

/**
 * Container accessors are typed LinearLayout; if the layout wraps an entry in another ViewGroup
 * subclass, the type here must change with it.
 */
public inline val Activity.detailBottomAvatarLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_detail_bottom_avatar, LinearLayout::class.java)

public inline val Fragment.detailBottomAvatarLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_detail_bottom_avatar, LinearLayout::class.java)

private inline val AndroidExtensionsBase.detailBottomAvatarLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_detail_bottom_avatar, LinearLayout::class.java)

public inline val Activity.detailBottomCollectLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_detail_bottom_collect, LinearLayout::class.java)

public inline val Fragment.detailBottomCollectLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_detail_bottom_collect, LinearLayout::class.java)

private inline val AndroidExtensionsBase.detailBottomCollectLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_detail_bottom_collect, LinearLayout::class.java)

/**
 * Contact container; the matching text is detailBottomContactText, whose private variant is
 * declared at the top of this file.
 */
public inline val Activity.detailBottomContactLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_detail_bottom_contact, LinearLayout::class.java)

public inline val Fragment.detailBottomContactLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_detail_bottom_contact, LinearLayout::class.java)

private inline val AndroidExtensionsBase.detailBottomContactLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_detail_bottom_contact, LinearLayout::class.java)

public inline val Activity.detailBottomCorrectLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_detail_bottom_correct, LinearLayout::class.java)

public inline val Fragment.detailBottomCorrectLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_detail_bottom_correct, LinearLayout::class.java)

private inline val AndroidExtensionsBase.detailBottomCorrectLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_detail_bottom_correct, LinearLayout::class.java)

/**
 * Phone container, the last of the five ll_detail_bottom_ entries.
 */
public inline val Activity.detailBottomPhoneLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_detail_bottom_phone, LinearLayout::class.java)

public inline val Fragment.detailBottomPhoneLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_detail_bottom_phone, LinearLayout::class.java)

private inline val AndroidExtensionsBase.detailBottomPhoneLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_detail_bottom_phone, LinearLayout::class.java)

/**
 * Public Activity and Fragment variants of the contact text; these inline getters embed
 * R.id.tv_detail_bottom_contact into each caller, so an id change needs the callers rebuilt.
 */
public inline val Activity.detailBottomContactText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_detail_bottom_contact, TextView::class.java)

public inline val Fragment.detailBottomContactText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_detail_bottom_contact, TextView::class.java)
