/*
 * Two View extensions that hand the snippet and title ids, each with TextView, to g_2.a.
 */
package app.ui.snippet

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.snippetText() = g_2.a(this, R.id.snippet, TextView::class.java)

fun View.titleText() = g_2.a(this, R.id.title, TextView::class.java)
