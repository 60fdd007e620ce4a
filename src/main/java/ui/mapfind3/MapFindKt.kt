package ui.mapfind3

import android.app.Activity
import android.widget.Button
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the activity_map_find layout; the host must implement AndroidExtensionsBase.

public fun Activity.getFindButton(): Button = findFindButton(this as AndroidExtensionsBase)

public fun Fragment.getFindButton(): Button = findFindButton(this as AndroidExtensionsBase)

/**
 * The getter is named for its role, but the id it reads is the short bt.
 */
private fun findFindButton(owner: AndroidExtensionsBase): Button = owner.findViewByIdCached(owner, R.id.bt, Button::class.java)
