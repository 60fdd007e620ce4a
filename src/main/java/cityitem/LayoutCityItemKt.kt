/*
 * Exposes one Button, bt3_activity_city_select_head, to Activity and Fragment receivers, with both
 * routed through one private b_2 helper.
 */
package cityitem

import android.app.Activity
import android.widget.Button
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Cached view lookup for the city item layout.
fun Activity.getDravaVelButton() = (this as b_2).findDravaVelButton()

fun Fragment.getDravaVelButton() = (this as b_2).findDravaVelButton()
private fun b_2.findDravaVelButton() = this.p(this, R.id.bt3_activity_city_select_head, Button::class.java)
