/*
 * Resolves the icon and text views of an icon list item for Activity and Fragment hosts through
 * findViewByIdCached, casting the host to AndroidExtensionsBase first.
 */
package ui.iconitem

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the icon_list_item layout; the owner must implement AndroidExtensionsBase.

public inline val Activity.icon: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon, ImageView::class.java)

public inline val Fragment.icon: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon, ImageView::class.java)

private inline val AndroidExtensionsBase.icon: ImageView
  get() = findViewByIdCached(this, R.id.icon, ImageView::class.java)

/**
 * Named text but bound to R.id.text1; the short, generic names icon and text can clash with
 * same-named extensions imported from other layouts' files.
 */
public inline val Activity.text: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text1, TextView::class.java)

public inline val Fragment.text: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text1, TextView::class.java)

private inline val AndroidExtensionsBase.text: TextView
  get() = findViewByIdCached(this, R.id.text1, TextView::class.java)
