package dialog.actions

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Each finder passes an id from com.velvonix.v2.R with TextView as the expected class.
 */
fun View.findCancelText(): TextView = g_2.a(this, R.id.tv_cancel, TextView::class.java)
fun View.findCloseText(): TextView = g_2.a(this, R.id.tv_close, TextView::class.java)
fun View.findDeleteText(): TextView = g_2.a(this, R.id.tv_delete, TextView::class.java)
fun View.findEditPlantPlanText(): TextView = g_2.a(this, R.id.tv_edit_plant_plan, TextView::class.java)
fun View.findEditSelfText(): TextView = g_2.a(this, R.id.tv_edit_self, TextView::class.java)
