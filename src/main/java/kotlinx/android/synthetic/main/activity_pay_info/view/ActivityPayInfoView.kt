// Synthetic accessors of layout activity_pay_info on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.activity_pay_info.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

/**
 * Unlike the host-based accessors, these call the top-level findViewByIdCached extension directly
 * on the receiver View, so no AndroidExtensionsBase cast is involved and any View can be the
 * receiver.
 */
val View.ll_select_all_cities: LinearLayout
    get() = findViewByIdCached(R.id.ll_select_all_cities, LinearLayout::class.java)

val View.ll_select_city: LinearLayout
    get() = findViewByIdCached(R.id.ll_select_city, LinearLayout::class.java)

val View.ll_select_province: LinearLayout
    get() = findViewByIdCached(R.id.ll_select_province, LinearLayout::class.java)

val View.tv_all_cities_clear: TextView
    get() = findViewByIdCached(R.id.tv_all_cities_clear, TextView::class.java)

val View.tv_selected_all_cities: TextView
    get() = findViewByIdCached(R.id.tv_selected_all_cities, TextView::class.java)

val View.tv_selected_city: TextView
    get() = findViewByIdCached(R.id.tv_selected_city, TextView::class.java)

/**
 * The same ids are also exposed on Activity and Fragment by the activity_plant_publish_plan
 * package, and both sets resolve through the shared R.id constants.
 */
val View.tv_selected_province: TextView
    get() = findViewByIdCached(R.id.tv_selected_province, TextView::class.java)
