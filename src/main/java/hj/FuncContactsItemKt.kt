/*
 * Exposes four views of one layout as properties on both Activity and Fragment. Each public getter
 * casts its receiver to AndroidExtensionsBase and hands off to a private inline getter of the same
 * name, which calls findViewByIdCached with the view's R.id and its expected class.
 */
package hj

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast uses as, so reading this on an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException instead of returning null.
 */
internal val Activity.bottomLine: View get() = (this as AndroidExtensionsBase).bottomLine

internal val Fragment.bottomLine: View get() = (this as AndroidExtensionsBase).bottomLine

private inline val AndroidExtensionsBase.bottomLine: View get() = findViewByIdCached(this, R.id.bottomLine, View::class.java)

internal val Activity.imgHead: ImageView get() = (this as AndroidExtensionsBase).imgHead

internal val Fragment.imgHead: ImageView get() = (this as AndroidExtensionsBase).imgHead

private inline val AndroidExtensionsBase.imgHead: ImageView get() = findViewByIdCached(this, R.id.img_head, ImageView::class.java)

internal val Activity.tabNewMsgLabel: TextView get() = (this as AndroidExtensionsBase).tabNewMsgLabel

internal val Fragment.tabNewMsgLabel: TextView get() = (this as AndroidExtensionsBase).tabNewMsgLabel

private inline val AndroidExtensionsBase.tabNewMsgLabel: TextView get() = findViewByIdCached(this, R.id.tab_new_msg_label, TextView::class.java)

internal val Activity.tvFuncName: TextView get() = (this as AndroidExtensionsBase).tvFuncName

internal val Fragment.tvFuncName: TextView get() = (this as AndroidExtensionsBase).tvFuncName

private inline val AndroidExtensionsBase.tvFuncName: TextView get() = findViewByIdCached(this, R.id.tv_func_name, TextView::class.java)
