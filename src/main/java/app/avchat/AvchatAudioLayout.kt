/*
 * Exposes the views of the audio call screen as typed extension properties on Fragment and
 * Activity. Each view has one getter per receiver type, and both getters cast the receiver to
 * AndroidExtensionsBase and hand off to a shared private inline helper. The helper passes the
 * receiver, a layout id and the expected view class to findViewByIdCached, so the property type
 * matches the class argument. Nothing here stores a view; every read of a property calls its
 * helper again.
 */
package app.avchat

import android.app.Activity
import android.view.View
import android.widget.Chronometer
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

/**
 * The unchecked cast throws ClassCastException when the fragment does not implement
 * AndroidExtensionsBase, so these properties work only on hosts that do.
 */
val Fragment.avchatAudioWifiUnavailable: TextView
    get() = (this as AndroidExtensionsBase).findAvchatAudioWifiUnavailable()

/**
 * Takes the same path as the Fragment getter with the same id, so either receiver gets the view
 * registered under avchat_audio_wifi_unavailable.
 */
val Activity.avchatAudioWifiUnavailable: TextView
    get() = (this as AndroidExtensionsBase).findAvchatAudioWifiUnavailable()

/**
 * Being private and inline, the helper is copied into both getters; its class argument must agree
 * with the declared return type, here TextView.
 */
private inline fun AndroidExtensionsBase.findAvchatAudioWifiUnavailable(): TextView {
    return findViewByIdCached(this, R.id.avchat_audio_wifi_unavailable, TextView::class.java)
}

val Fragment.avchatRecordLayout: View
    get() = (this as AndroidExtensionsBase).findAvchatRecordLayout()

val Activity.avchatRecordLayout: View
    get() = (this as AndroidExtensionsBase).findAvchatRecordLayout()

private inline fun AndroidExtensionsBase.findAvchatRecordLayout(): View {
    return findViewByIdCached(this, R.id.avchat_record_layout, View::class.java)
}

val Fragment.avchatAudioHead: HeadImageView
    get() = (this as AndroidExtensionsBase).findAvchatAudioHead()

val Activity.avchatAudioHead: HeadImageView
    get() = (this as AndroidExtensionsBase).findAvchatAudioHead()

/**
 * The class passed is HeadImageView rather than plain View, so callers get that type's own methods
 * without a further cast.
 */
private inline fun AndroidExtensionsBase.findAvchatAudioHead(): HeadImageView {
    return findViewByIdCached(this, R.id.avchat_audio_head, HeadImageView::class.java)
}

val Fragment.avchatAudioMuteSpeakerHuangup: View
    get() = (this as AndroidExtensionsBase).findAvchatAudioMuteSpeakerHuangup()

val Activity.avchatAudioMuteSpeakerHuangup: View
    get() = (this as AndroidExtensionsBase).findAvchatAudioMuteSpeakerHuangup()

private inline fun AndroidExtensionsBase.findAvchatAudioMuteSpeakerHuangup(): View {
    return findViewByIdCached(this, R.id.avchat_audio_mute_speaker_huangup, View::class.java)
}

val Fragment.avchatAudioNetunstable: TextView
    get() = (this as AndroidExtensionsBase).findAvchatAudioNetunstable()

val Activity.avchatAudioNetunstable: TextView
    get() = (this as AndroidExtensionsBase).findAvchatAudioNetunstable()

private inline fun AndroidExtensionsBase.findAvchatAudioNetunstable(): TextView {
    return findViewByIdCached(this, R.id.avchat_audio_netunstable, TextView::class.java)
}

val Fragment.avchatAudioNickname: TextView
    get() = (this as AndroidExtensionsBase).findAvchatAudioNickname()

val Activity.avchatAudioNickname: TextView
    get() = (this as AndroidExtensionsBase).findAvchatAudioNickname()

private inline fun AndroidExtensionsBase.findAvchatAudioNickname(): TextView {
    return findViewByIdCached(this, R.id.avchat_audio_nickname, TextView::class.java)
}

val Fragment.avchatAudioNotify: TextView
    get() = (this as AndroidExtensionsBase).findAvchatAudioNotify()

val Activity.avchatAudioNotify: TextView
    get() = (this as AndroidExtensionsBase).findAvchatAudioNotify()

private inline fun AndroidExtensionsBase.findAvchatAudioNotify(): TextView {
    return findViewByIdCached(this, R.id.avchat_audio_notify, TextView::class.java)
}

val Fragment.avchatAudioRefuseReceive: View
    get() = (this as AndroidExtensionsBase).findAvchatAudioRefuseReceive()

val Activity.avchatAudioRefuseReceive: View
    get() = (this as AndroidExtensionsBase).findAvchatAudioRefuseReceive()

private inline fun AndroidExtensionsBase.findAvchatAudioRefuseReceive(): View {
    return findViewByIdCached(this, R.id.avchat_audio_refuse_receive, View::class.java)
}

/**
 * Declared as RelativeLayout, so callers can use this container through the RelativeLayout API
 * directly.
 */
val Fragment.avchatAudioSwitchVideo: RelativeLayout
    get() = (this as AndroidExtensionsBase).findAvchatAudioSwitchVideo()

val Activity.avchatAudioSwitchVideo: RelativeLayout
    get() = (this as AndroidExtensionsBase).findAvchatAudioSwitchVideo()

private inline fun AndroidExtensionsBase.findAvchatAudioSwitchVideo(): RelativeLayout {
    return findViewByIdCached(this, R.id.avchat_audio_switch_video, RelativeLayout::class.java)
}

/**
 * Returned as a Chronometer, so callers can use its methods such as start and stop without
 * casting.
 */
val Fragment.avchatAudioTime: Chronometer
    get() = (this as AndroidExtensionsBase).findAvchatAudioTime()

val Activity.avchatAudioTime: Chronometer
    get() = (this as AndroidExtensionsBase).findAvchatAudioTime()

private inline fun AndroidExtensionsBase.findAvchatAudioTime(): Chronometer {
    return findViewByIdCached(this, R.id.avchat_audio_time, Chronometer::class.java)
}
