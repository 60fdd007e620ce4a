/*
 * Gives any root View typed access to the apply list and its count label, looking both up by id in
 * the meet module's own R class.
 */
package app.meet.ui2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.findViewByIdCached

fun View.getApplyRecycler(): RecyclerView = findViewByIdCached(this, R.id.meet_recycle_apply, RecyclerView::class.java)

fun View.getApplyCountText(): TextView = findViewByIdCached(this, R.id.meet_tv_apply_count, TextView::class.java)
