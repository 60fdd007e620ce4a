// Synthetic accessors of layout activity_publish_sale_detail_head on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.activity_publish_sale_detail_head.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.tv_sale_building_structure: TextView
    get() = findViewByIdCached(R.id.tv_sale_building_structure, TextView::class.java)

val View.tv_sale_land_use: TextView
    get() = findViewByIdCached(R.id.tv_sale_land_use, TextView::class.java)

val View.tv_sale_property_status: TextView
    get() = findViewByIdCached(R.id.tv_sale_property_status, TextView::class.java)
