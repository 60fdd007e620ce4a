/*
 * Looks up the CheckedTextView tv_check_item inside the receiving View through the kace
 * findViewByIdCached extension.
 */
package views.checkitem

import android.view.View
import android.widget.CheckedTextView
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

fun View.getCheckItem(): CheckedTextView = findViewByIdCached(R.id.tv_check_item, CheckedTextView::class.java)
