/*
 * One extension returning the text1 view as a CheckedTextView through g_2.a.
 */
package app.checked

import android.view.View
import android.widget.CheckedTextView
import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.g_2

fun View.getCheckedText(): CheckedTextView = g_2.a(this, ViewIds.text1, CheckedTextView::class.java)
