/*
 * Gives an Activity or Fragment that implements AndroidExtensionsBase three TextView properties
 * for permission tips. Each name has public Activity and Fragment getters that cast the receiver
 * and read a private inline getter, which does the id lookup.
 */
package app.ui.avchat2

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Views are looked up through the host's view cache, so the host must implement AndroidExtensionsBase.

public val Activity.avchatPermissionTip1: TextView
    get() = (this as AndroidExtensionsBase).avchatPermissionTip1

/**
 * Casts the Fragment itself, not its Activity, so a Fragment lacking the interface throws
 * ClassCastException.
 */
public val Fragment.avchatPermissionTip1: TextView
    get() = (this as AndroidExtensionsBase).avchatPermissionTip1

/**
 * Inlined into both public getters; being private, it is reachable only through them in this file.
 */
private inline val AndroidExtensionsBase.avchatPermissionTip1: TextView
    get() = findViewByIdCached<TextView>(this, R.id.avchat_permission_tip_1, TextView::class.java)

public val Activity.avchatPermissionTip2: TextView
    get() = (this as AndroidExtensionsBase).avchatPermissionTip2

public val Fragment.avchatPermissionTip2: TextView
    get() = (this as AndroidExtensionsBase).avchatPermissionTip2

private inline val AndroidExtensionsBase.avchatPermissionTip2: TextView
    get() = findViewByIdCached<TextView>(this, R.id.avchat_permission_tip_2, TextView::class.java)

public val Activity.avchatPermissionTip3: TextView
    get() = (this as AndroidExtensionsBase).avchatPermissionTip3

public val Fragment.avchatPermissionTip3: TextView
    get() = (this as AndroidExtensionsBase).avchatPermissionTip3

private inline val AndroidExtensionsBase.avchatPermissionTip3: TextView
    get() = findViewByIdCached<TextView>(this, R.id.avchat_permission_tip_3, TextView::class.java)
