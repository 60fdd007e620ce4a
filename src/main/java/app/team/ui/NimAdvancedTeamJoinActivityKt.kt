/*
 * Gives Activity and Fragment code typed access to a team join layout. It covers a join button,
 * member count, team name and type labels, a NIM HeadImageView for the team image, and a wrapping
 * LinearLayout. Each public pair delegates to one private b_2 extension, which passes the view ID
 * and class to p.
 */
package app.team.ui

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

// Cached view lookups; Activity and Fragment receivers are treated as the view cache owner.
private inline val b_2.applyJoin:Button get() = p(this, R.id.apply_join, Button::class.java)
/**
 * Both receivers are cast to b_2 unchecked. A host that does not implement b_2 fails with
 * ClassCastException on first access.
 */
val Activity.applyJoin:Button get() = (this as b_2).applyJoin
val Fragment.applyJoin:Button get() = (this as b_2).applyJoin
private inline val b_2.memberCount:TextView get() = p(this, R.id.member_count, TextView::class.java)
val Activity.memberCount:TextView get() = (this as b_2).memberCount
val Fragment.memberCount:TextView get() = (this as b_2).memberCount
private inline val b_2.teamHeadImage:HeadImageView get() = p(this, R.id.team_head_image, HeadImageView::class.java)
val Activity.teamHeadImage:HeadImageView get() = (this as b_2).teamHeadImage
val Fragment.teamHeadImage:HeadImageView get() = (this as b_2).teamHeadImage
private inline val b_2.teamName:TextView get() = p(this, R.id.team_name, TextView::class.java)
val Activity.teamName:TextView get() = (this as b_2).teamName
val Fragment.teamName:TextView get() = (this as b_2).teamName
private inline val b_2.teamType:TextView get() = p(this, R.id.team_type, TextView::class.java)
val Activity.teamType:TextView get() = (this as b_2).teamType
val Fragment.teamType:TextView get() = (this as b_2).teamType
/**
 * teamWrap is the only container among these views; the rest are single widgets.
 */
private inline val b_2.teamWrap:LinearLayout get() = p(this, R.id.team_wrap, LinearLayout::class.java)
val Activity.teamWrap:LinearLayout get() = (this as b_2).teamWrap
val Fragment.teamWrap:LinearLayout get() = (this as b_2).teamWrap
