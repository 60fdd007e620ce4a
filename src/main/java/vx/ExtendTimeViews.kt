/*
 * Gives any View typed accessors for the rg_extend_time RadioGroup and the tv_cancel and tv_commit
 * TextViews, each fetched through g_2.a by id.
 */
package vx

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findExtendTimeGroup(): RadioGroup = g_2.a(this, R.id.rg_extend_time, RadioGroup::class.java)

fun View.findCancel(): TextView = g_2.a(this, R.id.tv_cancel, TextView::class.java)

fun View.findCommit(): TextView = g_2.a(this, R.id.tv_commit, TextView::class.java)
