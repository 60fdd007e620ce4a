/*
 * Turns app bar offset changes into throttled main-thread updates of the host activity's toolbar,
 * title, back and share icons and status bar font. onOffsetChanged pushes the absolute offset into
 * offsetSubject. The subscription built in init drops repeated values, keeps the last one per 120
 * ms window and blends colours by the offset's ratio to maxHeight. That subscription joins the
 * activity's composite disposable, so its lifetime follows the activity's.
 */
package com.velvonix.ui.activity

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.velvonix.library.Logger
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.addTo
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.netease.nim.uikit.tintDrawable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Tints the toolbar, its title and icons according to how far the app bar has been scrolled.
 */
internal class ScrollOffsetListener(private val activity: V2FacilitatorDetailActivity)
    : AppBarLayout.OnOffsetChangedListener {

    /**
     * Fed only by onOffsetChanged; the pipeline that consumes it is set up in init.
     */
    private val offsetSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * Toolbar background at ratio 1, blended in from transparent.
     */
    private val toolbarColor: Int = Color.parseColor("#f9f9f9")
    /**
     * Colour of the title and icons at ratio 1, blended in from white.
     */
    private val titleColor: Int = ContextCompat.getColor(activity, R.color.black)

    /**
     * Offset at which tinting completes: app bar height minus status bar height minus half the
     * toolbar height, raised to at least the total scroll range. Example: app bar 600, status bar
     * 60, toolbar 120 gives 480; with scroll range 500 the result is 500. Worked out once on first
     * read, so later size changes are not seen.
     */
    private val maxHeight by lazy {
        val maxHeight1 =
            activity.findViewById<AppBarLayout>(R.id.main_appbar).measuredHeight - ScreenUtils.getStatusBarHeight(
                activity
            ) - activity.toolBar.measuredHeight / 2
        maxHeight1.coerceAtLeast(activity.findViewById<AppBarLayout>(R.id.main_appbar).totalScrollRange)
    }


    init {
        val subscribe = offsetSubject.distinctUntilChanged()
            .throttleLast(120, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { it: Int ->
                    if (it <= readMaxHeight()) {
                        // Only reached when the offset is at most maxHeight, so the ratio stays
                        // within 0..1; offset 240 with maxHeight 480 gives 0.5.
                        val ratio = it.toFloat() / readMaxHeight()
                        val tintColor = ColorUtils.blendARGB(
                            Color.WHITE,
                            titleColor, ratio
                        )
                        activity.findViewById<TextView>(R.id.tv_facilitator_bar_title).setTextColor(
                            tintColor
                        )

                        // The background fades in from transparent at the same ratio as the text.
                        activity.toolBar.setBackgroundColor(
                            ColorUtils.blendARGB(
                                Color.TRANSPARENT,
                                toolbarColor, ratio
                            )
                        )
                        Logger.log("tintDrawable white trans")

                        activity.toolBar.navigationIcon =
                            ContextCompat.getDrawable(activity, R.drawable.ic_head_back).tintDrawable(
                                tintColor
                            )
                        activity.shareMenuItem?.icon = ContextCompat.getDrawable(activity, R.drawable.ic_share)
                            .tintDrawable(tintColor)

                        // The two thresholds leave a band from 0.5 to 0.8 where the status bar
                        // font stays as last set.
                        if (ratio < 0.5) {
                            activity.immersionBar().titleBar(activity.toolBar).statusBarDarkFont(false).init()
                        }
                        if (ratio > 0.8) {
                            activity.immersionBar().titleBar(activity.toolBar)
                                .statusBarDarkFont(true, 0.12f)
                                .init()
                        }

                    } else {
                        // Past maxHeight every element gets its fully tinted value directly,
                        // without blending.
                        Logger.log("tintDrawable black")
                        activity.toolBar.setBackgroundColor(ColorUtils.blendARGB(Color.TRANSPARENT,toolbarColor,1f))
                        activity.findViewById<TextView>(R.id.tv_facilitator_bar_title).setTextColor(
                            titleColor
                        )
                        activity.toolBar.navigationIcon =
                            ContextCompat.getDrawable(activity, R.drawable.ic_head_back).tintDrawable(
                                titleColor
                            )
                        activity.shareMenuItem?.icon = ContextCompat.getDrawable(activity, R.drawable.ic_share)
                            .tintDrawable(titleColor)

                        activity.immersionBar().titleBar(activity.toolBar)
                            .statusBarDarkFont(true, 0.12f)
                            .init()
                    }
                }
            )
        // Registering with the activity's disposable ends the subscription with the activity.
        subscribe.addTo(activity.compositeDisposable())
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // AppBarLayout reports offsets from 0 downward as the bar collapses; abs turns them into a
        // growing distance.
        offsetSubject.onNext(Math.abs(verticalOffset))
        // This log reads maxHeight, so it is worked out here on the first offset callback.
        Logger.log("onOffsetChanged  $verticalOffset ${readMaxHeight()}")
    }

    private fun readMaxHeight(): Int {
        return maxHeight
    }

}
