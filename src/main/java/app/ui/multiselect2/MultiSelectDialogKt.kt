/*
 * Gives any View typed lookups for the multi-select dialog's root FrameLayout, title, two message
 * texts and ListView. Each one forwards its receiver, an id and the expected class to g_2.a.
 */
package app.ui.multiselect2

import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findLayout(): FrameLayout {
    return g_2.a(this, R.id.multi_select_dialog_layout, FrameLayout::class.java)
}

/**
 * The title is typed as a plain View, so callers need a cast to use any widget-specific API.
 */
fun View.findTitleView(): View {
    return g_2.a(this, R.id.multi_select_dialog_title_view, View::class.java)
}

fun View.findMessageTextView(): TextView {
    return g_2.a(this, R.id.multi_select_dialog_message_text_view, TextView::class.java)
}

/**
 * Uses multi_select_dialog_message_2, an id distinct from the message text view above.
 */
fun View.findMessageView(): TextView {
    return g_2.a(this, R.id.multi_select_dialog_message_2, TextView::class.java)
}

fun View.findListView(): ListView {
    return g_2.a(this, R.id.multi_select_dialog_list_view, ListView::class.java)
}
