// Synthetic accessors of layout layout_large_image_item on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_large_image_item.view

import android.view.View
import com.github.chrisbanes.photoview.PhotoView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

val View.pb_hor_progress: MaterialProgressBar
    get() = findViewByIdCached(R.id.pb_hor_progress, MaterialProgressBar::class.java)

val View.pv_image_large: PhotoView
    get() = findViewByIdCached(R.id.pv_image_large, PhotoView::class.java)
