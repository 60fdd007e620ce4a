/*
 * Gives Activity and Fragment receivers six view properties that all follow one pattern. The
 * public getter casts the receiver to b_2. A private inline getter on b_2 then calls p with that
 * receiver, an R.id constant and the view class being asked for.
 */
package ui.avchat3

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * The cast throws ClassCastException when the Activity is not a b_2, so only a b_2 receiver can
 * read these properties.
 */
val Activity.avchat_close_camera
  get() = (this as b_2).avchat_close_camera

val Fragment.avchat_close_camera
  get() = (this as b_2).avchat_close_camera

/**
 * This getter is private and inline, so it is expanded into the public getters above. Nothing is
 * stored here, so every read calls p again.
 */
private inline val b_2.avchat_close_camera
  get() = p(this, R.id.avchat_close_camera, ImageView::class.java)

val Activity.avchat_incoming_control
  get() = (this as b_2).avchat_incoming_control

val Fragment.avchat_incoming_control
  get() = (this as b_2).avchat_incoming_control

/**
 * Only this property passes LinearLayout::class.java; the other five pass ImageView::class.java.
 */
private inline val b_2.avchat_incoming_control
  get() = p(this, R.id.avchat_incoming_control, LinearLayout::class.java)

val Activity.avchat_switch_camera
  get() = (this as b_2).avchat_switch_camera

val Fragment.avchat_switch_camera
  get() = (this as b_2).avchat_switch_camera

private inline val b_2.avchat_switch_camera
  get() = p(this, R.id.avchat_switch_camera, ImageView::class.java)

val Activity.avchat_video_logout
  get() = (this as b_2).avchat_video_logout

val Fragment.avchat_video_logout
  get() = (this as b_2).avchat_video_logout

private inline val b_2.avchat_video_logout
  get() = p(this, R.id.avchat_video_logout, ImageView::class.java)

val Activity.avchat_video_mute
  get() = (this as b_2).avchat_video_mute

val Fragment.avchat_video_mute
  get() = (this as b_2).avchat_video_mute

private inline val b_2.avchat_video_mute
  get() = p(this, R.id.avchat_video_mute, ImageView::class.java)

val Activity.avchat_video_record
  get() = (this as b_2).avchat_video_record

val Fragment.avchat_video_record
  get() = (this as b_2).avchat_video_record

private inline val b_2.avchat_video_record
  get() = p(this, R.id.avchat_video_record, ImageView::class.java)
