package droplist

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The id is this app's R.id.text1, not android.R.id.text1, so a layout using the platform id won't
 * match.
 */
val Activity.text1: TextView get() = (this as AndroidExtensionsBase).findText1()

val Fragment.text1: TextView get() = (this as AndroidExtensionsBase).findText1()

// Cached view lookup shared by the Activity and Fragment accessors

private fun AndroidExtensionsBase.findText1() : TextView {
    return this.findViewByIdCached(this, R.id.text1, TextView::class.java)
}
