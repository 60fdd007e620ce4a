/*
 * Exposes the store main container FrameLayout to Activity and Fragment hosts, and each getter
 * casts its receiver to AndroidExtensionsBase before the lookup.
 */
package storemain

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Hosts are expected to implement AndroidExtensionsBase, which caches the looked-up views.
val Activity.fr_container: FrameLayout
    get() = findContainerByHost(this as AndroidExtensionsBase)

val Fragment.fr_container: FrameLayout
    get() = findContainerByHost(this as AndroidExtensionsBase)

/**
 * The class argument makes the returned view typed as a FrameLayout.
 */
private fun findContainerByHost(host: AndroidExtensionsBase): FrameLayout =
    host.findViewByIdCached(host, R.id.fr_container, FrameLayout::class.java)
