// Synthetic accessors of layout layout_fill_proposer_info on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_fill_proposer_info.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

/**
 * Every getter here searches from the receiver View. Call it on a view whose subtree holds this
 * layout, such as the inflated root, not on an unrelated view.
 */
val View.iv_task_proposal_close: ImageView
    get() = findViewByIdCached(R.id.iv_task_proposal_close, ImageView::class.java)

/**
 * The type is EditText because of the class literal. Callers get EditText members such as getText
 * without a cast.
 */
val View.tv_task_proposal_adv: EditText
    get() = findViewByIdCached(R.id.tv_task_proposal_adv, EditText::class.java)

val View.tv_task_proposal_close: TextView
    get() = findViewByIdCached(R.id.tv_task_proposal_close, TextView::class.java)

val View.tv_task_proposer_ok: TextView
    get() = findViewByIdCached(R.id.tv_task_proposer_ok, TextView::class.java)

/**
 * Each access repeats the lookup. Code that reads several fields in a loop may keep the returned
 * view in a local variable.
 */
val View.tv_task_proposer_phone: EditText
    get() = findViewByIdCached(R.id.tv_task_proposer_phone, EditText::class.java)

val View.tv_task_proposer_remark: EditText
    get() = findViewByIdCached(R.id.tv_task_proposer_remark, EditText::class.java)
