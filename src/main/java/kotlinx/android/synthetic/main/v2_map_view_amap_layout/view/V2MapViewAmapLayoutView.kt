// Synthetic accessors of layout v2_map_view_amap_layout on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.v2_map_view_amap_layout.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.tv_map_find_select_jump: TextView
    get() = findViewByIdCached(R.id.tv_map_find_select_jump, TextView::class.java)

val View.tv_v2_map_find_head: TextView
    get() = findViewByIdCached(R.id.tv_v2_map_find_head, TextView::class.java)
