// Synthetic accessors of layout layout_publish_sale_middle on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_publish_sale_middle.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.tv_content_building_type_sale: TextView
    get() = findViewByIdCached(R.id.tv_content_building_type_sale, TextView::class.java)
