package app.binding.subscribe

import android.app.Activity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views of the activity_my_subscribe_role layout, looked up through the host's cached view lookup.

fun Activity.findMainContent(): CoordinatorLayout = (this as b_2).p(this, R.id.main_content, CoordinatorLayout::class.java)

/**
 * As with the Activity form, a Fragment that does not implement b_2 fails at this cast with
 * ClassCastException.
 */
fun Fragment.findMainContent(): CoordinatorLayout = (this as b_2).p(this, R.id.main_content, CoordinatorLayout::class.java)

private fun b_2.findMainContent(): CoordinatorLayout = p(this, R.id.main_content, CoordinatorLayout::class.java)
