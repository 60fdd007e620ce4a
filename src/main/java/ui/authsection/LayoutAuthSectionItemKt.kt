/*
 * Exposes the views of an auth section item row as extension properties on Activity and Fragment,
 * each resolving one view id through the host's findViewByIdCached with the expected widget class.
 * Every public getter first casts its receiver to AndroidExtensionsBase, so the host class must
 * implement that interface before any property is read, or the cast throws ClassCastException.
 * Each view has three variants: one on Activity, one on Fragment, and a file-private one on
 * AndroidExtensionsBase that needs no cast. Because the getters are inline, their bodies,
 * including the id constant, are copied into each call site, so callers must be rebuilt after an
 * id change.
 */
package ui.authsection

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the layout_auth_section_item layout; the owner must implement AndroidExtensionsBase.

public inline val Activity.authSectionHeader: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.auth_section_header, RelativeLayout::class.java)

/**
 * The Fragment passes itself as the owner, so which view tree is searched for a Fragment receiver
 * is decided inside findViewByIdCached, not here.
 */
public inline val Fragment.authSectionHeader: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.auth_section_header, RelativeLayout::class.java)

/**
 * The receiver is already the base type, so no cast is needed; being private, this variant is
 * visible only inside this file.
 */
private inline val AndroidExtensionsBase.authSectionHeader: RelativeLayout
  get() = findViewByIdCached(this, R.id.auth_section_header, RelativeLayout::class.java)

/**
 * The property name differs from the id iv_service_auth_type_item, so search by the id when
 * tracing where this icon is declared in the layout.
 */
public inline val Activity.serviceAuthTypeItemIcon: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_service_auth_type_item, ImageView::class.java)

public inline val Fragment.serviceAuthTypeItemIcon: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_service_auth_type_item, ImageView::class.java)

private inline val AndroidExtensionsBase.serviceAuthTypeItemIcon: ImageView
  get() = findViewByIdCached(this, R.id.iv_service_auth_type_item, ImageView::class.java)

public inline val Activity.authTypeOperation: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_auth_type_operation, TextView::class.java)

public inline val Fragment.authTypeOperation: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_auth_type_operation, TextView::class.java)

private inline val AndroidExtensionsBase.authTypeOperation: TextView
  get() = findViewByIdCached(this, R.id.tv_auth_type_operation, TextView::class.java)

public inline val Activity.authTypePushToHome: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_auth_type_push_to_home, TextView::class.java)

public inline val Fragment.authTypePushToHome: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_auth_type_push_to_home, TextView::class.java)

private inline val AndroidExtensionsBase.authTypePushToHome: TextView
  get() = findViewByIdCached(this, R.id.tv_auth_type_push_to_home, TextView::class.java)

public inline val Activity.authTypeStatus: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_auth_type_status, TextView::class.java)

public inline val Fragment.authTypeStatus: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_auth_type_status, TextView::class.java)

private inline val AndroidExtensionsBase.authTypeStatus: TextView
  get() = findViewByIdCached(this, R.id.tv_auth_type_status, TextView::class.java)

public inline val Activity.serviceAuthTypeItemName: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_service_auth_type_item_name, TextView::class.java)

public inline val Fragment.serviceAuthTypeItemName: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_service_auth_type_item_name, TextView::class.java)

private inline val AndroidExtensionsBase.serviceAuthTypeItemName: TextView
  get() = findViewByIdCached(this, R.id.tv_service_auth_type_item_name, TextView::class.java)
