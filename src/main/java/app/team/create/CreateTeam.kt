/*
 * Returns three sections of the team creation screen under a root View as plain Views, so callers
 * must cast them for layout-specific calls.
 */
package app.team.create

import android.view.View
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

fun View.getCreateTeamLayout(): View = findViewByIdCached(this, R.id.create_team_layout, View::class.java)

fun View.getToggleLayout(): View = findViewByIdCached(this, R.id.toggle_layout, View::class.java)

fun View.getUserLayout(): View = findViewByIdCached(this, R.id.user_layout, View::class.java)
