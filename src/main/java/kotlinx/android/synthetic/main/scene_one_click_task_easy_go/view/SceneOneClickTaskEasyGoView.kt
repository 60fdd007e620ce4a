// Synthetic accessors of layout scene_one_click_task_easy_go on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.scene_one_click_task_easy_go.view

import android.view.View
import android.widget.ImageView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.fr_task_bg: ImageView
    get() = findViewByIdCached(R.id.fr_task_bg, ImageView::class.java)

val View.home_task_close: ImageView
    get() = findViewByIdCached(R.id.home_task_close, ImageView::class.java)
