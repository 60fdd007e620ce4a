/*
 * Activity and Fragment extensions return the tv_empty_content TextView from
 * com.velvonix.library.R; both cast the receiver to b_2, so any other receiver throws
 * ClassCastException.
 */
package app.ui.emptystate

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.library.R
import com.kanyun.kace.b_2

internal fun Activity.tvEmptyContent(): TextView {
    return (this as b_2).getEmptyContentFromHost()
}

internal fun Fragment.tvEmptyContent(): TextView {
    return (this as b_2).getEmptyContentFromHost()
}

/** Looks the view up through the host's cached view lookup. */
private inline fun b_2.getEmptyContentFromHost(): TextView =
    p(this, R.id.tv_empty_content, TextView::class.java)
