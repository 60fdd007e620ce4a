/*
 * Exposes simple_recycle_view as a RecyclerView on Activity and Fragment. Both public getters cast
 * the receiver to AndroidExtensions, which throws if it is not one, and share a private lookup by
 * R.id and RecyclerView class.
 */
package app.ui.simplerecycle

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensions

public val Activity.simple_recycle_view: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensions).simple_recycle_view

public val Fragment.simple_recycle_view: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensions).simple_recycle_view

private val AndroidExtensions.simple_recycle_view: androidx.recyclerview.widget.RecyclerView
    get() = findViewByIdCached(this, R.id.simple_recycle_view, RecyclerView::class.java)
