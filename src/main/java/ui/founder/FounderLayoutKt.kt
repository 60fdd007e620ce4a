/*
 * Exposes the founder layout's container and confirm TextView on Activity and Fragment through the
 * same cast to AndroidExtensionsBase and cached id lookup.
 */
package ui.founder

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// View accessors for layout_founder; each lookup goes through the Kace view cache of its owner.
@PublishedApi
internal val Activity.ll_founder: LinearLayout get() = (this as AndroidExtensionsBase).ll_founder
@PublishedApi
internal val Fragment.ll_founder: LinearLayout get() = (this as AndroidExtensionsBase).ll_founder
/**
 * The property name and R.id name are identical, so a layout id rename requires renaming this
 * property as well.
 */
private inline val AndroidExtensionsBase.ll_founder: LinearLayout
		 get() = findViewByIdCached<LinearLayout>(this, R.id.ll_founder, LinearLayout::class.java)

val Activity.tv_confirm_founder: TextView get() = (this as AndroidExtensionsBase).tv_confirm_founder
@PublishedApi
internal val Fragment.tv_confirm_founder: TextView get() = (this as AndroidExtensionsBase).tv_confirm_founder
private inline val AndroidExtensionsBase.tv_confirm_founder: TextView
		 get() = findViewByIdCached<TextView>(this, R.id.tv_confirm_founder, TextView::class.java)
