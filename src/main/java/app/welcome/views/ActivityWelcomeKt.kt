/*
 * Gives an Activity or Fragment a cached lookup of the welcome screen's RelativeLayout by casting
 * the receiver to AndroidExtensionsBase and calling findViewByIdCached through a private inline
 * helper.
 */
package app.welcome.views

import android.app.Activity
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Cached view lookups for the welcome layout.
 */
fun Activity.findWelcomeLayout() = (this as AndroidExtensionsBase).findWelcomeLayout()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findWelcomeLayout() = findViewByIdCached(this, R.id.activity_welcome, RelativeLayout::class.java)

fun Fragment.findWelcomeLayout() = (this as AndroidExtensionsBase).findWelcomeLayout()
