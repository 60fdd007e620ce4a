package app.views.paycity

import android.app.Activity
import android.widget.CheckedTextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment accessors cast their receiver to AndroidExtensionsBase and use its cached view lookup.

val Activity.tvCheckItem: CheckedTextView get() = (this as AndroidExtensionsBase).tvCheckItem
val Fragment.tvCheckItem: CheckedTextView get() = (this as AndroidExtensionsBase).tvCheckItem
/**
 * CheckedTextView is passed rather than TextView, so callers get the checked-state API without
 * casting.
 */
private inline val AndroidExtensionsBase.tvCheckItem: CheckedTextView get() = findViewByIdCached(this, R.id.tv_check_item, CheckedTextView::class.java)
