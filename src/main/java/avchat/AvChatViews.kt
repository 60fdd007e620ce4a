/*
 * Exposes the audio call screen's widgets as extension properties on View, each handing the
 * receiver, a layout id and the expected widget class to g_2.a. An extension property cannot hold
 * a backing field, so every read runs that call again rather than returning a stored value.
 */
package avchat

import android.view.View
import android.widget.Chronometer
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

/*
AV音视频通话界面
 */

val View.findAudioHead get() = g_2.a(this, R.id.avchat_audio_head, HeadImageView::class.java)
val View.findAudioNicknameText get() = g_2.a(this, R.id.avchat_audio_nickname, TextView::class.java)
val View.findAudioNotifyText get() = g_2.a(this, R.id.avchat_audio_notify, TextView::class.java)
val View.findRefuseReceiveView get() = g_2.a(this, R.id.avchat_audio_refuse_receive, View::class.java)


/**
 * The id keeps the spelling used in the layout resources; since R.id is generated from them,
 * renaming one side alone breaks the build.
 */
val View.findMuteSpeakerHangupView get() = g_2.a(this, R.id.avchat_audio_mute_speaker_huangup, View::class.java)
val View.findSwitchVideoLayout get() = g_2.a(this, R.id.avchat_audio_switch_video, RelativeLayout::class.java)
val View.findAudioTimer get() = g_2.a(this, R.id.avchat_audio_time, Chronometer::class.java)
val View.findAudioNetUnstableText get() = g_2.a(this, R.id.avchat_audio_netunstable, TextView::class.java)
val View.findWifiUnavailableText get() = g_2.a(this, R.id.avchat_audio_wifi_unavailable, TextView::class.java)

val View.findRecordLayout get() = g_2.a(this, R.id.avchat_record_layout, View::class.java)
