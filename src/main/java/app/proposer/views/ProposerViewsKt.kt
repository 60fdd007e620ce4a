/*
 * Inline View extensions fetch a proposer entry's divider and text fields by id through g_2.a; the
 * divider comes back as a plain View and the rest as TextView.
 */
package app.proposer.views

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Plain View, so no widget-specific members are available without a cast.
 */
public inline fun View.findDivider(): View =
    g_2.a(this, R.id.divider, View::class.java)

public inline fun View.findProposerAdvantage(): TextView =
    g_2.a(this, R.id.tv_proposer_advantage, TextView::class.java)

public inline fun View.findProposerContent(): TextView =
    g_2.a(this, R.id.tv_proposer_content, TextView::class.java)

public inline fun View.findProposerName(): TextView =
    g_2.a(this, R.id.tv_proposer_name, TextView::class.java)

public inline fun View.findProposerStatus(): TextView =
    g_2.a(this, R.id.tv_proposer_status, TextView::class.java)

public inline fun View.findProposerTime(): TextView =
    g_2.a(this, R.id.tv_proposer_time, TextView::class.java)
