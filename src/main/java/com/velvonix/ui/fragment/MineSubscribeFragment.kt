/*
 * Shows a paged list of the user's subscribed items for one DataType, read from the fragment
 * arguments, and loads it through a ProviderUrlPresenter pointed at a subscribe endpoint. Filter
 * events from the EventBus that match this DataType rewrite the shared extras map and trigger a
 * full refresh. loadPage then adds user id, page and page size to that same map and emits it as
 * the request parameters. When a load leaves the list empty, a dialog offers to open subscription
 * settings until the user turns the tip off. The options menu opens a filter dialog or the
 * configuration screen.
 */
package com.velvonix.ui.fragment

import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.BaseDetailActivity
import com.velvonix.common.RecyclerRefreshFragment
import com.velvonix.common.getContextOrApplication
import com.velvonix.library.Logger
import com.app.library.arch.EventBus
import com.velvonix.library.exts.getColor
import com.app.mvp.presenter.ProviderUrlPresenter
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.ui.activity.ConfigureActivity
import com.velvonix.ui.activity.ConfigureSubscribeActivity
import com.velvonix.ui.adapter.ResultAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.utils.addTo
import com.velvonix.utils.iconDrawable
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mikepenz.iconics.typeface.library.ionicons.Ionicons
import app.mvp.contract.FeedContract.FeedPresenter
import app.mvp.contract.FeedContract.FeedView
import app.event2.FilterEvent
import io.reactivex.Flowable
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import account.session.UserSession

class MineSubscribeFragment : RecyclerRefreshFragment<FeedPresenter<FeedView>, FeedView, MultiItemEntity>(), FeedView {



