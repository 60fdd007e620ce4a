// Synthetic accessors of layout layout_head_types_holder on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_head_types_holder.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.tv_cell_head: TextView
    get() = findViewByIdCached(R.id.tv_cell_head, TextView::class.java)
