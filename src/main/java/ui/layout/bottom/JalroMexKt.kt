package ui.layout.bottom

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensions

// Activities and fragments are expected to implement AndroidExtensions, which looks up and caches the views.
fun Activity.getBottomContainer(): LinearLayout = (this as AndroidExtensions).findBottomContainer()

/**
 * The cast throws ClassCastException if the fragment does not implement AndroidExtensions; the
 * Activity getter fails the same way.
 */
fun Fragment.getBottomContainer(): LinearLayout = (this as AndroidExtensions).findBottomContainer()

private fun AndroidExtensions.findBottomContainer(): LinearLayout = findViewByIdCached(this, R.id.ll_bottom_container, LinearLayout::class.java)
