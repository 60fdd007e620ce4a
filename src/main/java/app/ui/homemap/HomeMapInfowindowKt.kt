package app.ui.homemap

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// The host activity or fragment must implement AndroidExtensionsBase, which caches the looked-up views.
val Activity.clickToMapText: TextView? get() = (this as AndroidExtensionsBase).clickToMapText

/**
 * The cast selects the private AndroidExtensionsBase getter; without it this property would call
 * itself and recurse.
 */
val Fragment.clickToMapText: TextView? get() = (this as AndroidExtensionsBase).clickToMapText

private inline val AndroidExtensionsBase.clickToMapText: TextView? get() = findViewByIdCached(this, R.id.tv_home_click_to_map, TextView::class.java)
