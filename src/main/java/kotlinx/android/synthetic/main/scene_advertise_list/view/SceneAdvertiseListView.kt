// Synthetic accessors of layout scene_advertise_list on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.scene_advertise_list.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.advertise_tv_add_bottom: TextView
    get() = findViewByIdCached(R.id.advertise_tv_add_bottom, TextView::class.java)

val View.rv_list: RecyclerView
    get() = findViewByIdCached(R.id.rv_list, RecyclerView::class.java)

val View.sr_refresh: SwipeRefreshLayout
    get() = findViewByIdCached(R.id.sr_refresh, SwipeRefreshLayout::class.java)

val View.toolbar: Toolbar
    get() = findViewByIdCached(R.id.toolbar, Toolbar::class.java)
