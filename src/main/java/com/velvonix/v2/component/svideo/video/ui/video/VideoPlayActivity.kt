/*
 * Launches a video playback screen: the companion start method puts the video id, cover, type and
 * pid into intent extras, and the activity names VideoPlayScene as its scene class.
 */
package com.velvonix.v2.component.svideo.video.ui.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.app.library.arch.BaseArchSceneActivity

class VideoPlayActivity : BaseArchSceneActivity() {
    companion object {
        fun start(context: Context, vid: String, pid: String, type: Int, cover: String?) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            // A context that is not an Activity has no task to join, so Android needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("VideoPlayActivity:KeyVId", vid)
            intent.putExtra("VideoPlayActivity:cover", cover)
            intent.putExtra("VideoPlayActivity:type", type)
            intent.putExtra("VideoPlayActivity:Pid", pid)
            context.startActivity(intent)
        }
    }

    override fun getSceneClass() = VideoPlayScene::class.java
}
