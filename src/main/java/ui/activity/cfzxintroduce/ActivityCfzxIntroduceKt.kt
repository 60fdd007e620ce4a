/*
 * Exposes three views as extension properties on Activity and Fragment, with ids taken from
 * com.app.component.about.R. Each public accessor casts its receiver to AndroidExtensionsBase and
 * hands off to a private inline twin that calls findViewByIdCached with the id and the expected
 * class. A host Activity or Fragment that does not implement that interface fails with
 * ClassCastException before any lookup.
 */
package ui.activity.cfzxintroduce

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.app.component.about.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * After the cast the static receiver type is AndroidExtensionsBase, so the call resolves to the
 * private property below instead of recursing into this Activity extension.
 */
internal val Activity.activity_about_cfzx: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).activity_about_cfzx

internal val Fragment.activity_about_cfzx: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).activity_about_cfzx

private inline val AndroidExtensionsBase.activity_about_cfzx: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.activity_about_cfzx, LinearLayout::class.java)

internal val Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = (this as AndroidExtensionsBase).toolbar

internal val Fragment.toolbar: androidx.appcompat.widget.Toolbar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)

internal val Activity.tv_cfzx_introduce: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_cfzx_introduce

internal val Fragment.tv_cfzx_introduce: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_cfzx_introduce

private inline val AndroidExtensionsBase.tv_cfzx_introduce: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_cfzx_introduce, TextView::class.java)
