/*
 * Gives any View typed lookups for the cancel form's content field, image-pick tip, cancel and
 * commit texts and title. Each one passes its receiver, a layout id and the expected class to
 * g_2.a and returns the result.
 */
package app.ui.cancel

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * This is the only lookup here typed as EditText, since the content field takes input.
 */
fun View.findCancelContentEdit(): EditText {
    return g_2.a(this, R.id.et_cancel_content, EditText::class.java)
}

fun View.findImgPickTipText(): TextView {
    return g_2.a(this, R.id.tv_img_pick_tip, TextView::class.java)
}

fun View.findCancelText(): TextView {
    return g_2.a(this, R.id.tv_cancel, TextView::class.java)
}

fun View.findCommitText(): TextView {
    return g_2.a(this, R.id.tv_commit, TextView::class.java)
}

fun View.findTaskCancelTitle(): TextView {
    return g_2.a(this, R.id.tv_task_cancel_title, TextView::class.java)
}
