// Synthetic accessors of layout home_scene_main_home on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.home_scene_main_home.view

import android.view.View
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kanyun.kace.findViewByIdCached
import com.velvonix.library.ui.StickyNestedScrollView
import com.velvonix.v2.R

val View.home_stick_scroller: StickyNestedScrollView
    get() = findViewByIdCached(R.id.home_stick_scroller, StickyNestedScrollView::class.java)

val View.main_status_bar: FrameLayout
    get() = findViewByIdCached(R.id.main_status_bar, FrameLayout::class.java)

val View.sr_refresh: SwipeRefreshLayout
    get() = findViewByIdCached(R.id.sr_refresh, SwipeRefreshLayout::class.java)
