// Synthetic accessors of layout map_view_amap_layout on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.map_view_amap_layout.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.tv_mapfind_select: TextView
    get() = findViewByIdCached(R.id.tv_mapfind_select, TextView::class.java)
