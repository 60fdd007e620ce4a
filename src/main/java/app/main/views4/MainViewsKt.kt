/*
 * Declares nullable View extension properties for the bottom bar, the content CoordinatorLayout
 * and two FrameLayout scene holders; on every read, each getter passes this, an R.id constant and
 * the widget class to g_2.a.
 */
package app.main.views4

import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.roughike.bottombar.CustomBottomBar

val View.mainBottomBar: CustomBottomBar? get() = g_2.a(this, R.id.main_bottom_bar, CustomBottomBar::class.java)
val View.mainContent: CoordinatorLayout? get() = g_2.a(this, R.id.main_content, CoordinatorLayout::class.java)
val View.sceneContainer: FrameLayout? get() = g_2.a(this, R.id.scene_container, FrameLayout::class.java)
val View.sceneExtraBts: FrameLayout? get() = g_2.a(this, R.id.scene_extra_bts, FrameLayout::class.java)
