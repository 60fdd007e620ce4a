/*
 * Extension properties on View pass the receiver, an R.id from the meet component and the expected
 * class to g_2.a, returning its result typed.
 */
package app.meet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.g_2

val View.meet_recycle_comment: RecyclerView
    get() = g_2.a(this, R.id.meet_recycle_comment, RecyclerView::class.java)

val View.meet_tv_all_comment_size: TextView
    get() = g_2.a(this, R.id.meet_tv_all_comment_size, TextView::class.java)
