/*
 * Exposes the map find info window's title, address and head TextViews and its jump Button as
 * Activity and Fragment extension properties. Each public getter casts its receiver to b_2 and
 * reads a private inline getter that passes one R.id constant and the widget class to p. A host
 * that is not a b_2 fails the cast with ClassCastException.
 */
package app.view.mapfindinfowindow

import android.app.Activity
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.mapFindInfoAddress: TextView
  get() = (this as b_2).mapFindInfoAddress

val Fragment.mapFindInfoAddress: TextView
  get() = (this as b_2).mapFindInfoAddress

// Cached view lookup through the synthetic-views owner
private val b_2.mapFindInfoAddress: TextView
  inline get() = this.p(this, R.id.map_find_info_address, TextView::class.java)

val Activity.mapFindInfoTitle: TextView
  get() = (this as b_2).mapFindInfoTitle

val Fragment.mapFindInfoTitle: TextView
  get() = (this as b_2).mapFindInfoTitle

private val b_2.mapFindInfoTitle: TextView
  inline get() = this.p(this, R.id.map_find_info_title, TextView::class.java)

val Activity.mapFindInfoToJump: Button
  get() = (this as b_2).mapFindInfoToJump

val Fragment.mapFindInfoToJump: Button
  get() = (this as b_2).mapFindInfoToJump

/**
 * Only this entry asks for a Button rather than a TextView, so the jump control's property type
 * differs from its three neighbours.
 */
private val b_2.mapFindInfoToJump: Button
  inline get() = this.p(this, R.id.map_find_info_to_jump, Button::class.java)

val Activity.mapFindInfoHead: TextView
  get() = (this as b_2).mapFindInfoHead

val Fragment.mapFindInfoHead: TextView
  get() = (this as b_2).mapFindInfoHead

private val b_2.mapFindInfoHead: TextView
  inline get() = this.p(this, R.id.tv_map_find_info_head, TextView::class.java)
