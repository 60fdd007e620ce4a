/*
 * Activity and Fragment both expose contact_loading_frame by casting themselves to b_2 and sharing
 * one private lookup keyed by the resource id.
 */
package main.views

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Shared lookup through the owner's cached view finder
private inline val b_2.contact_loading_frame
  get() = p(this, R.id.contact_loading_frame, View::class.java)

/**
 * The cast throws ClassCastException if this Activity is not a b_2.
 */
val Activity.contact_loading_frame
  get() = (this as b_2).contact_loading_frame

val Fragment.contact_loading_frame
  get() = (this as b_2).contact_loading_frame
