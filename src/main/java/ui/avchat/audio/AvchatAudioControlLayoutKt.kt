/*
 * Exposes five audio-call controls as typed properties on any Activity or Fragment: two Buttons
 * (hang-up, record button) and three RelativeLayouts (mute, record, speaker). Each view has a
 * public Activity getter and a public Fragment getter that both forward to one private getter on
 * AndroidExtensionsBase. That private getter passes the com.velvonix.v2.R id and the expected
 * class to findViewByIdCached.
 */
package ui.avchat.audio

import android.app.Activity
import android.widget.Button
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are cast to the kace owner and resolve views through its view cache.
val Activity.avchatAudioHangup: Button
  get() = (this as AndroidExtensionsBase).avchatAudioHangup
/**
 * The cast is an unchecked as-cast, so a Fragment that does not implement AndroidExtensionsBase
 * throws ClassCastException instead of yielding null.
 */
val Fragment.avchatAudioHangup: Button
  get() = (this as AndroidExtensionsBase).avchatAudioHangup
/**
 * Kept private so callers reach the view only through the Activity or Fragment getters; the class
 * argument matches the declared type.
 */
private val AndroidExtensionsBase.avchatAudioHangup: Button
  get() = findViewByIdCached(this, R.id.avchat_audio_hangup, Button::class.java)
val Activity.avchatAudioMute: RelativeLayout
  get() = (this as AndroidExtensionsBase).avchatAudioMute
val Fragment.avchatAudioMute: RelativeLayout
  get() = (this as AndroidExtensionsBase).avchatAudioMute
private val AndroidExtensionsBase.avchatAudioMute: RelativeLayout
  get() = findViewByIdCached(this, R.id.avchat_audio_mute, RelativeLayout::class.java)
val Activity.avchatAudioRecord: RelativeLayout
  get() = (this as AndroidExtensionsBase).avchatAudioRecord
val Fragment.avchatAudioRecord: RelativeLayout
  get() = (this as AndroidExtensionsBase).avchatAudioRecord
private val AndroidExtensionsBase.avchatAudioRecord: RelativeLayout
  get() = findViewByIdCached(this, R.id.avchat_audio_record, RelativeLayout::class.java)
/**
 * This getter and avchatAudioRecord use different ids and types, so they resolve two separate
 * views.
 */
val Activity.avchatAudioRecordButton: Button
  get() = (this as AndroidExtensionsBase).avchatAudioRecordButton
val Fragment.avchatAudioRecordButton: Button
  get() = (this as AndroidExtensionsBase).avchatAudioRecordButton
private val AndroidExtensionsBase.avchatAudioRecordButton: Button
  get() = findViewByIdCached(this, R.id.avchat_audio_record_button, Button::class.java)
val Activity.avchatAudioSpeaker: RelativeLayout
  get() = (this as AndroidExtensionsBase).avchatAudioSpeaker
val Fragment.avchatAudioSpeaker: RelativeLayout
  get() = (this as AndroidExtensionsBase).avchatAudioSpeaker
private val AndroidExtensionsBase.avchatAudioSpeaker: RelativeLayout
  get() = findViewByIdCached(this, R.id.avchat_audio_speaker, RelativeLayout::class.java)
