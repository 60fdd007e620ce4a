/*
 * Provides cached lookups for an image view and a title view on both Activity and Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and delegates to a private inline
 * overload that names the id and the view class.
 */
package ln

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the view lookups.

fun Activity.getConfigItemImageView(): ImageView
        = (this as AndroidExtensionsBase).getConfigItemImageView()

fun Fragment.getConfigItemImageView(): ImageView
        = (this as AndroidExtensionsBase).getConfigItemImageView()

private inline fun AndroidExtensionsBase.getConfigItemImageView(): ImageView
        = findViewByIdCached(this, R.id.iv_config_item_img, ImageView::class.java)


fun Activity.getConfigItemTitleTextView(): TextView
        = (this as AndroidExtensionsBase).getConfigItemTitleTextView()

/**
 * The cast is what selects the private overload; without it this call would resolve to this same
 * Fragment function and recurse.
 */
fun Fragment.getConfigItemTitleTextView(): TextView
        = (this as AndroidExtensionsBase).getConfigItemTitleTextView()

private inline fun AndroidExtensionsBase.getConfigItemTitleTextView(): TextView
        = findViewByIdCached(this, R.id.tv_config_item_title, TextView::class.java)
