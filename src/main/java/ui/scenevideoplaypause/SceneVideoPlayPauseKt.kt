/*
 * Exposes the pause ImageView of the scene video layout to an Activity or Fragment. Its id comes
 * from the video component's R class, not the app's.
 */
package ui.scenevideoplaypause

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.svideo.video.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the scene_video_play_pause layout; the host must implement AndroidExtensionsBase.

public fun Activity.getPauseImage(): ImageView = findPauseImage(this as AndroidExtensionsBase)

public fun Fragment.getPauseImage(): ImageView = findPauseImage(this as AndroidExtensionsBase)

private fun findPauseImage(owner: AndroidExtensionsBase): ImageView = owner.findViewByIdCached(owner, R.id.iv_video_pause, ImageView::class.java)
