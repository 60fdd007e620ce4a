// Synthetic accessors of layout layout_swipe_recycle on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_swipe_recycle.view

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.sr_refresh_common: SwipeRefreshLayout
    get() = findViewByIdCached(R.id.sr_refresh_common, SwipeRefreshLayout::class.java)
