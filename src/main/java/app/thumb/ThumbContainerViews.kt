/*
 * Exposes the thumb container LinearLayout on Activity and Fragment. Each getter casts its
 * receiver to AndroidExtensionsBase and calls findViewByIdCached with R.id.ll_thumb_container and
 * LinearLayout::class.java.
 */
package app.thumb

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.llThumbContainer
    get() = (this as AndroidExtensionsBase).llThumbContainer

val Fragment.llThumbContainer
    get() = (this as AndroidExtensionsBase).llThumbContainer

private inline val AndroidExtensionsBase.llThumbContainer
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll_thumb_container, LinearLayout::class.java)
