/*
 * Gives every Activity and Fragment two TextView properties; each getter casts its receiver to b_2
 * and hands p the receiver, an R.id and TextView::class.java.
 */
package synthetic.amapmarkerwindow

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are looked up through the kace host's cached lookup.
private val b_2.snippet: TextView
    inline get() = p(this, R.id.snippet, TextView::class.java)

val Activity.snippet: TextView
    get() = (this as b_2).snippet

val Fragment.snippet: TextView
    get() = (this as b_2).snippet

private val b_2.title: TextView
    inline get() = p(this, R.id.title, TextView::class.java)

val Activity.title: TextView
    get() = (this as b_2).title

val Fragment.title: TextView
    get() = (this as b_2).title
