package app.publishdialog

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * The cast throws ClassCastException when the activity is not a b_2; there is no nullable
 * fallback.
 */
val Activity.findBtPublishDialog: Button
get () { return (this as b_2).findBtPublishDialog }

/**
 * Same rule for fragments: the fragment itself must be a b_2.
 */
val Fragment.findBtPublishDialog: Button
get () { return (this as b_2).findBtPublishDialog }

// Views are resolved through the owner's own lookup, which takes the owner, the id and the view class
private inline val b_2.findBtPublishDialog: Button
get () { return p(this, R.id.bt_publish_dialog, Button::class.java) }

val Activity.findLlComment: LinearLayout get () { return (this as b_2).findLlComment }

val Fragment.findLlComment: LinearLayout get () { return (this as b_2).findLlComment }

private inline val b_2.findLlComment: LinearLayout get () { return p(this, R.id.ll_comment, LinearLayout::class.java) }
