/*
 * Ties the view model's Aliyun player to a lifecycle: it pauses on ON_PAUSE only if playerState is
 * started, restarts on ON_RESUME only if it made that pause, and stops and releases the player on
 * ON_DESTROY.
 */
package com.velvonix.v2.component.svideo.video.ui.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.aliyun.player.IPlayer

class VideoStateLifeCycleObserver(private val viewModel: VideoPlayViewModel) : LifecycleEventObserver {

    // Set when playback was paused on ON_PAUSE so it is started again on ON_RESUME
    var resumePending = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val state = viewModel.playerState.value
        val player = viewModel.aliPlayer
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // A player the user had already paused stays paused, since resumePending was never
                // set for it.
                if (resumePending) {
                    player.start()
                    resumePending = false
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                if (state == IPlayer.started) {
                    player.pause()
                    resumePending = true
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                player.stop()
                player.release()
            }
            else -> Unit
        }
    }
}
