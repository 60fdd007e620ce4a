// Synthetic accessors of layout home_scene_main_home_service_action_container on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.home_scene_main_home_service_action_container.view

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.home_action_service_actions_rv: RecyclerView
    get() = findViewByIdCached(R.id.home_action_service_actions_rv, RecyclerView::class.java)

val View.home_action_service_fac_actions_rv: RecyclerView
    get() = findViewByIdCached(R.id.home_action_service_fac_actions_rv, RecyclerView::class.java)

val View.home_ll_sub_parent: LinearLayout
    get() = findViewByIdCached(R.id.home_ll_sub_parent, LinearLayout::class.java)
