// Synthetic accessors of layout layout_configure_range on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_configure_range.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.config_choose_range: TextView
    get() = findViewByIdCached(R.id.config_choose_range, TextView::class.java)

val View.ed_config_range_down: EditText
    get() = findViewByIdCached(R.id.ed_config_range_down, EditText::class.java)

val View.ed_config_range_up: EditText
    get() = findViewByIdCached(R.id.ed_config_range_up, EditText::class.java)

val View.tv_config_range_down: TextView
    get() = findViewByIdCached(R.id.tv_config_range_down, TextView::class.java)

val View.tv_config_range_up: TextView
    get() = findViewByIdCached(R.id.tv_config_range_up, TextView::class.java)
