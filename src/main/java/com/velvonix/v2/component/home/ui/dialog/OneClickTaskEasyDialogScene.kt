/*
 * Shows a full-screen dialog scene with a tappable area on its background and a close button.
 * Touches on the background are hit-tested by their position relative to the view's measured size.
 * A press inside the target band opens a web task page and removes this scene, while the close
 * button pops the navigation stack.
 */
package com.velvonix.v2.component.home.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.bytedance.scene.ktx.requireNavigationScene
import com.velvonix.lib.router.Router
import com.app.library.arch.BaseDialogScene
import com.velvonix.v2.component.home.R
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.scene_one_click_task_easy_go.view.fr_task_bg
import kotlinx.android.synthetic.main.scene_one_click_task_easy_go.view.home_task_close
import kotlinx.coroutines.launch

class OneClickTaskEasyDialogScene : BaseDialogScene() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.scene_one_click_task_easy_go, container, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the host activity's status bar transparent so the dialog can draw beneath it.
        ImmersionBar.with(requireActivity()).transparentStatusBar().init()
        // Setting a click listener makes the root clickable, so taps that reach it are consumed
        // without any action.
        view.setOnClickListener {
            onEmptyClick(it)
        }
        view.fr_task_bg
            .setOnTouchListener { v, event ->
                onBackgroundTouch(v, event)
            }
        view.home_task_close
            .setOnClickListener {
                onCloseClicked(it)
            }
    }

    private fun onEmptyClick(view: View) {}

    private fun onCloseClicked(view: View) {
        requireNavigationScene().pop()
    }

    /**
     * Only ACTION_DOWN is tested. For example, on a 1000×500 view a press at y 850, x 250 gives
     * ratios 0.85 and 0.5, which fall inside the band. A zero measured size gives a non-finite
     * ratio that fails both range checks.
     */
    private fun onBackgroundTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // 计算相对位置
            val relativeY = event.y / view.measuredHeight
            val relativeX = event.x / view.measuredWidth

            // 检查坐标是否在指定区域内
            if (relativeY in 0.80..0.91 && relativeX in 0.15..0.86) {
                launch {
                    openTaskPage()
                }
                // Returning true consumes the gesture; returning false leaves it to normal view
                // handling.
                return true
            }
        }
        return false
    }

    private suspend fun openTaskPage() {
        val context = requireActivity()
        Router.WebPagePath.navigateUrl(context, "https://wx.app.example/pages/task.html")
        // Removes this scene itself once navigation to the page has been started.
        requireNavigationScene().remove(this)
    }
}
