// Synthetic accessors of layout layout_show_lack_publish_count on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_show_lack_publish_count.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.content_layout: TextView
    get() = findViewByIdCached(R.id.content_layout, TextView::class.java)

val View.iv_close: ImageView
    get() = findViewByIdCached(R.id.iv_close, ImageView::class.java)

val View.submit_1: TextView
    get() = findViewByIdCached(R.id.submit_1, TextView::class.java)

val View.submit_2: TextView
    get() = findViewByIdCached(R.id.submit_2, TextView::class.java)

val View.submit_3: TextView
    get() = findViewByIdCached(R.id.submit_3, TextView::class.java)
