/*
 * Gives Activity and Fragment getters for a guide background ImageView and a Toolbar. Each getter
 * casts its receiver to AndroidExtensionsBase and resolves the view through findViewByIdCached,
 * using ids from the meet component's R class.
 */
package app.meet.guide

import android.app.Activity
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.meetIvGuideBg
    get() = (this as AndroidExtensionsBase).meetIvGuideBg

val Fragment.meetIvGuideBg
    get() = (this as AndroidExtensionsBase).meetIvGuideBg

/**
 * This private inline getter is the only place the id and type are given, so both public getters
 * share them.
 */
private inline val AndroidExtensionsBase.meetIvGuideBg
    get() = findViewByIdCached<ImageView>(this, R.id.meet_iv_guide_bg, ImageView::class.java)

val Activity.toolbar
    get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.toolbar
    get() = findViewByIdCached<Toolbar>(this, R.id.toolbar, Toolbar::class.java)
