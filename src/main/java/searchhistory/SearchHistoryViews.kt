/*
 * Gives Activity and Fragment receivers a history_text TextView bound to tv_history by casting to
 * b_2 and calling p.
 */
package searchhistory

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.history_text: TextView
    get() {
        val extensions = this as b_2
        return extensions.p(extensions, R.id.tv_history, TextView::class.java)
    }

val Fragment.history_text: TextView
    get() {
        // The Fragment itself, not its host Activity, must implement b_2, or this cast throws
        // ClassCastException.
        val extensions = this as b_2
        return extensions.p(extensions, R.id.tv_history, TextView::class.java)
    }

private val b_2.history_text: TextView
    get() = p(this, R.id.tv_history, TextView::class.java)
