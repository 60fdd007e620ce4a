/*
 * Activity and Fragment both expose ll_map_find_container as a LinearLayout by casting themselves
 * to b_2 and sharing one private lookup.
 */
package map.views

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Shared lookup through the owner's cached view finder
private inline val b_2.ll_map_find_container
  get() = p(this, R.id.ll_map_find_container, LinearLayout::class.java)

val Activity.ll_map_find_container
  get() = (this as b_2).ll_map_find_container

/**
 * The cast throws ClassCastException if this Fragment is not a b_2.
 */
val Fragment.ll_map_find_container
  get() = (this as b_2).ll_map_find_container
