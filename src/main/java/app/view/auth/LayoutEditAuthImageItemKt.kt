/*
 * Gives activities and fragments typed access to the edit-auth item image view by casting them to
 * AndroidExtensionsBase and delegating to a private cached lookup.
 */
package app.view.auth

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Cached view accessors for the layout_edit_auth_image_item layout.
 */

val Activity.iv_edit_auth_item: ImageView get() = (this as AndroidExtensionsBase).iv_edit_auth_item
val Fragment.iv_edit_auth_item: ImageView get() = (this as AndroidExtensionsBase).iv_edit_auth_item
/**
 * Private and inline, so its body is copied into both public getters.
 */
private inline val AndroidExtensionsBase.iv_edit_auth_item: ImageView get() = findViewByIdCached(this, R.id.iv_edit_auth_item, ImageView::class.java)
