/*
 * Gives the location-select layout's detail input, input row, description text and select text as
 * typed extension lookups. Each view comes in three forms that share one id and class: an Activity
 * form and a Fragment form that cast the host to b_2 before calling p, and a private form that
 * already has a b_2 receiver.
 */
package views.location

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are resolved through the kace cached lookup on the hosting Activity or Fragment.
fun Activity.getLocationDetailInput(): EditText = (this as b_2).let { it.p(it, R.id.ed_location_detail_input, EditText::class.java) }

/**
 * Throws ClassCastException when the Fragment is not a b_2, before any lookup runs.
 */
fun Fragment.getLocationDetailInput(): EditText = (this as b_2).let { it.p(it, R.id.ed_location_detail_input, EditText::class.java) }

/**
 * Passes itself as both the receiver and the first argument of p, as the public forms do after
 * their cast.
 */
private fun b_2.findLocationDetailInput(): EditText = p(this, R.id.ed_location_detail_input, EditText::class.java)

fun Activity.getLocationInputLayout(): LinearLayout = (this as b_2).let { it.p(it, R.id.ll_location_input, LinearLayout::class.java) }

fun Fragment.getLocationInputLayout(): LinearLayout = (this as b_2).let { it.p(it, R.id.ll_location_input, LinearLayout::class.java) }

private fun b_2.findLocationInputLayout(): LinearLayout = p(this, R.id.ll_location_input, LinearLayout::class.java)

fun Activity.getLocationDescView(): TextView = (this as b_2).let { it.p(it, R.id.tv_location_desc, TextView::class.java) }

fun Fragment.getLocationDescView(): TextView = (this as b_2).let { it.p(it, R.id.tv_location_desc, TextView::class.java) }

private fun b_2.findLocationDescView(): TextView = p(this, R.id.tv_location_desc, TextView::class.java)

/**
 * Returns a TextView like getLocationDescView, and only the id tells the two apart.
 */
fun Activity.getLocationSelectView(): TextView = (this as b_2).let { it.p(it, R.id.tv_location_select, TextView::class.java) }

fun Fragment.getLocationSelectView(): TextView = (this as b_2).let { it.p(it, R.id.tv_location_select, TextView::class.java) }

private fun b_2.findLocationSelectView(): TextView = p(this, R.id.tv_location_select, TextView::class.java)
