/*
 * Gives Activity and Fragment receivers typed access to the icon and info views of a detail header
 * item. Each getter casts its host to AndroidExtensionsBase and delegates to a private lookup by
 * id.
 */
package detailhead

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Hosts are expected to implement AndroidExtensionsBase, which caches the looked-up views.
val Activity.iv_head_item_icon: ImageView
    get() = findHeadItemIconByHost(this as AndroidExtensionsBase)

val Fragment.iv_head_item_icon: ImageView
    get() = findHeadItemIconByHost(this as AndroidExtensionsBase)

/**
 * Reading either property on a host that lacks AndroidExtensionsBase throws ClassCastException
 * before any lookup happens.
 */
private fun findHeadItemIconByHost(host: AndroidExtensionsBase): ImageView =
    host.findViewByIdCached(host, R.id.iv_head_item_icon, ImageView::class.java)

val Activity.tv_head_item_info: TextView
    get() = findHeadItemInfoByHost(this as AndroidExtensionsBase)

val Fragment.tv_head_item_info: TextView
    get() = findHeadItemInfoByHost(this as AndroidExtensionsBase)

private fun findHeadItemInfoByHost(host: AndroidExtensionsBase): TextView =
    host.findViewByIdCached(host, R.id.tv_head_item_info, TextView::class.java)
