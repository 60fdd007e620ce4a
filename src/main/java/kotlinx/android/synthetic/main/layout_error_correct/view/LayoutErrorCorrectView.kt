// Synthetic accessors of layout layout_error_correct on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_error_correct.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.ed_error_report_content: EditText
    get() = findViewByIdCached(R.id.ed_error_report_content, EditText::class.java)

val View.tv_error_report_hint: TextView
    get() = findViewByIdCached(R.id.tv_error_report_hint, TextView::class.java)
