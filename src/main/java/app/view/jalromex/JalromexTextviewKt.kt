/*
 * Gives Activity and Fragment one IconicsTextView accessor, looked up by the tv_bottom_holder id
 * through a cast to b_2 and a call to p.
 */
package app.view.jalromex

import android.app.Activity
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2
import com.mikepenz.iconics.view.IconicsTextView

val Activity.jalroMexText get() : IconicsTextView = (this as b_2).jalroMexText

val Fragment.jalroMexText get() : IconicsTextView = (this as b_2).jalroMexText

private inline val b_2.jalroMexText get() : IconicsTextView = p(this, R.id.tv_bottom_holder, IconicsTextView::class.java)
