/*
 * A function rather than a property, it hands this, R.id.text1 and CheckedTextView to g_2.a on
 * each call.
 */
package app.ui.checked

import android.view.View
import android.widget.CheckedTextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findText1():CheckedTextView?{return g_2.a(this, R.id.text1, CheckedTextView::class.java)}
