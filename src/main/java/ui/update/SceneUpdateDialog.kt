/*
 * Gives Activity and Fragment typed access to an ImageView and a TextView from the update
 * component's layout. Each is read through a private inline lookup on AndroidExtensionsBase and
 * public wrappers that cast the receiver to that type.
 */
package ui.update

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.update.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Ids resolve against com.velvonix.v2.component.update.R. The receiver must implement
 * AndroidExtensionsBase, or the cast throws when the property is read.
 */
private inline val AndroidExtensionsBase.ivUpdateClose: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_update_close, ImageView::class.java)

/**
 * Each read of this property calls findViewByIdCached again through the inlined private getter.
 */
val Activity.ivUpdateClose: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivUpdateClose

val Fragment.ivUpdateClose: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivUpdateClose

private inline val AndroidExtensionsBase.tvUpdateContent: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_update_content, TextView::class.java)

val Activity.tvUpdateContent: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvUpdateContent

val Fragment.tvUpdateContent: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvUpdateContent
