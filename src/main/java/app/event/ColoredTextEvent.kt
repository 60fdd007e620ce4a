/*
 * Holds text and a color; the resource overload resolves its string immediately through
 * AppContext.
 */
package app.event

import androidx.annotation.StringRes
import com.velvonix.common.AppContext

class ColoredTextEvent constructor(val text: String, val color: Int) {

    constructor(@StringRes textRes: Int, color: Int) : this(AppContext.getInstance().getString(textRes), color)

}
