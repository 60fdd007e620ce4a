/*
 * Gives typed access to the views of the run-task extend layout: a RadioGroup under rg_extend_time
 * plus cancel and commit texts. Each id has Activity and Fragment accessors that cast to
 * AndroidExtensionsBase, and a file-private one for receivers already of that type.
 */
package ui.runtask

import android.app.Activity
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the run-task extend layout; Activity and Fragment owners are cast to the cache owner.
fun Activity.findExtendTimeGroup():RadioGroup=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rg_extend_time, RadioGroup::class.java)
/**
 * Throws ClassCastException if the Fragment does not implement AndroidExtensionsBase.
 */
fun Fragment.findExtendTimeGroup():RadioGroup=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rg_extend_time, RadioGroup::class.java)
private fun AndroidExtensionsBase.findExtendTimeGroup():RadioGroup=this.findViewByIdCached(this, R.id.rg_extend_time, RadioGroup::class.java)
fun Activity.findCancelText():TextView=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_cancel, TextView::class.java)
fun Fragment.findCancelText():TextView=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_cancel, TextView::class.java)
private fun AndroidExtensionsBase.findCancelText():TextView=this.findViewByIdCached(this, R.id.tv_cancel, TextView::class.java)
/**
 * Commit and cancel are both typed TextView, so callers attach click handling to plain text views
 * rather than buttons.
 */
fun Activity.findCommitText():TextView=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_commit, TextView::class.java)
fun Fragment.findCommitText():TextView=(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_commit, TextView::class.java)
private fun AndroidExtensionsBase.findCommitText():TextView=this.findViewByIdCached(this, R.id.tv_commit, TextView::class.java)
