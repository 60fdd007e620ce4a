/*
 * Gives Activity and Fragment receivers a findTextView accessor for toast_text; the receiver, cast
 * to b_2, is passed with the id and the TextView class to p.
 */
package app.ui.systemtoast

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are resolved through the kace extensions interface that the receiver implements.
fun Activity.findTextView(): TextView {
    // A receiver that does not implement b_2 throws ClassCastException here.
    val extensions = this as b_2
    return extensions.p(extensions, R.id.toast_text, TextView::class.java)
}

fun Fragment.findTextView(): TextView {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.toast_text, TextView::class.java)
}

private fun b_2.findTextView(): TextView {
    return p(this, R.id.toast_text, TextView::class.java)
}
