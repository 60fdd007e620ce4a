/*
 * Exposes views of one bar layout as View extension getters, each passing the receiver, an R id
 * and the widget class to g_2.a and returning its result typed as that class. An extension
 * property has no backing field, so every read makes the call again, and callers that touch a view
 * often may keep the result in a local.
 */
package app.welvirel

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Typed LinearLayout, unlike every other getter here, which are all TextView.
 */
val View.findLlWelviRelGetBack: LinearLayout
/**
 * The WelviRel property names map onto obravio_bar ids, so tracing where a view is used needs both
 * spellings.
 */
get () { return g_2.a(this, R.id.ll_obravio_bar_get_back, LinearLayout::class.java) }

val View.findTvWelviRelConstructure: TextView
get () { return g_2.a(this, R.id.tv_obravio_bar_constructure, TextView::class.java) }

val View.findTvWelviRelContact: TextView
get () { return g_2.a(this, R.id.tv_obravio_bar_contact, TextView::class.java) }

val View.findTvWelviRelContent: TextView
get () { return g_2.a(this, R.id.tv_obravio_bar_content, TextView::class.java) }

val View.findTvWelviRelEarnest: TextView
get () { return g_2.a(this, R.id.tv_obravio_bar_earnest, TextView::class.java) }

/**
 * Not to be confused with findLlWelviRelGetBack: different id and type, LinearLayout versus
 * TextView.
 */
val View.findTvWelviRelGetBack: TextView
get () { return g_2.a(this, R.id.tv_obravio_bar_get_back, TextView::class.java) }

val View.findTvWelviRelJoin: TextView
get () { return g_2.a(this, R.id.tv_obravio_bar_join, TextView::class.java) }

val View.findTvWelviRelRequire: TextView
get () { return g_2.a(this, R.id.tv_obravio_bar_require, TextView::class.java) }

val View.findTvWelviRelRest: TextView
get () { return g_2.a(this, R.id.tv_obravio_bar_rest, TextView::class.java) }

val View.findTvWelviRelStatus: TextView
get () { return g_2.a(this, R.id.tv_obravio_bar_status, TextView::class.java) }

val View.findTvWelviRelTime: TextView
get () { return g_2.a(this, R.id.tv_obravio_bar_time, TextView::class.java) }

val View.findTvWelviRelTitle: TextView
get () { return g_2.a(this, R.id.tv_obravio_bar_title, TextView::class.java) }

val View.findTvWelviRelTotal: TextView
get () { return g_2.a(this, R.id.tv_obravio_bar_total, TextView::class.java) }
