/*
 * Exposes four call-screen widgets as nullable View extension properties; every read reruns
 * findViewById on the receiver and its descendants, returning null when no view carries that id.
 */
package app.views.avchat

import android.view.View
import android.widget.Chronometer
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvonix.v2.R.id as ViewIds

val View.netUnstableText: TextView?
    get() = findViewById(ViewIds.avchat_video_netunstable)

val View.switchAudioContainer: RelativeLayout?
    get() = findViewById(ViewIds.avchat_video_switch_audio)

val View.timeChronometer: Chronometer?
    get() = findViewById(ViewIds.avchat_video_time)

val View.switchModeTopLayout: RelativeLayout?
    get() = findViewById(ViewIds.switch_mode_top_layout)
