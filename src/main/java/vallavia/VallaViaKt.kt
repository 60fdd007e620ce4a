/*
 * Adds two lookups to Activity and Fragment for the ids multi_select_dialog_title_button and
 * multi_select_dialog_title_text_view. Each public extension casts its receiver to b_2 and
 * forwards to a private inline helper, which calls p with the matching id and view class.
 */
package vallavia

import android.app.Activity
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * This throws ClassCastException when the receiver does not implement b_2, and the same holds for
 * every public extension here.
 */
public fun Activity.findMultiSelectButton(): ImageButton =
    (this as b_2).findMultiSelectButton()

public fun Fragment.findMultiSelectButton(): ImageButton =
    (this as b_2).findMultiSelectButton()

private inline fun b_2.findMultiSelectButton(): ImageButton = p(
  this, R.id.multi_select_dialog_title_button, android.widget.ImageButton::class.java)

public fun Activity.findMultiSelectTextView(): TextView =
    (this as b_2).findMultiSelectTextView()

public fun Fragment.findMultiSelectTextView(): TextView =
    (this as b_2).findMultiSelectTextView()

private inline fun b_2.findMultiSelectTextView(): TextView = p(
  this, R.id.multi_select_dialog_title_text_view, android.widget.TextView::class.java)
