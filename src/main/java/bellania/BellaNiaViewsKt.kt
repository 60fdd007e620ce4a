/*
 * Gives activities and fragments typed access, by id, to the name, career and phone text views of
 * the meet-apply layout. Each public extension casts its receiver to AndroidExtensionsBase and
 * passes it, the id and the expected view class to findViewByIdCached. The private overloads make
 * the same call on a receiver that already is that base.
 */
package bellania

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 *  姓名
 */
fun Activity.findNameText(): TextView {
    // The as cast throws ClassCastException when the activity does not implement
    // AndroidExtensionsBase, so these lookups only work from activities that do.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_meet_apply_name, TextView::class.java)
}

/**
 * This is the same lookup as the Activity version, so the fragment must implement
 * AndroidExtensionsBase too.
 */
fun Fragment.findNameText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_meet_apply_name, TextView::class.java)
}

private fun AndroidExtensionsBase.findNameText(): TextView {
    return findViewByIdCached(this, R.id.tv_meet_apply_name, TextView::class.java)
}

/**
 *   职业
 */
fun Activity.findCareerText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_meet_apply_career, TextView::class.java)
}

fun Fragment.findCareerText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_meet_apply_career, TextView::class.java)
}

private fun AndroidExtensionsBase.findCareerText(): TextView {
    return findViewByIdCached(this, R.id.tv_meet_apply_career, TextView::class.java)
}

/**
 * 面脸人手机号
 */
fun Activity.findPhoneText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_meet_apply_phone, TextView::class.java)
}

fun Fragment.findPhoneText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_meet_apply_phone, TextView::class.java)
}

private fun AndroidExtensionsBase.findPhoneText(): TextView {
    return findViewByIdCached(this, R.id.tv_meet_apply_phone, TextView::class.java)
}
