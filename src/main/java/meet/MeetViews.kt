/*
 * Exposes the tv_empty_content TextView on Activity and Fragment receivers by casting the receiver
 * to b_2 and calling its p with that id and class.
 */
package meet

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.b_2

val Activity.empty_content_text: TextView
    get() {
        // The unchecked cast throws ClassCastException if this Activity does not implement b_2.
        val extensions = this as b_2
        return extensions.p(extensions, R.id.tv_empty_content, TextView::class.java)
    }

val Fragment.empty_content_text: TextView
    get() {
        val extensions = this as b_2
        return extensions.p(extensions, R.id.tv_empty_content, TextView::class.java)
    }

/**
 * Private variant for receivers already typed as b_2, usable only within this file.
 */
private val b_2.empty_content_text: TextView
    get() = p(this, R.id.tv_empty_content, TextView::class.java)
