package ui.simplespinneritemold

import android.app.Activity
import android.widget.CheckedTextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the simple_spinner_item_old layout; the host must implement AndroidExtensionsBase.

public fun Activity.getSpinnerText(): CheckedTextView = findSpinnerText(this as AndroidExtensionsBase)

public fun Fragment.getSpinnerText(): CheckedTextView = findSpinnerText(this as AndroidExtensionsBase)

/**
 * text1 is resolved from com.velvonix.v2.R, not android.R, so the layout must use the app's own text1
 * id.
 */
private fun findSpinnerText(owner: AndroidExtensionsBase): CheckedTextView = owner.findViewByIdCached(owner, R.id.text1, CheckedTextView::class.java)
