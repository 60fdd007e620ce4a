/*
 * Gives activities and fragments typed access to the views with ids meet_recycle_apply and
 * meet_tv_apply_count. Each public getter casts its receiver to b_2, which throws
 * ClassCastException when the receiver does not implement it, and then passes the id and view
 * class to p.
 */
package app.views.meet

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.b_2

internal val Activity.meetRecycleApply: RecyclerView
    get() = (this as b_2).meetRecycleApply

internal val Fragment.meetRecycleApply: RecyclerView
    get() = (this as b_2).meetRecycleApply

// Cached view lookup through the kace extension owner.
private val b_2.meetRecycleApply: RecyclerView
    inline get() = p(this, R.id.meet_recycle_apply, RecyclerView::class.java)
internal val Activity.meetTvApplyCount: TextView
    get() = (this as b_2).meetTvApplyCount

internal val Fragment.meetTvApplyCount: TextView
    get() = (this as b_2).meetTvApplyCount

private val b_2.meetTvApplyCount: TextView
    inline get() = p(this, R.id.meet_tv_apply_count, TextView::class.java)
