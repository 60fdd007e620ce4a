// Synthetic accessors of layout layout_config_type_task on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_config_type_task.view

import android.view.View
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R
import com.zhy.view.flowlayout.TagFlowLayout

val View.fl_config_task_service_type: TagFlowLayout
    get() = findViewByIdCached(R.id.fl_config_task_service_type, TagFlowLayout::class.java)
