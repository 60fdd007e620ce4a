/*
 * Exposes the label and the bar container as Activity and Fragment properties. Each getter casts
 * its receiver to b_2 and hands an id from com.velvonix.v2.R, along with the expected view class,
 * to p.
 */
package app.network.status

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.statusDescLabel: TextView
    get() = (this as b_2).statusDescLabel

val Fragment.statusDescLabel: TextView
    get() = (this as b_2).statusDescLabel

private val b_2.statusDescLabel: TextView
    get() = p(this, R.id.status_desc_label, TextView::class.java)

val Activity.statusNotifyBar: LinearLayout
    get() = (this as b_2).statusNotifyBar

val Fragment.statusNotifyBar: LinearLayout
    get() = (this as b_2).statusNotifyBar

private val b_2.statusNotifyBar: LinearLayout
    get() = p(this, R.id.status_notify_bar, LinearLayout::class.java)
