// Synthetic accessors of layout layout_area_select_common on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_area_select_common.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.mikepenz.iconics.view.IconicsImageView
import com.velvonix.v2.R

/**
 * These getters are extensions on View, so each lookup goes through the View they are called on
 * rather than through an Activity or Fragment host. Each read of a property repeats the
 * findViewByIdCached call.
 */
val View.config_choose_area: LinearLayout
    get() = findViewByIdCached(R.id.config_choose_area, LinearLayout::class.java)

val View.config_choose_city: LinearLayout
    get() = findViewByIdCached(R.id.config_choose_city, LinearLayout::class.java)

val View.config_choose_province: LinearLayout
    get() = findViewByIdCached(R.id.config_choose_province, LinearLayout::class.java)

/**
 * The province, city and area rows each have three ids: a LinearLayout container, an
 * IconicsImageView delete icon and a TextView label, matched by the shared suffix.
 */
val View.iv_config_delete_area: IconicsImageView
    get() = findViewByIdCached(R.id.iv_config_delete_area, IconicsImageView::class.java)

val View.iv_config_delete_city: IconicsImageView
    get() = findViewByIdCached(R.id.iv_config_delete_city, IconicsImageView::class.java)

val View.iv_config_delete_province: IconicsImageView
    get() = findViewByIdCached(R.id.iv_config_delete_province, IconicsImageView::class.java)

val View.tv_configchoose_area: TextView
    get() = findViewByIdCached(R.id.tv_configchoose_area, TextView::class.java)

val View.tv_configchoose_city: TextView
    get() = findViewByIdCached(R.id.tv_configchoose_city, TextView::class.java)

val View.tv_configchoose_province: TextView
    get() = findViewByIdCached(R.id.tv_configchoose_province, TextView::class.java)
