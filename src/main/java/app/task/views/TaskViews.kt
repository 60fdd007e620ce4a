package app.task.views

import android.view.View
import android.widget.ImageView
import com.velvonix.v2.component.home.R
import com.kanyun.kace.g_2

/**
 * Ids here come from the home component's R, not the com.velvonix.v2 R.
 */
fun View.findTaskBackground(): ImageView {
    return g_2.a(this, R.id.fr_task_bg, ImageView::class.java)
}

fun View.findTaskCloseButton(): ImageView {
    return g_2.a(this, R.id.home_task_close, ImageView::class.java)
}
