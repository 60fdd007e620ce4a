/*
 * A single View extension that passes the receiver, scene_container from com.velvonix.library.R
 * and FrameLayout to g_2.a.
 */
package app.ui.scene

import android.view.View
import com.velvonix.library.R
import android.widget.FrameLayout
import com.kanyun.kace.g_2

fun View.findSceneContainer(): FrameLayout = g_2.a(this, R.id.scene_container, FrameLayout::class.java)
