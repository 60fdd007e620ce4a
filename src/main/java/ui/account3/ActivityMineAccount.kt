/*
 * Exposes view rl_avatar_show on Activity and Fragment receivers by casting them to b_2 and
 * handing the lookup to p.
 */
package ui.account3

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.rl_avatar_show
  get() = (this as b_2).rl_avatar_show

val Fragment.rl_avatar_show
  get() = (this as b_2).rl_avatar_show

private inline val b_2.rl_avatar_show
  get() = p(this, R.id.rl_avatar_show, LinearLayout::class.java)
