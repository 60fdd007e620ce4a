// Synthetic accessors of layout home_legacy_type_list_scene on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.home_legacy_type_list_scene.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.home_legacy_type_list: RecyclerView
    get() = findViewByIdCached(R.id.home_legacy_type_list, RecyclerView::class.java)

val View.sr_refresh: SwipeRefreshLayout
    get() = findViewByIdCached(R.id.sr_refresh, SwipeRefreshLayout::class.java)
