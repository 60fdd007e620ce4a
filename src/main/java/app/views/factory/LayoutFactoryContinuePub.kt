/*
 * Exposes the tv_operate_continue_pub TextView to Activity and Fragment code through one shared
 * lookup.
 */
package app.views.factory

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passes the id and the expected class to findViewByIdCached, and both public accessors call this
 * getter after casting their receiver.
 */
private inline val AndroidExtensionsBase.`tv_operate_continue_pub`: TextView
	get() = findViewByIdCached(this, R.id.tv_operate_continue_pub, TextView::class.java)

public val Activity.`tv_operate_continue_pub`: TextView
	get() = (this as AndroidExtensionsBase).`tv_operate_continue_pub`

public val Fragment.`tv_operate_continue_pub`: TextView
	get() = (this as AndroidExtensionsBase).`tv_operate_continue_pub`
