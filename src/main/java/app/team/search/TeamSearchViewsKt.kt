/*
 * Exposes the team search field through Activity and Fragment extensions that cast the receiver to
 * b_2 and delegate to one private lookup passing team_search_edittext and
 * ClearableEditTextWithIcon to p. A receiver that does not implement b_2 throws
 * ClassCastException.
 */
package app.team.search

import android.app.Activity
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon

// Cached view lookups for the team search screen; the receiver must implement b_2.

fun Activity.getTeamSearchEditText(): ClearableEditTextWithIcon {
    val base = this as b_2
    return base.getTeamSearchEditText()
}

fun Fragment.getTeamSearchEditText(): ClearableEditTextWithIcon {
    val base = this as b_2
    return base.getTeamSearchEditText()
}

private fun b_2.getTeamSearchEditText(): ClearableEditTextWithIcon {
    return p(this, R.id.team_search_edittext, ClearableEditTextWithIcon::class.java)
}
