// Synthetic accessors of layout layout_v2_pay_push_select on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_v2_pay_push_select.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.tv_pay_push_home: TextView
    get() = findViewByIdCached(R.id.tv_pay_push_home, TextView::class.java)

val View.tv_pay_push_list: TextView
    get() = findViewByIdCached(R.id.tv_pay_push_list, TextView::class.java)

val View.tv_pay_push_not: TextView
    get() = findViewByIdCached(R.id.tv_pay_push_not, TextView::class.java)
