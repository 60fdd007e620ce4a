/*
 * View lookups for a team card, handing each id with its widget class to g_2.a. They cover an
 * apply-join Button, member count, name and type TextViews, and a wrapping LinearLayout.
 */
package ui.team

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

fun View.findApplyJoinButton() = g_2.a(this, R.id.apply_join, Button::class.java)

fun View.findMemberCount() = g_2.a(this, R.id.member_count, TextView::class.java)

/**
 * team_head_image is requested as the uikit HeadImageView class rather than a plain ImageView.
 */
fun View.findHeadImage() = g_2.a(this, R.id.team_head_image, HeadImageView::class.java)
fun View.findTeamName() = g_2.a(this, R.id.team_name, TextView::class.java)
fun View.findTeamType() = g_2.a(this, R.id.team_type, TextView::class.java)
fun View.findTeamWrap() = g_2.a(this, R.id.team_wrap, LinearLayout::class.java)
