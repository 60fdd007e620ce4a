/*
 * Gives Activity and Fragment receivers typed access to one RecyclerView, found through
 * findViewByIdCached after casting the receiver to AndroidExtensionsBase.
 */
package ui.scene.imagepicker

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.library.R
import com.kanyun.kace.AndroidExtensionsBase

internal val Activity.rvImageContainer: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).rvImageContainer

internal val Fragment.rvImageContainer: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).rvImageContainer

/**
 * The property name is camelCase, but the id it looks up is R.id.rv_image_container from
 * com.velvonix.library.R.
 */
private inline val AndroidExtensionsBase.rvImageContainer: androidx.recyclerview.widget.RecyclerView
    get() = findViewByIdCached(this, R.id.rv_image_container, RecyclerView::class.java)
