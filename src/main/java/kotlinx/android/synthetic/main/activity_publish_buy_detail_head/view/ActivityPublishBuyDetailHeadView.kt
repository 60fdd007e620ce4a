// Synthetic accessors of layout activity_publish_buy_detail_head on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.activity_publish_buy_detail_head.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.tv_buy_building_structure: TextView
    get() = findViewByIdCached(R.id.tv_buy_building_structure, TextView::class.java)

val View.tv_buy_is_convenient: TextView
    get() = findViewByIdCached(R.id.tv_buy_is_convenient, TextView::class.java)

val View.tv_buy_isshow: TextView
    get() = findViewByIdCached(R.id.tv_buy_isshow, TextView::class.java)

val View.tv_buy_land_use: TextView
    get() = findViewByIdCached(R.id.tv_buy_land_use, TextView::class.java)

val View.tv_buy_traffic: TextView
    get() = findViewByIdCached(R.id.tv_buy_traffic, TextView::class.java)
