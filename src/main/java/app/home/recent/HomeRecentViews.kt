package app.home.recent

import android.view.View
import android.widget.TextView

import com.velvonix.v2.component.home.R
import com.kanyun.kace.g_2

/**
 * These ids come from the home component's R, not com.velvonix.v2.R, so they resolve in that module's
 * resources.
 */
inline fun View.findRecentContent1(): TextView =
    g_2.a(this, R.id.home_tv_recent_content_1, TextView::class.java)

inline fun View.findRecentContent2(): TextView =
    g_2.a(this, R.id.home_tv_recent_content_2, TextView::class.java)

inline fun View.findRecentLine1(): TextView =
    g_2.a(this, R.id.home_tv_recent_line_1, TextView::class.java)

inline fun View.findRecentLine2(): TextView =
    g_2.a(this, R.id.home_tv_recent_line_2, TextView::class.java)
