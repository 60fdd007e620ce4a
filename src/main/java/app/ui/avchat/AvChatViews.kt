/*
 * Declares View extension functions that each pass the receiver, one id from com.velvonix.v2.R and
 * a class to g_2.a. Three of them return a plain View, and only findParentLayout returns a
 * FrameLayout.
 */
package app.ui.avchat

import android.view.View
import android.widget.FrameLayout

import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findAudioLayout(): View = g_2.a(this, R.id.avchat_audio_layout,
        View::class.java)


fun View.findSurfaceLayout(): View = g_2.a(this, R.id.avchat_surface_layout,
        View::class.java)


fun View.findVideoLayout(): View = g_2.a(this, R.id.avchat_video_layout,
        View::class.java)


fun View.findParentLayout(): FrameLayout = g_2.a(this, R.id.parentLayout,
        FrameLayout::class.java)
