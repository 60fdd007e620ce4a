// Synthetic accessors of layout home_scene_main_home_recent_trend on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.home_scene_main_home_recent_trend.view

import android.view.View
import android.widget.ImageView
import android.widget.ViewSwitcher
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.home_iv_recent: ImageView
    get() = findViewByIdCached(R.id.home_iv_recent, ImageView::class.java)

val View.home_vf_content: ViewSwitcher
    get() = findViewByIdCached(R.id.home_vf_content, ViewSwitcher::class.java)
