/*
 * Gives an Activity or Fragment typed access to the home fragment container. Both public
 * extensions cast the receiver to AndroidExtensionsBase and share one private lookup.
 */
package app.ui.home4

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.home.R
import com.kanyun.kace.AndroidExtensionsBase

fun Activity.findHomeFragmentContainer(): FrameLayout = (this as AndroidExtensionsBase).findHomeFragmentContainer()

/**
 * The Fragment must implement AndroidExtensionsBase, or the `as` cast throws ClassCastException.
 */
fun Fragment.findHomeFragmentContainer(): FrameLayout = (this as AndroidExtensionsBase).findHomeFragmentContainer()

// Views are resolved through the owner's kace view cache.
private inline fun AndroidExtensionsBase.findHomeFragmentContainer(): FrameLayout = findViewByIdCached(this, R.id.home_fragment_container, FrameLayout::class.java)
