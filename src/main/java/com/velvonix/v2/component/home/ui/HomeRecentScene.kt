/*
 * Shows a rotating feed of two-line pages inside a ViewSwitcher, with the icon and colors chosen
 * by the service-mode setting. Data comes from HomeViewModel's typeListData, and each emission is
 * split into pages of two entries. The first page is bound to the visible child and the next page
 * to the hidden child, then a flip is posted. Each finished out-animation binds the following page
 * and flips again, so the rotation keeps running without any timer. pageIndex is the cursor shared
 * by these calls, and it returns to zero whenever a new list arrives.
 */
package com.velvonix.v2.component.home.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher

import androidx.annotation.ColorRes

import com.app.library.arch.BaseScene
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.parentSceneViewModel
import com.velvonix.library.prop.AppSettings
import com.velvonix.v2.component.home.R
import com.velvonix.v2.component.home.vm.HomeViewModel

import home.feed.HomeFeed.HomeFeedNewHot

import kotlinx.android.synthetic.main.home_layout_home_filpper_item.view.*
import kotlinx.android.synthetic.main.home_scene_main_home_recent_trend.view.*

class HomeRecentScene : BaseScene() {

    // Obtained through parentSceneViewModel rather than created here; its typeListData drives all
    // binding below.
    private val viewModel by parentSceneViewModel<HomeViewModel>()

    // Index of the page last bound into the switcher, advanced modulo the page count, so with
    // three pages it runs 0, 1, 2, 0.
    private var pageIndex = 0

    private fun isServiceMode(): Boolean {
        return AppSettings.koinIsAppService2
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.home_scene_main_home_recent_trend, container, false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        view.home_vf_content.clearAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isServiceMode()) {
            view.home_iv_recent.setImageResource(R.drawable.home_main_flipper_service)
        } else {
            view.home_iv_recent.setImageResource(R.drawable.home_main_flipper_plant)
        }
        view.home_vf_content.setInAnimation(AnimationUtils.loadAnimation(requireSceneContext(), R.anim.anim_filpper_in))
        view.home_vf_content.setOutAnimation(AnimationUtils.loadAnimation(requireSceneContext(), R.anim.anim_filpper_out))
        // ViewSwitcher asks this factory for its two children; both use the flipper item layout
        // that bindPage fills.
        view.home_vf_content.setFactory {
            layoutInflater.inflate(
                R.layout.home_layout_home_filpper_item, null
            )
        }
        view.home_iv_recent.setOnClickListener {
        }
        // Each new list restarts the rotation from its first page through bindItems.
        viewModel.typeListData.observe(this) {
            bindRecentItems(view, it)
        }
    }

    private fun bindRecentItems(
        view: View,
        list: List<HomeFeedNewHot>,
    ) {
        // Two entries per flipper page; an odd trailing entry is dropped
        val pageItems = list.windowed(2, 2)
        // A list with fewer than two entries yields no page, so the switcher keeps whatever it
        // last showed.
        if (pageItems.isEmpty()) {
            return
        }
        isServiceMode()
        view.home_iv_recent.setImageResource(
            if (isServiceMode()) R.drawable.home_main_flipper_service else R.drawable.home_main_flipper_plant
        )
        bindItems(pageItems)
    }

    private fun showNextItems(
        vf: ViewSwitcher, items: List<List<HomeFeedNewHot>>
    ) {
        // With only one page the first page stays shown: no flip is posted, so no out-animation
        // ever ends to continue the loop.
        if (items.size < 2) return

        pageIndex = (pageIndex + 1) % items.size.coerceAtLeast(1)
        val currentPage = items.getOrNull(pageIndex) ?: return

        // nextView is the hidden child, so its text is filled before showNext makes it visible.
        val nextView = vf.nextView
        bindPage(pageIndex, nextView, currentPage)

        // The flip is deferred to the next animation frame instead of running inside the caller,
        // which may be onAnimationEnd.
        view?.home_vf_content?.postOnAnimation {
            view?.home_vf_content?.showNext()
        }
    }

    private fun bindItems(
        itemsList: List<List<HomeFeedNewHot>>
    ) {
        var vf: ViewSwitcher = view.home_vf_content
        // Each finished out-animation prepares and flips to the next page
        vf.outAnimation.setAnimationListener(object : Animation.AnimationListener {
            // setAnimationListener replaces any earlier listener, so only the most recent
            // itemsList keeps the loop going.
            override fun onAnimationEnd(animation: Animation) {
                val vf = view.home_vf_content
                showNextItems(vf, itemsList)
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })

        // Resetting the cursor makes a new list start on its first page even while an older list
        // was mid-rotation.
        pageIndex = 0
        bindPage(pageIndex, view.home_vf_content.currentView, itemsList[0])
        vf = view.home_vf_content

        showNextItems(vf, itemsList)
    }

    private fun bindPage(
        index: Int, v: View, pageData: List<HomeFeedNewHot>
    ) {
        // Uses the same mode check as the icon, so the icon, label text and label stroke follow
        // one setting.
        val colorRes = if (!isServiceMode()) R.color.c_367BB9 else R.color.c_C63A1C

        v.home_tv_recent_line_1.setTextColor(getColor(colorRes))
        v.home_tv_recent_line_2.setTextColor(getColor(colorRes))

        v.home_tv_recent_line_1.background = createStrokeBackground(colorRes)
        v.home_tv_recent_line_2.background = createStrokeBackground(colorRes)

        // windowed(2, 2) gives every page exactly two entries, so both indices exist.
        val line1 = pageData[0]
        val line2 = pageData[1]
        v.home_tv_recent_line_1.text = line1.type
        v.home_tv_recent_line_2.text = line2.type
        v.home_tv_recent_content_1.text = line1.phone + " " + line1.mes
        v.home_tv_recent_content_2.text = line2.phone + " " + line2.mes
    }

    // Builds a new drawable on each call, so the two labels never share one mutable background
    // instance.
    private fun createStrokeBackground(@ColorRes colorRes: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.setColor(Color.WHITE) // 填充色
        drawable.setStroke(1, getColor(colorRes)) // 描边色（宽度为1px）
        drawable.cornerRadius = 4f // 圆角（可选）
        return drawable
    }
}
