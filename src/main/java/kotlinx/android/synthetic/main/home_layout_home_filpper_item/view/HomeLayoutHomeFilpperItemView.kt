// Synthetic accessors of layout home_layout_home_filpper_item on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.home_layout_home_filpper_item.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.home_tv_recent_content_1: TextView
    get() = findViewByIdCached(R.id.home_tv_recent_content_1, TextView::class.java)

val View.home_tv_recent_content_2: TextView
    get() = findViewByIdCached(R.id.home_tv_recent_content_2, TextView::class.java)

val View.home_tv_recent_line_1: TextView
    get() = findViewByIdCached(R.id.home_tv_recent_line_1, TextView::class.java)

val View.home_tv_recent_line_2: TextView
    get() = findViewByIdCached(R.id.home_tv_recent_line_2, TextView::class.java)
