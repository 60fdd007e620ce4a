/*
 * Holds an index, a view and an optional bean; construction measures the view.
 */
package app.event

import android.view.View
import com.velvonix.utils.measureIfNeeded

@Deprecated("not use")
data class HighLightEvent(
        val index: Int,
        val view: View,
        val bean: Any? = null) {

    init {
        view.measureIfNeeded()
    }

}