    companion object {

        /**
         * 工厂方法.
         *
         * @param dataType 标的物
         */
        @JvmStatic
        fun newInstance(dataType: DataType): MineSubscribeFragment {
            val fragment = MineSubscribeFragment()
            val bundle = Bundle()
            // Stored under "key1", the same key dataTypeLazy reads back.
            bundle.putSerializable("key1", dataType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Resolved once, on first access. If arguments are missing or hold no DataType it falls back
     * to FactorySellDataType, so getRepository never yields null.
     */
    private val dataTypeLazy = lazy {
        arguments?.getSerializable("key1") as? DataType ?: FactorySellDataType
    }


    /**
     * Only events whose type equals this fragment's DataType pass. Param keys are renamed into
     * extras, e.g. {"timeStart": a, "id": b} becomes {"addtimestart": a, "idcode": b}, and then
     * refreshAll reloads the list.
     */
    private fun bindRx() {
        EventBus.toFlowable2(FilterEvent::class.java).filter { getRepository() == it.type }
            .map {
                val filters = it.params
                // Clearing first keeps filters from an earlier event from lingering. It also drops
                // the paging keys, which loadPage writes again on the next request.
                extras.clear()
                filters["timeStart"]?.let { extras["addtimestart"] = it }
                filters["timeEnd"]?.let { extras["addtimeend"] = it }
                filters["title"]?.let { extras["title"] = it }
                filters["id"]?.let { extras["idcode"] = it }

                Logger.log("params $extras")
            }
            .doOnError { bindRx() }
            .subscribe { presenter.refreshAll() }
            .addTo(compositeDisposable)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getOrNull turns an out-of-range position into null, so the click is ignored. Only items
        // that implement IDataVo open the detail screen.
        val data = adapter.data.getOrNull(position)
        if (data != null) {
            Logger.log("data :$data")
            if (data is IDataVo) {
                BaseDetailActivity.launch(getContextOrApplication(this), data.dataVo)
            }
        }
    }

    private fun shouldShowTip(): Boolean {
        // Defaults to true, so the tip shows until disableTip stores false under this same key.
        return get<SharedPreferences>().getBoolean("sp:subscribe:show:tip", true)
    }

    /**
     * Because autoDismiss is false, each button handler must dismiss the dialog itself, and all
     * three below do.
     */
    private fun showSubscribeDialog() {
        MaterialDialog.Builder(requireActivity())
                .buttonsGravity(GravityEnum.CENTER)
                .title("温馨提示")
                .content("您还未对${getRepository().title}进行订阅配置，是否前往订阅配置？")
                .negativeText("暂不配置").negativeColor(getColor(R.color.secondaryText))
                .positiveText("这就前往").neutralText("不再提示").neutralColor(getColor(R.color.secondaryText))
                .autoDismiss(false)
                .onNeutral { dialog, which -> disableTip(dialog, which) }
                .onPositive { dialog, which -> onConfigureClick(dialog, which) }
                .onNegative { dialog, which -> onDismissClick(dialog, which) }
                .build().show()
    }

    private fun disableTip(dialog: MaterialDialog, @Suppress("UNUSED_PARAMETER") which: DialogAction) {
        // Once false is persisted, shouldShowTip suppresses the dialog on all later empty loads.
        get<SharedPreferences>().edit().putBoolean("sp:subscribe:show:tip", false).apply()
        dialog.dismiss()
    }

    private fun onConfigureClick(dialog: MaterialDialog, @Suppress("UNUSED_PARAMETER") which: DialogAction) {
        // Opens subscription configuration for this fragment's DataType.
        ConfigureSubscribeActivity.start(requireActivity(), getRepository())
        dialog.dismiss()
    }

    private fun onDismissClick(dialog: MaterialDialog, @Suppress("UNUSED_PARAMETER") which: DialogAction) {
        dialog.dismiss()
    }

    //-------------------布局部分
    override fun getLayoutId(): Int = R.layout.layout_swipe_recycle

    /**
     * Injected through Koin and read by loadPage for the user id.
     */
    private val session: UserSession by inject()

    //-------------------请求布局部分
    override fun createPresenter(): ProviderUrlPresenter {
        // Reading the repository here forces dataTypeLazy to resolve. The endpoint path comes from
        // its extra.url.
        val type = getRepository()
        val url = type.extra.let {
            // For a url of "abc" the URL is "v2/subscribe/abc".
            String.format("v2/subscribe/%s", it.url)
        }
        return ProviderUrlPresenter(type, url)
    }


    override fun subscribeEvents() {
        // The subscription is added to compositeDisposable.
        bindRx()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this the menu callbacks below would not be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun getRepository() = dataTypeLazy.value

    override fun loadComplete(success: Boolean) {
        super.loadComplete(success)
        // This runs after every load, successful or not. Each empty refresh can therefore show the
        // dialog again until the tip is disabled.
        if (adapter.data.size < 1) {
            if (shouldShowTip()) {
                showSubscribeDialog()
            }
        }
    }

    override fun loadInitialData() {
        // requireView throws if this runs before the view exists. The ids come from
        // layout_swipe_recycle.
        setRefreshLayout(requireView().findViewById(R.id.sr_refresh_common))
        setRecyclerView(requireView().findViewById(R.id.simple_recycle_view))
        adapter = ResultAdapter(this)
        //点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }


    override fun loadMap(id: Int): Flowable<Map<String, Any?>> {
        TODO("not implemented")
    }

    override fun loadPage(id: Int): Flowable<Map<String, Any?>> {
        // Writes into extras itself, so filter keys set by bindRx go out with each page. For
        // example, page 2 with no logged-in user sends user_id "", page 2 and pageSize 10, plus
        // any filters.
        return with(extras) {
            // A missing user gives an empty string rather than null.
            this["user_id"] = session.account.user?.id ?: ""
            this["page"] = id
            this["pageSize"] = 10
            io.reactivex.Flowable.just<Map<String, Any?>>(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already in the menu before this fragment's own menu is inflated.
        menu.clear()
        inflater.inflate(R.menu.mine_subscribe, menu)
        // The safe calls skip icons for items the inflated menu lacks.
        menu.findItem(R.id.action_subscribe_filter)?.setIcon(iconDrawable(Ionicons.Icon.ion_android_search))
        menu.findItem(R.id.action_subscribe_setting)?.setIcon(iconDrawable(Ionicons.Icon.ion_android_settings))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_subscribe_filter -> {
                Logger.log("start subscribe filter")
                // An existing fragment tagged "filter" is reused. Otherwise a new one is built for
                // this DataType.
                val inlineFragment =
                        requireActivity().supportFragmentManager.findFragmentByTag("filter") as? MineListFilterFragment
                                ?: MineListFilterFragment.newInstance(getRepository())
                inlineFragment.show(requireActivity().supportFragmentManager, "filter")
                return true
            }
            R.id.action_subscribe_setting -> {
                // Returning true marks the item as handled. Unmatched ids fall through to super.
                ConfigureActivity.start(getContextOrApplication(this))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
