package web.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.library.R

/**
 * Resolves R.id.toolbar from com.velvonix.library.R. Finders with the same name in about and config
 * are told apart only by import.
 */
fun View.findToolbar() = findViewById<Toolbar>(R.id.toolbar)

fun View.findVideoFrameLayout() = findViewById<FrameLayout>(R.id.fl_video)

fun View.findMainContentLayout() = findViewById<LinearLayout>(R.id.main_content)

fun View.findWebProgressBar() = findViewById<ProgressBar>(R.id.mp_web_progress)

fun View.findSceneContainerLayout() = findViewById<FrameLayout>(R.id.scene_container)

fun View.findWebViewHeadText() = findViewById<TextView>(R.id.tv_web_view_head)
