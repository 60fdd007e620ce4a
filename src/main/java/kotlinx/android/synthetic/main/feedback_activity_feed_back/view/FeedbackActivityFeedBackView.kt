// Synthetic accessors of layout feedback_activity_feed_back on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.feedback_activity_feed_back.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.feedback_tv_title: TextView
    get() = findViewByIdCached(R.id.feedback_tv_title, TextView::class.java)
