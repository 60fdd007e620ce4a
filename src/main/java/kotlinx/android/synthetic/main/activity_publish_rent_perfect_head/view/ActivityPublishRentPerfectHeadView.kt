// Synthetic accessors of layout activity_publish_rent_perfect_head on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.activity_publish_rent_perfect_head.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

/**
 * Each of these getters has no backing field. Every read of the property calls findViewByIdCached
 * again on the receiver View, and any reuse of an earlier result is up to that call.
 */
val View.tv_rent_building_structure: TextView
    get() = findViewByIdCached(R.id.tv_rent_building_structure, TextView::class.java)

val View.tv_rent_is_convenient: TextView
    get() = findViewByIdCached(R.id.tv_rent_is_convenient, TextView::class.java)

val View.tv_rent_isshow: TextView
    get() = findViewByIdCached(R.id.tv_rent_isshow, TextView::class.java)

/**
 * The class argument fixes the result type, so a change to the widget type must update both the
 * declared property type and TextView::class.java together.
 */
val View.tv_rent_perfect_is_tax: TextView
    get() = findViewByIdCached(R.id.tv_rent_perfect_is_tax, TextView::class.java)

val View.tv_rent_property_status: TextView
    get() = findViewByIdCached(R.id.tv_rent_property_status, TextView::class.java)

/**
 * The receiver must be a View whose hierarchy contains this layout. Called on some other View, the
 * same id is looked up in that View instead.
 */
val View.tv_rent_traffic: TextView
    get() = findViewByIdCached(R.id.tv_rent_traffic, TextView::class.java)
