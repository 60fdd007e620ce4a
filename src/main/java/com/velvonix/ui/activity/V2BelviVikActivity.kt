/*
 * Shows the user's own published share entries in a pull-to-refresh paged list, with a drop-down
 * filter menu above it. In onCreate the shared extras map gets page 1 and pageSize 10 before the
 * base class runs. The presenter then calls showFilters, which builds the menu tabs and asks for
 * page 1; loadPage writes the page number into extras. Row clicks open the detail screen. Child
 * clicks edit, delete after confirmation, or dial a phone number, and an edit result returns
 * through onSuccess. Delete and update events on EventBus whose key matches this repository's url
 * reload every page.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.BaseDetailActivity
import com.velvonix.common.BasePublishActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.app.library.arch.EventBus
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.exts.callPhones
import com.velvonix.library.exts.colorOf
import com.app.mvp.presenter.ShareListPresenter
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.mvp_new.bean.V2ShareDetailBean
import com.velvonix.mvp_new.bean.V2SharePubBean
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.rx.RxUtils
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.activity.common.PagedSearchActivity
import com.velvonix.ui.adapter.ResultAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.SharePubListType
import com.velvonix.ui.holder.NormalMenuHolder
import com.velvonix.ui.widget.dropmenu.DropDownMenu
import com.velvonix.utils.addTo
import com.velvonix.utils.inflate3
import com.velvonix.v2.R
import app.mvp.contract.DraftContract
import app.event2.DeletePublishEvent
import app.event2.UpdatePublishEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class V2BelviVikActivity : PagedSearchActivity<DraftContract.DraftPresenter<DraftContract.DraftView>, DraftContract.DraftView, V2SharePubBean>(), DraftContract.DraftView {

    override val layoutId = R.layout.activity_v2_pub_share

    private val dropDownMenu: DropDownMenu by lazy {
        findViewById(R.id.dropDownMenu)
    }

    override fun create2(): DraftContract.DraftPresenter<DraftContract.DraftView> = ShareListPresenter()

    /**
     * Set on every child click before the presenter is called, then read in onSuccess to build the
     * publish params; until the first click it is an empty string.
     */
    private var selectedId: String = ""
    /**
     * Only a V2ShareDetailBean result is handled, and any other type is ignored. Under "key4" the
     * bundle holds the "update" entry of updateBean, or null when updateBean is null.
     */
    override fun <T> onSuccess(any: T?) {
        val d: DataParamsVo
        if (any is V2ShareDetailBean) {
            val bundle = Bundle()
            any.updateBean.let {
                bundle.putSerializable("key4", it?.get("update"))
                d = DataParamsVo(getRepository(), selectedId)
                BasePublishActivity.launch(asBaseActivity(), d, bundle)
            }
        }
    }

    override fun getRepository(): DataType = SharePubListType

    /**
     * Lazy, so it is first built in showFilters. It gets the same extras map that loadPage emits,
     * so filter choices travel with each page request.
     */
    private val menuHolder by lazy {
        NormalMenuHolder(this, dropDownMenu, extras, presenter)
    }

    override fun initRecyclerView() {
        findViewById<TextView>(R.id.tv_pub_share_list_head).text = "发变现"

        // A delete event matches when its first component starts with the repository url. An
        // update event must equal the url exactly. LATEST keeps only the newest pending event.
        val disposable = EventBus.ofType2(DeletePublishEvent::class.java)
            .filter {
                val matcher =
                    it.component1().startsWith(getRepository().extra.url)
                matcher
            }.doOnNext {
                Logger.log("${getRepository()} -> DeletePublishEvent : $it ")
                presenter?.refreshAll()
            }.toFlowable(BackpressureStrategy.LATEST).subscribeWith(SimpleSubscriber())

        disposable.addTo(compositeDisposable)

        EventBus.ofType2(UpdatePublishEvent::class.java)
            .subscribeOn(Schedulers.io())
            .filter {
                it.key == getRepository().extra.url
            }.toFlowable(BackpressureStrategy.LATEST).subscribeWith(object : SimpleSubscriber<UpdatePublishEvent>() {
                override fun onNext(t: UpdatePublishEvent) {
                    super.onNext(t)
                    presenter?.refreshAll()
                }
            })?.let {
                it.addTo(compositeDisposable)
            }


        // showFilters later passes this swipe layout to the drop-down menu as its content view.
        val v: View = this.inflate3(R.layout.layout_swipe_recycle)

        val swipeRefreshLayout: SwipeRefreshLayout = v.findViewById(R.id.sr_refresh_common)
        this.swipeRefreshLayout = swipeRefreshLayout

        recyclerView = v.findViewById(R.id.simple_recycle_view)

        recyclerView.layoutManager = LinearLayoutManager(this)

        baseQuickAdapter = ResultAdapter(this, true)
        baseQuickAdapter.setOnItemClickListener { adapter, _, position ->
            if (position > adapter.data.size) return@setOnItemClickListener

            // getOrNull gives a null bean for an out-of-range position. The detail screen then
            // opens with a SharePubListType param holding an empty id, and an empty string as
            // extra data.
            val bean: V2SharePubBean? = adapter?.data?.getOrNull(position) as? V2SharePubBean
            // The history key is "<url>-<share_id>": for url "x" and share_id 7 it is "x-7". The
            // row is rebound right after the write.
            CacheLoader.getListHistoryCache().put(
                "${getRepository().extra.url}-${bean?.share_id}",
                bean?.share_id
            )

            adapter.notifyItemChanged(position)
            BaseDetailActivity.launch(
                this,
                bean?.dataVo ?: DataParamsVo(SharePubListType, ""),
                true,
                arrayMapOf("extra_data" to (bean ?: ""))
            )
        }
        baseQuickAdapter.addChildClickViewIds(R.id.tv_share_pub_list_call)
        baseQuickAdapter.setOnItemChildClickListener { adapter, view, position ->

            (adapter.data.getOrNull(position) as? IDataVo)?.let { item ->
                selectedId = item.dataVo.id
                // selectedId has already been overwritten here, whichever button was tapped.
                when (view.id) {

                    // Edit and Update take the same path through loadShareForEdit.
                    ResultAdapter.ObravioTag.Edit.viewId -> {
                        presenter?.loadShareForEdit(item.dataVo.id)
                    }

                    //删除
                    ResultAdapter.ObravioTag.Delete.viewId -> {

                        // Only the positive button calls deleteShare. The list itself isn't
                        // changed in this handler.
                        MaterialDialog.Builder(asBaseActivity()).title("确定删除?")
                            .content(
                                "确定要删除吗?删除后无法恢复!"
                            )
                            .positiveText("确定").negativeText("取消")
                            .positiveColor(colorOf(R.color.secondaryText))
                            .buttonsGravity(GravityEnum.CENTER)
                            .titleGravity(GravityEnum.CENTER)
                            .contentGravity(GravityEnum.CENTER)
                            .onPositive { _, _ ->
                                presenter?.deleteShare(item.dataVo.id)
                            }
                            .onNegative { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()

                    }

                    ResultAdapter.ObravioTag.Update.viewId -> {
                        presenter?.loadShareForEdit(item.dataVo.id)
                    }

                    // A null phone becomes an empty string in a one-element list.
                    R.id.tv_share_pub_list_call -> {
                        (adapter.data.getOrNull(position) as? V2SharePubBean)?.let { shareBean ->
                            callPhones(listOf(shareBean.pay_user_phone ?: ""))
                        }
                    }
                }
            }
        }
    }


    /**
     * Writes into the shared extras map and emits that same map, so the last page number stays in
     * extras for later requests.
     */
    override fun loadPage(page: Int): Flowable<Map<String, Any?>> {
        extras["page"] = page
        return Flowable.just(extras)
    }

    /**
     * initParams runs before super.onCreate, so extras already holds page and pageSize before any
     * base-class setup reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initParams()
        super.onCreate(savedInstanceState)
    }

    /**
     * clear() also drops any filter keys that were added to extras, leaving only the two paging
     * entries.
     */
    private fun resetParams() {
        extras.clear()
        extras["page"] = 1
        extras["pageSize"] = 10
    }

    private fun initParams() {
        resetParams()
    }

    override fun showFilters(menus: List<DataTypeFilterBean>) {
        // Filters must be built before menuItems is read to build the tabs, then page 1 is
        // loaded.
        menuHolder.buildItems(menus)
        dropDownMenu.setDropDownMenu(
            menuHolder.menuItems.map { it.first },
            menuHolder.menuItems.map { it.second.view },
            swipeRefreshLayout
        )
        presenter?.loadPage(1)
    }

    /**
     * Left empty, so this screen does no window setup of its own.
     */
    override fun setupWindow() {

    }

    companion object {

        /**
         * Each string emitted on the "operation_login_check" tag starts this activity once. The
         * stream is composed with computationToMainFlowable before subscribing.
         */
        fun checkLoginAndStart(context: Context) {
            //登录后启用
            RxUtils.observeTag("operation_login_check").compose(RxSchedulers.computationToMainFlowable())
                .subscribe(object : SimpleSubscriber<String>() {
                    override fun onNext(o: String) {
                        super.onNext(o)
                        context.startActivity(Intent(context, V2BelviVikActivity::class.java))
                    }
                })
        }
    }


}
