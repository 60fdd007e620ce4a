/*
 * Gives an Activity or Fragment that is a b_2 typed access to seven views of a meet list item: one
 * container, five text fields and one divider. Each public accessor casts its receiver and reads a
 * private inline getter. That getter passes p the receiver, an ID from com.velvonix.v2.R and the
 * view class, and returns the result as that class. Nothing is stored here, so every property read
 * makes a fresh call to p.
 */
package app.meetlist

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Cached view lookups shared by the Activity and Fragment accessors below
private inline val b_2.operationContainer : LinearLayout get()=p(this, R.id.ll_operation_container,LinearLayout::class.java)
private inline val b_2.meetCity : TextView get()=p(this, R.id.tv_meet_city,TextView::class.java)
private inline val b_2.meetLocation : TextView get()=p(this, R.id.tv_meet_location,TextView::class.java)
private inline val b_2.meetName : TextView get()=p(this, R.id.tv_meet_name,TextView::class.java)
private inline val b_2.meetStartTime : TextView get()=p(this, R.id.tv_meet_start_time,TextView::class.java)
private inline val b_2.meetType : TextView get()=p(this, R.id.tv_meet_type,TextView::class.java)
/**
 * The divider maps to view_divider1 and is typed as plain View, so callers get no widget-specific
 * members through it.
 */
private inline val b_2.divider : View get()=p(this, R.id.view_divider1,View::class.java)

/**
 * As with the other accessors in this file, the cast fails with ClassCastException unless the host
 * is a b_2.
 */
val Activity.operationContainer : LinearLayout get()=(this as b_2).operationContainer
val Fragment.operationContainer : LinearLayout get()=(this as b_2).operationContainer
val Activity.meetCity : TextView get()=(this as b_2).meetCity
val Fragment.meetCity : TextView get()=(this as b_2).meetCity
val Activity.meetLocation : TextView get()=(this as b_2).meetLocation
val Fragment.meetLocation : TextView get()=(this as b_2).meetLocation
val Activity.meetName : TextView get()=(this as b_2).meetName
val Fragment.meetName : TextView get()=(this as b_2).meetName
val Activity.meetStartTime : TextView get()=(this as b_2).meetStartTime
val Fragment.meetStartTime : TextView get()=(this as b_2).meetStartTime
val Activity.meetType : TextView get()=(this as b_2).meetType
val Fragment.meetType : TextView get()=(this as b_2).meetType
val Activity.divider : View get()=(this as b_2).divider
val Fragment.divider : View get()=(this as b_2).divider
