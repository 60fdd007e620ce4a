/*
 * A paged list screen shows V2ShareGetBean rows that a ShareReceiptPresenter loads. onCreate puts
 * page 1 and page size 10 into the inherited extras map before the superclass runs. loadPage then
 * overwrites the page key and emits that same map as the query. initRecyclerView builds the
 * swipe-refresh list, opens a detail screen when a row is tapped, and dials the row's phone from
 * its call button. It also refreshes the whole list when a matching delete or update event
 * arrives. showFilters builds the drop-down menu and only then asks the presenter for page 1.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.common.BaseDetailActivity
import com.velvonix.library.RxSchedulers
import com.app.library.arch.EventBus
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.exts.callPhones
import com.velvonix.library.loge
import com.app.mvp.presenter.ShareReceiptPresenter
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.mvp_new.bean.V2ShareGetBean
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.rx.RxUtils
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.activity.common.PagedSearchActivity
import com.velvonix.ui.adapter.ResultAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.ShareGetListType
import com.velvonix.ui.holder.NormalMenuHolder
import com.velvonix.utils.addTo
import com.velvonix.utils.inflate3
import com.velvonix.v2.R
import app.mvp.contract.SettingsContract
import app.event2.DeletePublishEvent
import app.event2.UpdatePublishEvent
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_v2_get_share.tv_get_share_list_head
import kotlinx.android.synthetic.main.layout_swipe_recycle.view.sr_refresh_common
import kotlinx.android.synthetic.main.simple_recycle_view.view.simple_recycle_view
import kotlinx.android.synthetic.main.view_tag_select.dropDownMenu

class V2GetShareActivity : PagedSearchActivity<SettingsContract.Presenter<SettingsContract.View2>, SettingsContract.View2, V2ShareGetBean>(),
    SettingsContract.View2 {

    companion object {
        // Opens this screen once the login check emits a result.
        fun checkLogin(context: Context) {
            // The tag callback ignores the boolean it gets, and only the String values reaching
            // LoginSubscriber lead to navigation.
            RxUtils.observeTag("operation_login_check", { _: EventBus.StickyEvent.BooleanStickyEvent ->
            }).compose(RxSchedulers.computationToMainFlowable())
                .subscribe(LoginSubscriber(context) )
        }


        private class LoginSubscriber(private val context: Context): SimpleSubscriber<String>(){

            /**
             * Each String emitted starts another V2GetShareActivity from the captured context.
             */
            override fun onNext(o: String) {
                super.onNext(o)
                val mContext = context
                val intent = Intent(mContext, V2GetShareActivity::class.java)
                mContext.startActivity(intent)
            }

        }
    }

    private val mDropDownMenu by lazy { dropDownMenu }

    /**
     * Holds the dataVo id of the row whose child view was clicked last.
     */
    private var currentId = ""

    /**
     * This is lazy because dropDownMenu exists only after the layout is set. It gets the same
     * extras map that loadPage emits, and the presenter as its callback.
     */
    private val menuHolder by lazy {
        NormalMenuHolder(
            context = this,
            mDropDownMenu = mDropDownMenu,
            queryCondition = extras,
            callback = presenter
        )
    }

    override fun getRepository(): DataType {
        return ShareGetListType
    }

    /**
     * Clearing the map drops every key, filters included, before the paging keys go back in.
     */
    private fun resetParams() {
        extras.clear()
        extras["page"] = 1
        extras["pageSize"] = 10

    }

    private fun initParams() {
        resetParams()
    }

    override fun createPresenter(): SettingsContract.Presenter<SettingsContract.View2> {
        return ShareReceiptPresenter()
    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_v2_get_share
    }

    override fun initRecyclerView() {
        tv_get_share_list_head.text = "接变现"

        // A delete event matches when its key starts with this repository's URL. An update event
        // (below) must equal the URL exactly. Both subscriptions are added to disposables().
        EventBus.toFlowable2(DeletePublishEvent::class.java)
            .filter { it.key.startsWith(getRepository().extra.url) }
            .doOnNext {
                loge("${getRepository()} -> DeletePublishEvent : $it ")
                presenter?.refreshAll()
            }.subscribeWith(SimpleSubscriber()).addTo(disposables())


        EventBus.toFlowable2(UpdatePublishEvent::class.java)
            .subscribeOn(Schedulers.io())
            .filter { it.key == getRepository().extra.url }
            .subscribeWith(object : SimpleSubscriber<UpdatePublishEvent>() {
                override fun onNext(t: UpdatePublishEvent) {
                    super.onNext(t)
                    presenter?.refreshAll()
                }
            })?.addTo(disposables())

        val contentLayout = inflate3(R.layout.layout_swipe_recycle)
        swipeRefreshLayout = contentLayout.sr_refresh_common
        this.recyclerView = contentLayout.simple_recycle_view
        recyclerView.layoutManager = LinearLayoutManager(this)
        baseQuickAdapter = ResultAdapter<V2ShareGetBean>(this, true)
        baseQuickAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            if (position > baseQuickAdapter.data.size) return@setOnItemClickListener
            val item = baseQuickAdapter.data.getOrNull(position) as? V2ShareGetBean
            // The row is recorded in the history cache under the key "<url>-<share_id>", so URL
            // "a/b" with share_id 5 gives "a/b-5". With a null item the key ends in "-null", the
            // vo falls back to an empty DataParamsVo, and extra_data becomes "".
            CacheLoader.getListHistoryCache().put(
                "${getRepository().extra.url}-${item?.share_id}", item?.share_id
            )
            baseQuickAdapter.notifyItemChanged(position)
            val vo = item?.dataVo ?: DataParamsVo(ShareGetListType, "")
            BaseDetailActivity.launch(
                this,
                vo,
                true,
                arrayMapOf("extra_data" to (item ?: ""))
            )

        }
        baseQuickAdapter.addChildClickViewIds(R.id.tv_share_get_list_call)
        baseQuickAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data.getOrNull(position) as? IDataVo ?: return@setOnItemChildClickListener
            currentId = item.dataVo.id
            when (view.id) {
                R.id.tv_share_get_list_call -> {
                    val shareBean = adapter.data.getOrNull(position) as? V2ShareGetBean
                    if (shareBean != null) {
                        // A null phone is passed as an empty string in a one-item list.
                        callPhones(listOf(shareBean.phone ?: ""))
                    }
                }
            }
        }

    }

    /**
     * The page key is written into the shared extras map and the map itself is emitted, so any
     * filter keys in extras go along with each page request.
     */
    override fun loadPage(page: Int): Flowable<Map<String, Any?>> {
        extras["page"] = page
        return Flowable.just(extras)
    }

    override fun <T> onResult(result: T?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate so that extras already holds the paging keys when
        // base setup runs.
        initParams()
        super.onCreate(savedInstanceState)
    }

    override fun setupWindow() {
    }

    override fun showFilters(menus: List<DataTypeFilterBean>) {
        menuHolder.buildItems(menus)
        // The titles are the first element of each menuItems pair and the panels are their views.
        // swipeRefreshLayout is passed as the content under the menu.
        mDropDownMenu.setDropDownMenu(
            menuHolder.menuItems.map { it.first }, menuHolder.menuItems.map { (_, it) ->
                it.view
            }, swipeRefreshLayout
        )
        // The first page is requested only after the filter menu is in place.
        presenter?.loadPage(1)
    }

}
