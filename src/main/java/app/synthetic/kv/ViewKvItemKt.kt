/*
 * Gives Activity and Fragment two TextView properties. Each getter casts its receiver to b_2,
 * throwing ClassCastException if it is not one, and then calls a private inline helper.
 */
package app.synthetic.kv

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.itemKeyView: TextView
    get() = (this as b_2).findItemKeyView()

val Fragment.itemKeyView: TextView
    get() = (this as b_2).findItemKeyView()

/**
 * Hands p the receiver, the id and TextView::class.java, and returns the result as a TextView.
 */
private inline fun b_2.findItemKeyView(): TextView = p(this, R.id.tv_item_key, TextView::class.java)

val Activity.itemValueView: TextView
    get() = (this as b_2).findItemValueView()

val Fragment.itemValueView: TextView
    get() = (this as b_2).findItemValueView()

private inline fun b_2.findItemValueView(): TextView = p(this, R.id.tv_item_value, TextView::class.java)
