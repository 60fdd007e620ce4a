/*
 * View extensions for the pub_wanted container, the nsl_parent scroll view and the scene frame,
 * each forwarding the receiver, its id and the widget class to g_2.a.
 */
package app.ui.pubwanted

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.wantedContainer() = g_2.a(this, R.id.ll_pub_wanted_container, LinearLayout::class.java)

fun View.parentScrollView() = g_2.a(this, R.id.nsl_parent, NestedScrollView::class.java)

fun View.sceneContainer() = g_2.a(this, R.id.scene_container, FrameLayout::class.java)
