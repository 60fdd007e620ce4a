/*
 * Provides typed lookups for three text views, tv_meet_apply_career, tv_meet_apply_name and
 * tv_meet_apply_phone, from either an Activity or a Fragment. Each public getter casts its host to
 * AndroidExtensionsBase and delegates to a private extension that calls findViewByIdCached with
 * the host as owner. A host that does not implement AndroidExtensionsBase throws
 * ClassCastException.
 */
package views.bellania

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast makes the static receiver AndroidExtensionsBase, so the call binds to the private
 * overload below instead of recursing into this function.
 */
fun Activity.getBellaNiaCareer(): TextView = (this as AndroidExtensionsBase).getBellaNiaCareer()

fun Fragment.getBellaNiaCareer(): TextView {
    return (this as AndroidExtensionsBase).getBellaNiaCareer()
}

private fun AndroidExtensionsBase.getBellaNiaCareer(): TextView {
    return findViewByIdCached(this, R.id.tv_meet_apply_career, TextView::class.java)
}

fun Activity.getBellaNiaName(): TextView = (this as AndroidExtensionsBase).getBellaNiaName()

fun Fragment.getBellaNiaName(): TextView {
    return (this as AndroidExtensionsBase).getBellaNiaName()
}

private fun AndroidExtensionsBase.getBellaNiaName(): TextView {
    return findViewByIdCached(this, R.id.tv_meet_apply_name, TextView::class.java)
}

fun Activity.getBellaNiaPhone(): TextView = (this as AndroidExtensionsBase).getBellaNiaPhone()

fun Fragment.getBellaNiaPhone(): TextView {
    return (this as AndroidExtensionsBase).getBellaNiaPhone()
}

private fun AndroidExtensionsBase.getBellaNiaPhone(): TextView {
    return findViewByIdCached(this, R.id.tv_meet_apply_phone, TextView::class.java)
}
