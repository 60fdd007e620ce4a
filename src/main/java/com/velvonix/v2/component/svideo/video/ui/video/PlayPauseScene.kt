/*
 * Scene that only inflates the play/pause layout; attachToRoot is false because the caller adds
 * the returned view to the container.
 */
package com.velvonix.v2.component.svideo.video.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.library.arch.BaseScene
import com.velvonix.v2.component.svideo.video.R

class PlayPauseScene : BaseScene() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.scene_video_play_pause, container, false)
    }
}
