// Synthetic accessors of layout layout_publish_to_push on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_publish_to_push.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.iv_publish_to_push_delete: ImageView
    get() = findViewByIdCached(R.id.iv_publish_to_push_delete, ImageView::class.java)

val View.ll_actions: LinearLayout
    get() = findViewByIdCached(R.id.ll_actions, LinearLayout::class.java)

val View.tv_success_share: TextView
    get() = findViewByIdCached(R.id.tv_success_share, TextView::class.java)

val View.tv_success_tip: TextView
    get() = findViewByIdCached(R.id.tv_success_tip, TextView::class.java)
