package synthetic.activitytest

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are looked up through the kace host's cached lookup.
private val b_2.mainContent: LinearLayout
    inline get() = p(this, R.id.main_content, LinearLayout::class.java)

/**
 * Throws ClassCastException when the activity does not implement b_2, before any view is looked
 * up.
 */
val Activity.mainContent: LinearLayout
    get() = (this as b_2).mainContent

val Fragment.mainContent: LinearLayout
    get() = (this as b_2).mainContent
