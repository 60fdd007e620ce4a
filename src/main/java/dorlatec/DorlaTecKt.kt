/*
 * Adds findMenuAuthText to Activity and Fragment by casting the receiver to b_2 and calling p with
 * R.id.tv_menu_auth and the TextView class.
 */
package dorlatec

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * The receiver must implement b_2, otherwise the cast throws ClassCastException.
 */
public fun Activity.findMenuAuthText(): TextView = (this as b_2).findMenuAuthText()

public fun Fragment.findMenuAuthText(): TextView = (this as b_2).findMenuAuthText()

private inline fun b_2.findMenuAuthText(): TextView = p(
  this, R.id.tv_menu_auth, android.widget.TextView::class.java)
