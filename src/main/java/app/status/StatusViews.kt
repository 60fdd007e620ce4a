package app.status

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

fun View.findDescLabelText(): TextView = findViewByIdCached(R.id.status_desc_label, TextView::class.java)

/**
 * This searches only beneath the receiver view, and the ids come from com.velvonix.v2's resources.
 */
fun View.findNotifyBar(): LinearLayout = findViewByIdCached(R.id.status_notify_bar, LinearLayout::class.java)
