/*
 * Gives Activity and Fragment hosts typed access to four views of a call screen: a text view, a
 * chronometer and two relative layouts. Each accessor casts its receiver to AndroidExtensionsBase
 * and asks findViewByIdCached for a fixed com.velvonix.v2 id and view class. The file holds no
 * state of its own.
 */
package app.videoswitch

import android.app.Activity
import android.widget.Chronometer
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase

/**
 * A host that does not implement AndroidExtensionsBase makes this cast throw ClassCastException
 * when the accessor is first called.
 */
public fun Activity.getNetUnstableText(): TextView {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.avchat_video_netunstable, TextView::class.java)
}

/**
 * Uses the same id and TextView class as the Activity form, so both hosts get the same view from
 * their own layouts.
 */
public fun Fragment.getNetUnstableText(): TextView {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.avchat_video_netunstable, TextView::class.java)
}

private fun AndroidExtensionsBase.findNetUnstableText(): TextView {
    return findViewByIdCached(this, com.velvonix.v2.R.id.avchat_video_netunstable, TextView::class.java)
}

/**
 * The RelativeLayout class argument has to match the return type, since the lookup result is
 * returned without another cast.
 */
public fun Activity.getSwitchAudioLayout(): RelativeLayout {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.avchat_video_switch_audio, RelativeLayout::class.java)
}

public fun Fragment.getSwitchAudioLayout(): RelativeLayout {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.avchat_video_switch_audio, RelativeLayout::class.java)
}

private fun AndroidExtensionsBase.findSwitchAudioLayout(): RelativeLayout {
    return findViewByIdCached(this, com.velvonix.v2.R.id.avchat_video_switch_audio, RelativeLayout::class.java)
}

/**
 * Returns an android.widget.Chronometer. Callers drive any timing through that view, as nothing
 * here starts or stops it.
 */
public fun Activity.getVideoTime(): Chronometer {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.avchat_video_time, Chronometer::class.java)
}

public fun Fragment.getVideoTime(): Chronometer {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.avchat_video_time, Chronometer::class.java)
}

private fun AndroidExtensionsBase.findVideoTime(): Chronometer {
    return findViewByIdCached(this, com.velvonix.v2.R.id.avchat_video_time, Chronometer::class.java)
}

/**
 * If this id is changed, it must be updated in all three forms of this accessor.
 */
public fun Activity.getSwitchModeTopLayout(): RelativeLayout {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.switch_mode_top_layout, RelativeLayout::class.java)
}

public fun Fragment.getSwitchModeTopLayout(): RelativeLayout {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.switch_mode_top_layout, RelativeLayout::class.java)
}

private fun AndroidExtensionsBase.findSwitchModeTopLayout(): RelativeLayout {
    return findViewByIdCached(this, com.velvonix.v2.R.id.switch_mode_top_layout, RelativeLayout::class.java)
}
