/*
 * Lets an Activity or Fragment that implements AndroidExtensionsBase fetch the tv_operate_obravio
 * TextView; the two public functions cast their receiver and share one private findViewByIdCached
 * lookup.
 */
package app.task

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

public fun Activity.findOperateObravioViewInActivity(): TextView = (this as AndroidExtensionsBase).findOperateObravioViewInHost()

public fun Fragment.findOperateObravioViewInFragment(): TextView = (this as AndroidExtensionsBase).findOperateObravioViewInHost()

private fun AndroidExtensionsBase.findOperateObravioViewInHost(): TextView = findViewByIdCached(this, R.id.tv_operate_obravio, TextView::class.java)
