package ui.mapfind

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/** View accessor for R.id.tv_map_find_select_item */
inline val Activity.tvMapFindSelectItem: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_map_find_select_item, TextView::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.tvMapFindSelectItem: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_map_find_select_item, TextView::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.tvMapFindSelectItem: TextView get() = findViewByIdCached(this, R.id.tv_map_find_select_item, TextView::class.java)
