// Synthetic accessors of layout layout_entrust_stag_item on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_entrust_stag_item.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.tv_entrust_tag_name: TextView
    get() = findViewByIdCached(R.id.tv_entrust_tag_name, TextView::class.java)
