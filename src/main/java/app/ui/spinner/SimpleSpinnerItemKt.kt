package app.ui.spinner

import android.app.Activity
import android.widget.CheckedTextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the simple_spinner_item layout; the receiver must implement AndroidExtensionsBase.

fun Activity.findSpinnerText() = (this as AndroidExtensionsBase).findSpinnerText()

fun Fragment.findSpinnerText() = (this as AndroidExtensionsBase).findSpinnerText()

/**
 * R is com.velvonix.v2.R, so this reads the app's own text1 id, not android.R.id.text1.
 */
private inline fun AndroidExtensionsBase.findSpinnerText() = findViewByIdCached(this, R.id.text1, CheckedTextView::class.java)
