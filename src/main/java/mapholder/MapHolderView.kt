/*
 * Lets an Activity or a Fragment reach three map-holder widgets through one path. The public
 * getter casts the receiver to b_2. A private inline getter on b_2 then calls p with that
 * receiver, the widget's id and its class.
 */
package mapholder

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * The as cast throws ClassCastException when the Activity is not a b_2, so these properties work
 * only on such hosts.
 */
val Activity.mapHolderFrame: FrameLayout
    get() = (this as b_2).mapHolderFrame

val Fragment.mapHolderFrame: FrameLayout
    get() = (this as b_2).mapHolderFrame

/**
 * Because it is private and inline, this getter's body is copied into both public getters, and no
 * outside code can call it on b_2.
 */
private inline val b_2.mapHolderFrame: FrameLayout
    get() = p(this, R.id.fr_map_holder, FrameLayout::class.java)

val Activity.mapHolderContainer: LinearLayout
    get() = (this as b_2).mapHolderContainer

val Fragment.mapHolderContainer: LinearLayout
    get() = (this as b_2).mapHolderContainer

private inline val b_2.mapHolderContainer: LinearLayout
    get() = p(this, R.id.ll_map_holder_container, LinearLayout::class.java)

val Activity.mapHolderName: TextView
    get() = (this as b_2).mapHolderName

val Fragment.mapHolderName: TextView
    get() = (this as b_2).mapHolderName

private inline val b_2.mapHolderName: TextView
    get() = p(this, R.id.tv_map_holder_name, TextView::class.java)
