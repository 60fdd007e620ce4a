/*
 * Gives Activity and Fragment receivers a findTextView accessor for center_notify_text. The
 * receiver is cast to b_2 and passed with the id and the TextView class to p.
 */
package app.ui.videocallpeer

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are resolved through the kace extensions interface that the receiver implements.
fun Activity.findTextView(): TextView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.center_notify_text, TextView::class.java)
}

/**
 * The same name, findTextView, exists in other packages with other ids, so the import decides
 * which id is read.
 */
fun Fragment.findTextView(): TextView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.center_notify_text, TextView::class.java)
}

private fun b_2.findTextView(): TextView {
    return p(this, R.id.center_notify_text, TextView::class.java)
}
