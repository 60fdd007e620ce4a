/*
 * Pauses and resumes a view model's player with the host lifecycle: on pause it pauses only a
 * started player and flags it, on the next resume it restarts and clears the flag, and on destroy
 * it stops and releases the player.
 */
package com.velvonix.v2.component.short_video.ui.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.aliyun.player.IPlayer

class VideoStateLifeCycleObserver(private val viewModel: VideoViewModel) : LifecycleEventObserver {
    //当前activity是否需要在onResum生命周期设置player的start
    var needResumeReplay = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val state = viewModel.playState()
        val player = viewModel.player()
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // A player not in the started state is not flagged, so it stays as it was on
                // resume.
                if (state.value == IPlayer.started) {
                    player.pause()
                    //切到后台可能需要恢复
                    needResumeReplay = true
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                player.stop()
                player.release()
            }
            Lifecycle.Event.ON_RESUME -> {
                if (needResumeReplay) {
                    player.start()
                    needResumeReplay = false
                }
            }
            else -> {
            }
        }
    }
}
