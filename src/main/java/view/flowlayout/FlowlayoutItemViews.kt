/*
 * Gives an Activity or Fragment typed access to the icon and text views of one layout item, with
 * each public property casting its receiver to AndroidExtensionsBase and delegating to a private
 * inline getter.
 */
package view.flowlayout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Synthetic view accessors for R.layout.layout_flowlayout_item, resolved
 * through the view cache of the owning Activity or Fragment.
 */
public val Activity.flow_iv: ImageView
    get() = (this as AndroidExtensionsBase).flow_iv

public val Fragment.flow_iv: ImageView
    get() = (this as AndroidExtensionsBase).flow_iv

private inline val AndroidExtensionsBase.flow_iv: ImageView
    get() = findViewByIdCached(this, R.id.flow_iv, ImageView::class.java)

public val Activity.flow_tv: TextView
    get() = (this as AndroidExtensionsBase).flow_tv

public val Fragment.flow_tv: TextView
    get() = (this as AndroidExtensionsBase).flow_tv

/**
 * The class literal passed alongside the id is TextView, the same type the property declares and
 * returns.
 */
private inline val AndroidExtensionsBase.flow_tv: TextView
    get() = findViewByIdCached(this, R.id.flow_tv, TextView::class.java)
