package app.menu.location

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * Throws ClassCastException when the Activity is not a b_2.
 */
val Activity.menuLocationName: TextView
    get() = (this as b_2).menuLocationName

val Fragment.menuLocationName: TextView
    get() = (this as b_2).menuLocationName

/**
 * The id comes from com.velvonix.v2.R, not from a component module's R.
 */
private val b_2.menuLocationName: TextView
    get() = p(this, R.id.menu_location_name, TextView::class.java)
