// Synthetic accessors of layout layout_pay_prepaid on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_pay_prepaid.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.tv_pay_task_title: TextView
    get() = findViewByIdCached(R.id.tv_pay_task_title, TextView::class.java)

val View.tv_price_tip: TextView
    get() = findViewByIdCached(R.id.tv_price_tip, TextView::class.java)
