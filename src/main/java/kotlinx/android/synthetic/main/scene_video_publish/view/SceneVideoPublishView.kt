// Synthetic accessors of layout scene_video_publish on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.scene_video_publish.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

/**
 * iv_video_cover shares its name with the accessor in scene_video_play.view; both extend View, so
 * one file that imports both needs an alias.
 */
val View.iv_video_cover: ImageView
    get() = findViewByIdCached(R.id.iv_video_cover, ImageView::class.java)

val View.iv_video_publish_state: ImageView
    get() = findViewByIdCached(R.id.iv_video_publish_state, ImageView::class.java)

val View.iv_video_remove: ImageView
    get() = findViewByIdCached(R.id.iv_video_remove, ImageView::class.java)

/**
 * iv_video_cover and iv_video_remove each pair with a TextView accessor of the matching tv_ name,
 * under separate ids.
 */
val View.tv_video_title: TextView
    get() = findViewByIdCached(R.id.tv_video_title, TextView::class.java)

val View.tv_video_cover: TextView
    get() = findViewByIdCached(R.id.tv_video_cover, TextView::class.java)

val View.tv_video_remove: TextView
    get() = findViewByIdCached(R.id.tv_video_remove, TextView::class.java)
