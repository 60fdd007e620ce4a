/*
 * Exposes the meet list item's views as properties on both Activity and Fragment. Each public
 * getter casts its receiver to b_2, so reading one on a host that is not a b_2 throws
 * ClassCastException. The private b_2 getter then calls p with the receiver, an id from the meet
 * component's R, and the class the view is expected to have.
 */
package app.meet.listitem

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.meet.R
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.b_2

val Activity.operationContainer: FlexboxLayout
    get() = (this as b_2).operationContainer

val Fragment.operationContainer: FlexboxLayout
    get() = (this as b_2).operationContainer

/**
 * The same three-property pattern repeats for every view below. Only the id and the declared class
 * differ, and the class must match the view declared under that id.
 */
private val b_2.operationContainer: FlexboxLayout
    get() = p(this, R.id.ll_operation_container, FlexboxLayout::class.java)

val Activity.meetCity: TextView
    get() = (this as b_2).meetCity

val Fragment.meetCity: TextView
    get() = (this as b_2).meetCity

private val b_2.meetCity: TextView
    get() = p(this, R.id.tv_meet_city, TextView::class.java)

val Activity.meetLocation: TextView
    get() = (this as b_2).meetLocation

val Fragment.meetLocation: TextView
    get() = (this as b_2).meetLocation

private val b_2.meetLocation: TextView
    get() = p(this, R.id.tv_meet_location, TextView::class.java)

val Activity.meetName: TextView
    get() = (this as b_2).meetName

val Fragment.meetName: TextView
    get() = (this as b_2).meetName

private val b_2.meetName: TextView
    get() = p(this, R.id.tv_meet_name, TextView::class.java)

val Activity.meetStartTime: TextView
    get() = (this as b_2).meetStartTime

val Fragment.meetStartTime: TextView
    get() = (this as b_2).meetStartTime

private val b_2.meetStartTime: TextView
    get() = p(this, R.id.tv_meet_start_time, TextView::class.java)

val Activity.meetType: TextView
    get() = (this as b_2).meetType

val Fragment.meetType: TextView
    get() = (this as b_2).meetType

private val b_2.meetType: TextView
    get() = p(this, R.id.tv_meet_type, TextView::class.java)

val Activity.divider1: View
    get() = (this as b_2).divider1

val Fragment.divider1: View
    get() = (this as b_2).divider1

/**
 * divider1 is typed only as View, so callers get no widget-specific methods for it.
 */
private val b_2.divider1: View
    get() = p(this, R.id.view_divider1, View::class.java)
