// Synthetic accessors of layout activity_facilitator_detail on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.activity_facilitator_detail.view

import android.view.View
import android.widget.LinearLayout
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.in_bottom_operation_container_facilitator: LinearLayout
    get() = findViewByIdCached(R.id.in_bottom_operation_container_facilitator, LinearLayout::class.java)
