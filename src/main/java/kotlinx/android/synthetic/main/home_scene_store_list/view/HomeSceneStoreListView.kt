// Synthetic accessors of layout home_scene_store_list on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.home_scene_store_list.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.findViewByIdCached
import com.velvonix.ui.widget.ui.CustomViewPager
import com.velvonix.v2.R

val View.tabLayout: TabLayout
    get() = findViewByIdCached(R.id.tabLayout, TabLayout::class.java)

val View.toolbar: Toolbar
    get() = findViewByIdCached(R.id.toolbar, Toolbar::class.java)

val View.tv_stroe_list_bottom: TextView
    get() = findViewByIdCached(R.id.tv_stroe_list_bottom, TextView::class.java)

val View.vp_store: CustomViewPager
    get() = findViewByIdCached(R.id.vp_store, CustomViewPager::class.java)
