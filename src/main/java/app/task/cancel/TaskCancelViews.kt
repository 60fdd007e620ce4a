/*
 * Offers the task cancel screen's views as getters on Activity and Fragment: an edit field, cancel
 * and commit texts, an image pick tip and a title. Each public pair casts its receiver to
 * AndroidExtensionsBase. It then delegates to a private inline getter that calls
 * findViewByIdCached with the id and widget class. A receiver that does not implement that
 * interface throws ClassCastException on access.
 */
package app.task.cancel

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.etCancelContent
    get() = (this as AndroidExtensionsBase).etCancelContent

/**
 * The Fragment itself is cast, so the fragment class, not its host activity, must implement
 * AndroidExtensionsBase.
 */
val Fragment.etCancelContent
    get() = (this as AndroidExtensionsBase).etCancelContent

private inline val AndroidExtensionsBase.etCancelContent
    get() = findViewByIdCached<EditText>(this, R.id.et_cancel_content, EditText::class.java)

val Activity.tvCancel
    get() = (this as AndroidExtensionsBase).tvCancel

val Fragment.tvCancel
    get() = (this as AndroidExtensionsBase).tvCancel

private inline val AndroidExtensionsBase.tvCancel
    get() = findViewByIdCached<TextView>(this, R.id.tv_cancel, TextView::class.java)

val Activity.tvCommit
    get() = (this as AndroidExtensionsBase).tvCommit

val Fragment.tvCommit
    get() = (this as AndroidExtensionsBase).tvCommit

private inline val AndroidExtensionsBase.tvCommit
    get() = findViewByIdCached<TextView>(this, R.id.tv_commit, TextView::class.java)

val Activity.tvImgPickTip
    get() = (this as AndroidExtensionsBase).tvImgPickTip

val Fragment.tvImgPickTip
    get() = (this as AndroidExtensionsBase).tvImgPickTip

private inline val AndroidExtensionsBase.tvImgPickTip
    get() = findViewByIdCached<TextView>(this, R.id.tv_img_pick_tip, TextView::class.java)

val Activity.tvTaskCancelTitle
    get() = (this as AndroidExtensionsBase).tvTaskCancelTitle

val Fragment.tvTaskCancelTitle
    get() = (this as AndroidExtensionsBase).tvTaskCancelTitle

private inline val AndroidExtensionsBase.tvTaskCancelTitle
    get() = findViewByIdCached<TextView>(this, R.id.tv_task_cancel_title, TextView::class.java)
