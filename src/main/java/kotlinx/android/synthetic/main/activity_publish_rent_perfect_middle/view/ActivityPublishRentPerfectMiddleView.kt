// Synthetic accessors of layout activity_publish_rent_perfect_middle on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.activity_publish_rent_perfect_middle.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

/**
 * These rent_ names sit beside buy_ names of other layouts with similar suffixes. Each name maps
 * to its own R.id, so a rent accessor never resolves the buy field of the same suffix.
 */
val View.tv_rent_can_capacity_increase: TextView
    get() = findViewByIdCached(R.id.tv_rent_can_capacity_increase, TextView::class.java)

val View.tv_rent_natural_gas_pipeline: TextView
    get() = findViewByIdCached(R.id.tv_rent_natural_gas_pipeline, TextView::class.java)

val View.tv_rent_sewage_discharge: TextView
    get() = findViewByIdCached(R.id.tv_rent_sewage_discharge, TextView::class.java)

/**
 * This accessor and tv_rent_sewage_discharge share a prefix but are separate ids. Both are typed
 * TextView, so swapping one for the other still compiles and returns a different view.
 */
val View.tv_rent_sewage_treatment_equipment: TextView
    get() = findViewByIdCached(R.id.tv_rent_sewage_treatment_equipment, TextView::class.java)

val View.tv_rent_single_acting_transformer: TextView
    get() = findViewByIdCached(R.id.tv_rent_single_acting_transformer, TextView::class.java)

val View.tv_rent_steam_pipe: TextView
    get() = findViewByIdCached(R.id.tv_rent_steam_pipe, TextView::class.java)

/**
 * If this id is removed from the layout, R.id.tv_rent_supporting_facilities no longer resolves and
 * this getter stops compiling. Layout and accessor must change together.
 */
val View.tv_rent_supporting_facilities: TextView
    get() = findViewByIdCached(R.id.tv_rent_supporting_facilities, TextView::class.java)
