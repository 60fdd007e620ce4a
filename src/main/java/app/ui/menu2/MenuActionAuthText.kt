/*
 * Exposes the tv_menu_auth TextView on activities and fragments; each getter casts its receiver to
 * b_2 and throws ClassCastException otherwise.
 */
package app.ui.menu2

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.menuAuthText: TextView
    get() = findMenuAuthText(this as b_2)

val Fragment.menuAuthText: TextView
    get() = findMenuAuthText(this as b_2)

private fun findMenuAuthText(base: b_2): TextView {
    return base.p(base, R.id.tv_menu_auth, TextView::class.java)
}
