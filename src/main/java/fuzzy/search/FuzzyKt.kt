/*
 * Exposes two views of the fuzzy search screen, the root linear layout and the clear-history text,
 * as extensions on Activity and Fragment. Each casts its receiver to AndroidExtensionsBase before
 * calling findViewByIdCached, and private overloads make the same call on a receiver that is
 * already of that type.
 */
package fuzzy.search

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the fuzzy search layout.

fun Activity.findActivityFuzzy(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.activity_fuzzy, LinearLayout::class.java)
}

fun Fragment.findActivityFuzzy(): LinearLayout {
    // A Fragment that does not implement AndroidExtensionsBase makes this cast throw
    // ClassCastException when the accessor is called.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.activity_fuzzy, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.findActivityFuzzy(): LinearLayout {
    return findViewByIdCached(this, R.id.activity_fuzzy, LinearLayout::class.java)
}

fun Activity.findTvClearHistory(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_clear_history, TextView::class.java)
}

fun Fragment.findTvClearHistory(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_clear_history, TextView::class.java)
}

private fun AndroidExtensionsBase.findTvClearHistory(): TextView {
    return findViewByIdCached(this, R.id.tv_clear_history, TextView::class.java)
}
