/*
 * Extension finders on View for the audio call screen. Each one hands its receiver, an id from
 * com.velvonix.v2.R and a widget class to g_2.a, and returns that call's result.
 */
package app.view.avchat

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findAvchatAudioHangup()  = g_2.a(this, R.id.avchat_audio_hangup, Button::class.java)
/**
 * Mute, record and speaker pass RelativeLayout, while hangup and record_button pass Button.
 */
fun View.findAvchatAudioMute()  = g_2.a(this, R.id.avchat_audio_mute, RelativeLayout::class.java)
fun View.findAvchatAudioRecord()  = g_2.a(this, R.id.avchat_audio_record, RelativeLayout::class.java)
fun View.findAvchatAudioRecordButton()  = g_2.a(this, R.id.avchat_audio_record_button, Button::class.java)
fun View.findAvchatAudioSpeaker()  = g_2.a(this, R.id.avchat_audio_speaker, RelativeLayout::class.java)
