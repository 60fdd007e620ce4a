/*
 * Shows a list of cooperation entries, each with a budget, a phone number and a type label, and
 * opens a detail screen when a row is tapped. The base list activity drives loading through
 * `loadPage` and the presenter. `onSuccess` fills `requestTypes`, which the adapter's `convert`
 * searches to turn a numeric `req_type` into a name. Type labels can only resolve after
 * `requestTypes` has been filled.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import androidx.collection.arrayMapOf

import com.velvonix.common.AppBaseListActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.config.ConfigBean
import com.app.mvp.presenter.DorneLioPresenter
import com.velvonix.mvp_new.bean.DorneLio
import com.velvonix.utils.createToolbarTitle
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.mvp.contract.CoopContract

import io.reactivex.Flowable

class DorneLioListActivity :
    AppBaseListActivity<CoopContract.CoopDetailPresenter<CoopContract.CoopDetailView>, CoopContract.CoopDetailView, DorneLio>(),
    CoopContract.CoopDetailView {

    private val layoutResId: Int=R.layout.activity_store_coop_list

    override fun getLayoutResId(): Int {
        return layoutResId
    }

    /**
     * Only a `List` payload replaces the type table; any other payload is ignored. Rows that are
     * already bound keep their old text until they are bound again.
     */
    override fun <T : Any?> onSuccess(t: T?) {
        if (t is List<*>) {
            requestTypes.clear()
            requestTypes.addAll(t as List<ConfigBean.TaskBean.ExpertDomain>)
        }
    }

    private val requestTypes: MutableList<ConfigBean.TaskBean.ExpertDomain> = mutableListOf()



    override fun initRecyclerView() {
        setToolBar(
            R.id.main_toolbar, createToolbarTitle(
                title = "我的合作"
            )
        )
        mRvList = findViewById(R.id.simple_recycle_view)
        mSwipeRefreshLayout = findViewById(R.id.sr_refresh_common)

        val baseQuickAdapter = object : BaseQuickAdapter<DorneLio, BaseViewHolder>(R.layout.layout_store_coop_item), LoadMoreModule {
            // The color is parsed once per adapter and shared by every row's border.
            private val strokeColor: Int by lazy { Color.parseColor("#d1614b") }

            override fun convert(helper: BaseViewHolder, item: DorneLio) {
                // A budget that parses to zero, such as "0" or "0.00", shows as "面议". Any other
                // value gets "元" appended, so "1500" becomes "1500元".
                helper.setText(
                    R.id.tv_store_coop_budget_content,
                    if (item.budget?.toDoubleOrNull() == 0.0) "面议" else item.budget + "元"
                )
                helper.setText(R.id.tv_store_coop_phone, item.phone)

                // “合作类型”从 ConfigBean.Category 里获取
                val requestType = item.req_type?.toIntOrNull()
                // The type view is hidden when `req_type` is missing or not numeric. `run` acts on
                // the returned helper.
                helper.setGone(R.id.tv_store_coop_type, requestType == null).run {
                    if (requestType != null) {
                        getView<TextView>(R.id.tv_store_coop_type).apply {
                            // A resolved name is cached in `item.req_typeStr`, so later binds skip
                            // the search. An id with no match leaves the text null and caches
                            // nothing.
                            text = item.req_typeStr ?: requestTypes.find { it.id() == requestType }?.name?.also {
                                item.req_typeStr = it
                            }
                            // Recycled views keep their drawable, so the bordered background is
                            // built only once per view.
                            if (background == null) {
                                background = GradientDrawable().apply {
                                    setStroke(1, strokeColor)
                                    cornerRadius = 8f
                                }
                            }
                        }
                    }
                }
            }
        }

        mBaseQuickAdapter = baseQuickAdapter

        mBaseQuickAdapter.setOnItemClickListener { _, _, position ->
            val bean = mBaseQuickAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            DorneLioDetailActivity.start(asBaseActivity(), bean)
        }
    }

    override fun loadPage(page: Int): Flowable<Map<String, Any>> {
        return Flowable.just(arrayMapOf<String, Any>())
    }

    override fun createPresenter(): DorneLioPresenter {
        return DorneLioPresenter()
    }

    override fun setupWindow() {

    }


    override fun setStatusBar() {
        super.setStatusBar()
        immersionBar()
            .titleBar(R.id.main_toolbar)
            .init()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DorneLioListActivity::class.java))
        }


    }



}
