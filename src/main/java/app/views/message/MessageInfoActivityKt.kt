package app.views.message

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * Exposes the views create_team_layout, toggle_layout and user_layout to activities and fragments.
 * All three are typed as plain View. The getters cast the receiver to b_2, so they fail with
 * ClassCastException on any receiver that does not implement it.
 */
val Activity.createTeamLayout: View get() = (this as b_2).createTeamLayout

val Fragment.createTeamLayout: View get() = (this as b_2).createTeamLayout

// Cached view lookup through the kace extension owner.
private val b_2.createTeamLayout: View inline get() = p(this, R.id.create_team_layout, View::class.java)
/**
 * Callers get only View methods here and must cast for widget-specific behaviour.
 */
val Activity.toggleLayout: View get() = (this as b_2).toggleLayout

val Fragment.toggleLayout: View get() = (this as b_2).toggleLayout

private val b_2.toggleLayout: View inline get() = p(this, R.id.toggle_layout, View::class.java)
val Activity.userLayout: View get() = (this as b_2).userLayout

val Fragment.userLayout: View get() = (this as b_2).userLayout

private val b_2.userLayout: View inline get() = p(this, R.id.user_layout, View::class.java)
