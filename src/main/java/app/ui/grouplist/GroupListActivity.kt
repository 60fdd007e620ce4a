/*
 * Exposes a ListView and its LinearLayout root as typed properties on Activity and Fragment. Each
 * getter casts its receiver to b_2, throwing ClassCastException for any other receiver, and passes
 * the view's id and class to p.
 */
package app.ui.grouplist

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.group_list: ListView get() = (this as b_2).group_list
val Fragment.group_list: ListView get() = (this as b_2).group_list

private inline val b_2.group_list: ListView get() = p(this, R.id.group_list, ListView::class.java)

val Activity.group_list_root: LinearLayout get() = (this as b_2).group_list_root
val Fragment.group_list_root: LinearLayout get() = (this as b_2).group_list_root

private inline val b_2.group_list_root: LinearLayout get() = p(this, R.id.group_list_root, LinearLayout::class.java)
