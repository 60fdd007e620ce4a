/*
 * Provides one TextView getter for Activities and Fragments: both public getters cast the receiver
 * to AndroidExtensionsBase and share a private inline getter that calls findViewByIdCached with
 * this id.
 */
package app.layout.taskcloseoperate

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.tvOperateTaskClose: TextView get() = (this as AndroidExtensionsBase).tvOperateTaskClose

public val Fragment.tvOperateTaskClose: TextView get()= (this as AndroidExtensionsBase).tvOperateTaskClose

private inline val AndroidExtensionsBase.tvOperateTaskClose: TextView get() = findViewByIdCached(this, com.velvonix.v2.R.id.tv_operate_task_close, TextView::class.java)
