/*
 * Gives typed access to the five TextViews of the publish edit sheet layout. Each view has an
 * Activity getter, a Fragment getter and a file-private b_2 getter, and all of them pass the
 * receiver, its id and TextView::class.java to p. The Activity and Fragment getters cast the
 * receiver to b_2 first and throw ClassCastException if it is not one.
 */
package mine.publish

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Cached view lookups for the publish edit sheet layout

inline fun Activity.getCancelView(): TextView {
    // Every getter in this file returns TextView. If a layout change turns one of these ids into
    // another widget type, the class argument and the return type must be updated together.
    val base = this as b_2
    return base.p(base, R.id.tv_cancel, TextView::class.java)
}

inline fun Fragment.getCancelView(): TextView {
    val base = this as b_2
    return base.p(base, R.id.tv_cancel, TextView::class.java)
}

private inline fun b_2.getCancelView(): TextView {
	return p(this, R.id.tv_cancel, TextView::class.java)
}

inline fun Activity.getCloseView(): TextView {
    val base = this as b_2
    return base.p(base, R.id.tv_close, TextView::class.java)
}

inline fun Fragment.getCloseView(): TextView {
    val base = this as b_2
    return base.p(base, R.id.tv_close, TextView::class.java)
}

private inline fun b_2.getCloseView(): TextView {
	return p(this, R.id.tv_close, TextView::class.java)
}

inline fun Activity.getDeleteView(): TextView {
    val base = this as b_2
    // tv_delete and the other ids come from com.velvonix.v2.R, so they must exist in that module's
    // resources even though this file is in another package.
    return base.p(base, R.id.tv_delete, TextView::class.java)
}

inline fun Fragment.getDeleteView(): TextView {
    val base = this as b_2
    return base.p(base, R.id.tv_delete, TextView::class.java)
}

private inline fun b_2.getDeleteView(): TextView {
	return p(this, R.id.tv_delete, TextView::class.java)
}

inline fun Activity.getEditPlantPlanView(): TextView {
    val base = this as b_2
    return base.p(base, R.id.tv_edit_plant_plan, TextView::class.java)
}

inline fun Fragment.getEditPlantPlanView(): TextView {
    val base = this as b_2
    return base.p(base, R.id.tv_edit_plant_plan, TextView::class.java)
}

private inline fun b_2.getEditPlantPlanView(): TextView {
	return p(this, R.id.tv_edit_plant_plan, TextView::class.java)
}

inline fun Activity.getEditSelfView(): TextView {
    val base = this as b_2
    return base.p(base, R.id.tv_edit_self, TextView::class.java)
}

inline fun Fragment.getEditSelfView(): TextView {
    val base = this as b_2
    return base.p(base, R.id.tv_edit_self, TextView::class.java)
}

private inline fun b_2.getEditSelfView(): TextView {
	return p(this, R.id.tv_edit_self, TextView::class.java)
}
