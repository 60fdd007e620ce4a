/*
 * Gives Activity and Fragment receivers four TextView getters from the home component's R: two
 * recent-content ids and two recent-line ids. Each getter casts its receiver to b_2 and delegates
 * to a private helper. That helper calls p with the receiver, the id and TextView::class.java.
 */
package renvobex

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.home.R
import com.kanyun.kace.b_2

// Cached view lookups for the home flipper item layout.
fun Activity.getHomeTvRecentContent1() = (this as b_2).findHomeTvRecentContent1()

fun Fragment.getHomeTvRecentContent1() = (this as b_2).findHomeTvRecentContent1()
/**
 * The id resolves from com.velvonix.v2.component.home.R, so the layout must come from that module.
 */
private fun b_2.findHomeTvRecentContent1() = this.p(this, R.id.home_tv_recent_content_1, TextView::class.java)

/**
 * Getters come in numbered pairs, content and line for 1 and 2, and each is wired to its own id.
 */
fun Activity.getHomeTvRecentContent2() = (this as b_2).findHomeTvRecentContent2()

fun Fragment.getHomeTvRecentContent2() = (this as b_2).findHomeTvRecentContent2()
private fun b_2.findHomeTvRecentContent2() = this.p(this, R.id.home_tv_recent_content_2, TextView::class.java)

fun Activity.getHomeTvRecentLine1() = (this as b_2).findHomeTvRecentLine1()

fun Fragment.getHomeTvRecentLine1() = (this as b_2).findHomeTvRecentLine1()
private fun b_2.findHomeTvRecentLine1() = this.p(this, R.id.home_tv_recent_line_1, TextView::class.java)

fun Activity.getHomeTvRecentLine2() = (this as b_2).findHomeTvRecentLine2()

/**
 * Fragment getters throw ClassCastException when the Fragment does not implement b_2.
 */
fun Fragment.getHomeTvRecentLine2() = (this as b_2).findHomeTvRecentLine2()
private fun b_2.findHomeTvRecentLine2() = this.p(this, R.id.home_tv_recent_line_2, TextView::class.java)
