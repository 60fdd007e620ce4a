/*
 * Gives layout views a typed property for their tv_content_detail RichTextView child.
 */
package app.views.detail

import android.view.View
import com.velvonix.ui.widget.richText.RichTextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.findContentDetail: RichTextView get() = g_2.a(this, R.id.tv_content_detail, RichTextView::class.java)
