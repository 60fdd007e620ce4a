/*
 * Opens a video play screen whose scene class is VideoPlayViewModel; the companion launch packs
 * the video id, cover, type and pid into intent extras and starts it from any context.
 */
package com.velvonix.v2.component.short_video.ui.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.app.library.arch.BaseArchSceneActivity

class VideoPlayActivity : BaseArchSceneActivity() {

    companion object {
        fun launch(context: Context, vid: String, pid: String, type: Int, cover: String?) {
            Intent(context, VideoPlayActivity::class.java).apply {
                // A non-Activity context needs a new task to start an activity
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra("VideoPlayActivity:KeyVId", vid)
                // cover may be null, in which case the extra is stored with a null value.
                putExtra("VideoPlayActivity:cover", cover)
                putExtra("VideoPlayActivity:type", type)
                putExtra("VideoPlayActivity:Pid", pid)
                context.startActivity(this)
            }
        }
    }

    override fun sceneClass(): Class<VideoPlayViewModel> = VideoPlayViewModel::class.java
}
