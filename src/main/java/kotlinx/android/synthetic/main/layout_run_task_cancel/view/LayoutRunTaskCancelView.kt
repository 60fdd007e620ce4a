// Synthetic accessors of layout layout_run_task_cancel on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_run_task_cancel.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.et_cancel_content: EditText
    get() = findViewByIdCached(R.id.et_cancel_content, EditText::class.java)

val View.tv_cancel: TextView
    get() = findViewByIdCached(R.id.tv_cancel, TextView::class.java)

val View.tv_commit: TextView
    get() = findViewByIdCached(R.id.tv_commit, TextView::class.java)

val View.tv_img_pick_tip: TextView
    get() = findViewByIdCached(R.id.tv_img_pick_tip, TextView::class.java)

val View.tv_task_cancel_title: TextView
    get() = findViewByIdCached(R.id.tv_task_cancel_title, TextView::class.java)
