/*
 * Shows an empty store-archive screen with a toolbar and pull-to-refresh, and passes JSON results
 * from StoreDetailPresenter on to the hosting activity as Handler messages tagged with this
 * fragment's key. initView sets up the status bar, back navigation and refresh gesture, and a
 * swipe calls presenter.refreshAll(). onJsonResult then posts each result on the main looper. The
 * activity must implement Handler.Callback, or the first use of the handler throws. onDestroy
 * drops pending messages and releases the immersion bar.
 */
package com.velvonix.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.velvonix.common.BaseActivity
import com.velvonix.common.BaseFragment
import com.velvonix.library.exts.getColor
import com.app.mvp.presenter.StoreDetailPresenter
import com.velvonix.utils.ScreenUtils
import com.velvonix.v2.R
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.netease.nim.uikit.tintDrawable
import app.mvp.contract.StoreView.FilterView
import app.mvp.contract.StoreView.JsonResultView
import kotlinx.android.synthetic.main.fragment_store_archives_empty.*
import kotlinx.android.synthetic.main.layout_empty_store.view.*

class StoreArchivesEmptyFragment : BaseFragment<FilterView<JsonResultView>, JsonResultView>(), JsonResultView {
    companion object {
        fun newInstance(key: Int = 2): StoreArchivesEmptyFragment =
            StoreArchivesEmptyFragment().also { it.arguments = Bundle(1).apply { putInt("key1", key) } }
    }

    // Falls back to 2 only when no arguments Bundle is set, since newInstance always stores key1.
    private val key: Int by lazy { arguments?.getInt("key1") ?: 2 }
    override fun getLayoutId() = R.layout.fragment_store_archives_empty
    // Created lazily, so the Handler.Callback cast is checked at first use (a result or
    // onDestroy), not when the fragment attaches.
    private val handler: Handler by lazy {
        // The hosting activity handles the delivered results
        Handler(Looper.getMainLooper(), activity as? Handler.Callback ?: throw IllegalStateException("fragment's activity is not android.os.Handler.Callback"))
    }

    init {
        setContainerId(R.id.fr_container)
    }

    override fun initView(rootView: View) {
        immersionBar.keyboardEnable(true).statusBarDarkFont(true, 0.12f).titleBar(main_toolbar).statusBarColor("#F7F7F7").init()

        resources.getDrawable(R.drawable.ic_head_back)?.also { it.tintDrawable(getColor(R.color.black_v2)) }.also { main_toolbar.navigationIcon = it }
        main_toolbar.setNavigationOnClickListener { (requireActivity() as BaseActivity).onNavigateUpClicked() }

        // Hides the add action of the included empty-store layout.
        rootView.tv_go_add.visibility = View.GONE

        sr_refresh?.setColorSchemeColors(*resources.getIntArray(R.array.swipeRefreshColors))
        sr_refresh?.setOnRefreshListener { presenter.refreshAll() }
    }

    override fun subscribeEvents() {
    }

    override fun createPresenter(): StoreDetailPresenter = StoreDetailPresenter()

    override fun onJsonResult(t: JsonObject) {
        // The message's what carries the key (2 by default), so the activity's callback can tell
        // which fragment sent obj.
        handler.sendMessage(Message.obtain().apply { what = key; obj = t })
    }

    override fun showLoading() {
        // Posting defers the change to the refresh view's message queue.
        sr_refresh?.post { stopRefreshing() }
    }

    override fun hideLoading() {
        // Returns early if the spinner is already showing, so the offset is not set again.
        if (sr_refresh?.isRefreshing == true) return

        sr_refresh?.post { showRefreshing() }
    }

    private fun stopRefreshing() {
        sr_refresh?.isRefreshing = false
    }

    private fun showRefreshing() {
        // Places the spinner 24dp from the top, converted to pixels for this screen.
        sr_refresh?.setProgressViewOffset(false, 0, ScreenUtils.dpToPx(24f))
        sr_refresh?.isRefreshing = true
    }

    private val immersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }
    override fun onDestroy() {
        super.onDestroy()

        // A null token removes every pending message, so no result reaches the activity after
        // destruction.
        handler.removeCallbacksAndMessages(null)
        ImmersionBar.destroy(this)
    }
}
