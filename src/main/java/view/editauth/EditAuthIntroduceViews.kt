/*
 * Provides the close ImageView and content TextView of one layout as properties usable from either
 * an Activity or a Fragment, both routed through private inline getters that supply the id and
 * expected class to findViewByIdCached.
 */
package view.editauth

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Synthetic view accessors for R.layout.layout_edit_auth_introduce, resolved
 * through the view cache of the owning Activity or Fragment.
 */
public val Activity.iv_edit_auth_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_edit_auth_close

public val Fragment.iv_edit_auth_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_edit_auth_close

/**
 * The receiver type decides which getter runs: after the public getters' casts, this private
 * extension is the only match, so they do not recurse into themselves.
 */
private inline val AndroidExtensionsBase.iv_edit_auth_close: ImageView
    get() = findViewByIdCached(this, R.id.iv_edit_auth_close, ImageView::class.java)

public val Activity.tv_edit_auth_content: TextView
    get() = (this as AndroidExtensionsBase).tv_edit_auth_content

public val Fragment.tv_edit_auth_content: TextView
    get() = (this as AndroidExtensionsBase).tv_edit_auth_content

private inline val AndroidExtensionsBase.tv_edit_auth_content: TextView
    get() = findViewByIdCached(this, R.id.tv_edit_auth_content, TextView::class.java)
