// Synthetic accessors of layout activity_publish_buy_detail_middle on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.activity_publish_buy_detail_middle.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.tv_buy_natural_gas_pipeline: TextView
    get() = findViewByIdCached(R.id.tv_buy_natural_gas_pipeline, TextView::class.java)

val View.tv_buy_sewage_treatment_equipment: TextView
    get() = findViewByIdCached(R.id.tv_buy_sewage_treatment_equipment, TextView::class.java)

val View.tv_buy_single_acting_transformer: TextView
    get() = findViewByIdCached(R.id.tv_buy_single_acting_transformer, TextView::class.java)

val View.tv_buy_steam_pipe: TextView
    get() = findViewByIdCached(R.id.tv_buy_steam_pipe, TextView::class.java)
