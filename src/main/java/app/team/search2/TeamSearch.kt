/*
 * Returns the team search field under a root View, typed as the NIM UI kit's clearable edit text.
 */
package app.team.search2

import android.view.View
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon

fun View.getSearchEditText(): ClearableEditTextWithIcon = findViewByIdCached(this, R.id.team_search_edittext, ClearableEditTextWithIcon::class.java)
