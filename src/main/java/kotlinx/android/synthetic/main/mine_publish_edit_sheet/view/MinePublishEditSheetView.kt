// Synthetic accessors of layout mine_publish_edit_sheet on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.mine_publish_edit_sheet.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.tv_cancel: TextView
    get() = findViewByIdCached(R.id.tv_cancel, TextView::class.java)

val View.tv_edit_plant_plan: TextView
    get() = findViewByIdCached(R.id.tv_edit_plant_plan, TextView::class.java)
