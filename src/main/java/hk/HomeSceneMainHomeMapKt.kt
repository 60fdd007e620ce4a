/*
 * Gives Activity and Fragment typed access to two views by id, a FrameLayout and a
 * ConstraintLayout, through AndroidExtensionsBase and findViewByIdCached.
 */
package hk

import android.app.Activity
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.velvonix.v2.component.home.R
import com.kanyun.kace.AndroidExtensionsBase

internal val Activity.homeFrMap: FrameLayout get() = (this as AndroidExtensionsBase).homeFrMap

internal val Fragment.homeFrMap: FrameLayout get() = (this as AndroidExtensionsBase).homeFrMap

/**
 * These ids resolve against com.velvonix.v2.component.home.R, not the com.velvonix.v2.R imported
 * by the other files.
 */
private inline val AndroidExtensionsBase.homeFrMap: FrameLayout get() = findViewByIdCached(this, R.id.home_fr_map, FrameLayout::class.java)

internal val Activity.homeLlMapContainer: ConstraintLayout get() =
	(this as AndroidExtensionsBase).homeLlMapContainer

internal val Fragment.homeLlMapContainer: ConstraintLayout get() =
	(this as AndroidExtensionsBase).homeLlMapContainer

private inline val AndroidExtensionsBase.homeLlMapContainer: ConstraintLayout get() =
	findViewByIdCached(this, R.id.home_ll_map_container, ConstraintLayout::class.java)
