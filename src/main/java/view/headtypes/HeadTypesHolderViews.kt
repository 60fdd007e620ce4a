package view.headtypes

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Synthetic view accessors for R.layout.layout_head_types_holder, resolved
 * through the view cache of the owning Activity or Fragment.
 */
public val Activity.tv_cell_head: TextView
    get() = (this as AndroidExtensionsBase).tv_cell_head

public val Fragment.tv_cell_head: TextView
    get() = (this as AndroidExtensionsBase).tv_cell_head

/**
 * Single lookup for R.id.tv_cell_head. The Activity and Fragment getters above only cast and
 * delegate here.
 */
private inline val AndroidExtensionsBase.tv_cell_head: TextView
    get() = findViewByIdCached(this, R.id.tv_cell_head, TextView::class.java)
