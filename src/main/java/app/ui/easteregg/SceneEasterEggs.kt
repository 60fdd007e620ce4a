/*
 * Exposes the about-module layout's content text and toolbar as typed properties on any Activity
 * or Fragment that also implements AndroidExtensionsBase, with each getter handing its id and view
 * class to findViewByIdCached.
 */
package app.ui.easteregg

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.app.component.about.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
val Activity.contentTextView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content, TextView::class.java)
val Fragment.contentTextView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content, TextView::class.java)
private val AndroidExtensionsBase.contentTextView: TextView get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)
val Activity.toolbar: Toolbar get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)
val Fragment.toolbar: Toolbar get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)
private val AndroidExtensionsBase.toolbar: Toolbar get() = findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)
