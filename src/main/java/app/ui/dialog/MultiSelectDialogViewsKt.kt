package app.ui.dialog

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Both finders return nullable views, with ids taken from the com.velvonix.v2 resource class.
 */
fun View.findMultiSelectTitleButton(): ImageButton? =
    g_2.a(this, R.id.multi_select_dialog_title_button, ImageButton::class.java)

fun View.findMultiSelectTitleText(): TextView? =
    g_2.a(this, R.id.multi_select_dialog_title_text_view, TextView::class.java)
