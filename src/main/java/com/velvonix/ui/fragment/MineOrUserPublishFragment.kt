/*
 * Shows a paged, refreshable list of the listings published by the signed-in user or by another
 * user, for the one DataType passed in the arguments, and handles each row's actions. The
 * presenter loads pages from the shared query map `extras`: resetQueryParams seeds it in onCreate,
 * filter events rewrite it, and loadPage sets the page number and the optional user_id before each
 * request. Several EventBus streams and two LiveData sources call presenter.refreshAll, so edits,
 * deletions, payments and promotions made elsewhere reload this list; every Rx subscription goes
 * into compositeDisposable. loadInitialData wires the refresh layout, recycler and adapter, sends
 * row taps to onItemClick and sends child-view taps to ChildClickListener, which shows the
 * confirm, payment, promotion and edit dialogs and then calls the presenter or MineViewModel. The
 * `dialog` field holds the current promotion dialog, so that onActivityResult and the deal
 * callbacks can dismiss it.
 */
package com.velvonix.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.BaseDetailActivity
import com.velvonix.common.ButtonSpans
import com.velvonix.common.RecyclerRefreshFragment
import com.velvonix.common.getContextOrApplication
import com.velvonix.lib.router.Router
import com.app.library.arch.EventBus
import com.velvonix.library.exts.buildSpannable
import com.velvonix.library.exts.getScope
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.logger
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.mvp.bean.vo.SettingValues
import com.app.mvp.presenter.MinePublishPresenterImpl
import com.velvonix.mvp_new.bean.TaskNewBean
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvvm.personal.mine.MineViewModel
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.activity.TaskFlowActivity
import com.velvonix.ui.adapter.CommonListAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.TaskListType
import com.velvonix.utils.addTo
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.mvp.contract.DataContract.DataPresenter
import app.mvp.contract.DataContract.DataView
import app.event2.AdvertimentEvent
import app.event2.DeletePublishEvent
import app.event2.PayFinishedEvent
import app.event2.FilterEvent
import app.event2.OpenTaskEvent
import app.event2.PromotionSaleEvent
import app.event2.PublishPromoteEvent
import app.event2.UpdateEditPubEvent
import app.event2.UpdatePublishEvent
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.layout_show_lack_publish_count.view.content_layout
import kotlinx.android.synthetic.main.layout_show_lack_publish_count.view.iv_close
import kotlinx.android.synthetic.main.layout_show_lack_publish_count.view.submit_1
import kotlinx.android.synthetic.main.layout_show_lack_publish_count.view.submit_2
import kotlinx.android.synthetic.main.layout_show_lack_publish_count.view.submit_3
import kotlinx.android.synthetic.main.layout_swipe_recycle.sr_refresh_common
import kotlinx.android.synthetic.main.mine_publish_edit_sheet.view.tv_edit_plant_plan
import kotlinx.android.synthetic.main.simple_recycle_view.simple_recycle_view
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import account.session.UserSession
import org.koin.android.ext.android.inject
import app.mine.pub.MinePubRefreshLiveData
import app.model.StatusBean
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import com.afollestad.materialdialogs.GravityEnum
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.appendQuery
import com.velvonix.library.exts.getColor
import com.velvonix.library.ui.WebPageActivity
import com.velvonix.mvp_new.bean.FactoryBean
import com.velvonix.mvp_new.bean.TaskListBean
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.mvvm.advertise.PayInfoActivity
import com.velvonix.mvvm.publish.plan.PlantPublishPlanActivity
import com.velvonix.ui.adapter.ResultAdapter
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.parseIntOrDefault
import com.velvonix.utils.toDataType
import kotlinx.android.synthetic.main.layout_promotion_sale_confirm.view.csl_parent
import kotlinx.android.synthetic.main.layout_promotion_sale_confirm.view.iv_cover
import kotlinx.android.synthetic.main.layout_promotion_sale_confirm.view.iv_promotion_close
import kotlinx.android.synthetic.main.layout_promotion_sale_confirm.view.tv_confirm
import kotlinx.android.synthetic.main.layout_promotion_sale_confirm.view.tv_promotion_content
import kotlinx.android.synthetic.main.layout_promotion_sale_confirm.view.tv_promotion_help
import kotlinx.android.synthetic.main.mine_publish_edit_sheet.view.tv_cancel

/**
 * The fragment is its own DataView, so the overridden callbacks below (showPublishLimitDialog,
 * showTaskClosed, showTaskOpened, onSuccess) are how results reach the screen.
 */
class MineOrUserPublishFragment :
    RecyclerRefreshFragment<DataPresenter<DataView>, DataView, MultiItemEntity>(),
    DataView {

    companion object {

        /**
         * Passed when the web page is opened from the promotion cover image; onActivityResult
         * reacts only to this code. On OK it dismisses the dialog and refreshes, and on cancel it
         * only dismisses.
         */
        const val REQUEST_CODE = 100

        @JvmStatic
        fun newInstance(provider: DataType, bundle: Bundle?): MineOrUserPublishFragment {
            return MineOrUserPublishFragment().apply {
                this.arguments = Bundle().apply {
                    bundle?.let { this.putAll(it) }
                    putSerializable("key1", provider)
                }
            }
        }

        /**
         * A bottom sheet whose layout id travels in the arguments under "key1". The caller assigns
         * bindAction after newInstance, and setupContent runs it on the inflated view.
         */
        class EditBottomDialog : BaseBottomSheetFragment() {
            companion object {

                fun newInstance(
                    @LayoutRes layoutId: Int = R.layout.mine_publish_edit_sheet,
                ): EditBottomDialog {
                    return EditBottomDialog().apply {
                        arguments = Bundle().apply {
                            this.putInt("key1", layoutId)
                        }
                    }
                }

            }

            /**
             * The default does nothing. It is read only inside setupContent, so it must be
             * assigned before that runs, or the sheet's views get no handlers.
             */
            var bindAction: (View, DialogFragment) -> Unit = { _, _ -> }

            override fun getContentView(): View = contentView


            /**
             * The view is inflated once, on first read, and shared by getContentView and
             * setupContent. The JvmName renames the generated getter so that it does not collide
             * on the JVM with the overridden getContentView(). The first read throws if the
             * fragment has no activity.
             */
            @get:JvmName("contentViewLazy")
            private val contentView: View by lazy {
                activity?.inflateView(
                    arguments?.getInt("key1") ?: R.layout.mine_publish_edit_sheet, null
                )
                    ?: error("activity in EditBottomDialog is null")
            }

            /**
             * Adds a line break and then a smaller, orange second line under the existing label of
             * tv_edit_plant_plan. Only after that does it hand the view to bindAction.
             */
            override fun setupContent() {
                contentView.tv_edit_plant_plan
                    .append("\n")
                contentView.tv_edit_plant_plan
                    .append(
                        "有利于快速成交".buildSpannable(
                            RelativeSizeSpan(0.6f),
                            ForegroundColorSpan(Color.parseColor("#fc9b3c"))
                        )
                    )

                bindAction(contentView, this)
            }
        }
    }

    /**
     * Injected through Koin. It is used for the account id and for the status flags that drive the
     * publish-limit dialog and goUpgrade.
     */
    private val session: UserSession by inject()

    /**
     * Resolved on first use from "key1", which newInstance always sets. If the argument is missing
     * or is not a DataType, it throws with the message shown.
     */
    private val dataProvider: DataType by lazy {
        arguments?.getSerializable("key1") as? DataType
            ?: error("C.BundleKey.KEY1 must data type")
    }

    /**
     * Captured on first read. Later changes to the session's user are not seen by this fragment.
     */
    private val accountId: String? by lazy { session.account.userInfo?.id }

    /**
     * Null when the caller's bundle had no "key3". In that case both isSelf and isViewingOthers
     * are false.
     */
    private val targetUserId: String? by lazy {
        arguments?.getString("key3")
    }

    /**
     * The presenter is built with the same DataType that getRepository returns, so loading and the
     * row actions target one listing type.
     */
    override fun createPresenter() = MinePublishPresenterImpl(dataProvider)

    override fun getRepository(): DataType = dataProvider

    override fun loadMap(page: Int): Flowable<Map<String, Any?>> = TODO("not implemented")

    override fun getLayoutId() = R.layout.layout_swipe_recycle

    init {
        setContainerId(R.id.fr_content)
    }

    /**
     * Koin-provided view model. It is used for the refreshPublish signal, refreshMineInfo and
     * updateDealStatus.
     */
    private val viewModel: MineViewModel by viewModel()

    /**
     * 重置查询参数
     */
    private fun resetQueryParams() {
        // Starts from an empty map and adds only paging plus the optional user filter. Example:
        // targetUserId "42" with accountId "7" gives {page=1, pageSize=10, user_id=42}. With
        // targetUserId "7" the result is {page=1, pageSize=10}.
        extras.clear()
        extras["page"] = 1
        extras["pageSize"] = 10
        if (isViewingOthers()) {
            (targetUserId ?: accountId)?.let {
                extras["user_id"] = it
            }
        } else {
            extras.remove("user_id")
        }
    }

    /**
     * Reads the row from the fragment's own adapter, not from the `adapter` parameter. Rows that
     * are not IDataVo are ignored.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (this.adapter.data.getOrNull(position) as MultiItemEntity?)?.let { data ->
            logger("data :$data")
            if (data is IDataVo) {
                if (dataProvider is TaskListType) {
                    // Task rows open the task flow with the actions that CommonListAdapter cached
                    // for that position, each wrapped as a RowAction. When nothing is cached, an
                    // empty list is passed.
                    TaskFlowActivity.start(
                        getContextOrApplication(),
                        data.dataVo,
                        // The row's own actions, as the list drew them, are handed on.
                        (this.adapter as CommonListAdapter<*>).actionCache.get(position)
                            ?.map { ResultAdapter.ObravioTag.RowAction(it) }
                            ?: emptyList()
                    )
                    // Stops task rows from also opening the generic detail screen below.
                    return
                }
                // Non-task rows open the detail screen, told through isSelf whether the viewer
                // owns the listing.
                BaseDetailActivity.launch(
                    getContextOrApplication(),
                    data.dataVo, isSelf()
                )
            }
        }
    }

    /**
     * True only when a target user is given and differs from the signed-in id. This is the only
     * case in which resetQueryParams and loadPage add user_id.
     */
    private fun isViewingOthers(): Boolean {
        return targetUserId.isEmpty2.not() && targetUserId != accountId
    }

    /**
     * False when no target user is given, even on the user's own list. The adapter is then built
     * with false in loadInitialData.
     */
    private fun isSelf(): Boolean {
        return targetUserId.isEmpty2.not() && targetUserId == accountId
    }

    /**
     * Listens for filter events of this fragment's type only. Each one replaces the whole query
     * with the non-empty filter fields and then reloads.
     */
    private fun bindRx() {
        EventBus
            .toFlowable2(FilterEvent::class.java)
            .filter { dataProvider == it.type }
            .map { event ->
                val map = event.params
                // Clearing also drops page, pageSize and user_id. loadPage writes page and user_id
                // back on the next load. Example: {title="abc", timeStart=""} leaves extras as
                // {title=abc}.
                extras.clear()
                map["timeStart"]?.let {
                    if (!it.isEmpty2) {
                        extras["push_time1"] = it // 开始时间
                    }
                }
                map["timeEnd"]?.let {
                    if (!it.isEmpty2) {
                        extras["push_time2"] = it // 截止时间
                    }
                }
                map["title"]?.let {
                    if (!it.isEmpty2) {
                        extras["title"] = it // 信息标题
                    }
                }

                map["id"]?.let {
                    if (!it.isEmpty2) {
                        extras["title_id"] = it // 信息ID
                    }
                }
                logger("params $extras")
            }
            // 出错时重新订阅筛选事件
            .doOnError { bindRx() }
            .subscribe { presenter.refreshAll() }
            .addTo(compositeDisposable)
    }

    /**
     * Each stream below is narrowed to this fragment's DataType, by URL, by index or by a related
     * id, before it refreshes the list.
     */
    override fun subscribeEvents() {
        bindRx()

        // A prefix match, so delete keys that start with the type's URL, such as the URL followed
        // by an id, still refresh this list.
        EventBus
            .toFlowable2(DeletePublishEvent::class.java)
            .filter { it.key.startsWith(dataProvider.extra.url) }
            .doOnNext {
                logger("$dataProvider -> DeletePublishEvent : $it ")
                presenter.refreshAll()
            }
            .subscribeWith(SimpleSubscriber<DeletePublishEvent>())
            .addTo(compositeDisposable)

        // An exact match on the type's URL, unlike the prefix match used for deletions.
        EventBus
            .toFlowable2(UpdatePublishEvent::class.java)
            .subscribeOn(Schedulers.io())
            .filter { it.key == dataProvider.extra.url }
            .subscribeWith(object : SimpleSubscriber<UpdatePublishEvent>() {
                override fun onNext(t: UpdatePublishEvent) {
                    super.onNext(t)
                    presenter.refreshAll()
                }
            })
            ?.addTo(compositeDisposable)

        EventBus
            .toFlowable2(UpdateEditPubEvent::class.java)
            .subscribeOn(Schedulers.io())
            .filter { it.key == dataProvider.extra.url }
            .subscribeWith(object : SimpleSubscriber<UpdateEditPubEvent>() {
                override fun onNext(t: UpdateEditPubEvent) {
                    super.onNext(t)
                    presenter.refreshAll()
                }
            })
            ?.addTo(compositeDisposable)

        // The key must start with the type index followed by a colon. The colon keeps index 3 from
        // matching a key such as "30:abc".
        EventBus.toFlowable2(PublishPromoteEvent::class.java)
            .filter { it.key.startsWith("${dataProvider.index}:") }
            .doOnNext {
                logger("$dataProvider -> PublishPromoteEvent :$it")
                presenter.refreshAll()
            }
            .subscribeWith(SimpleSubscriber<PublishPromoteEvent>())
            .addTo(compositeDisposable)

        // Any non-empty key refreshes every instance of this fragment, whatever its type.
        EventBus.toFlowable2(AdvertimentEvent::class.java)
            .filter { it.key.isNotEmpty() }
            .doOnNext {
                logger(" AdvertimentEvent :$it")
                presenter.refreshAll()
            }
            .subscribeWith(SimpleSubscriber<AdvertimentEvent>())
            .addTo(compositeDisposable)

        // Reacts only when this fragment shows the task list. It both reloads and drops the
        // presenter's cached "own" list.
        EventBus.toFlowable2(PayFinishedEvent::class.java)
            .filter { dataProvider.index == TaskListType.index }
            .doOnNext {
                logger("$dataProvider -> PublishPromoteEvent :$it")
                presenter.refreshAll()
                // Drops the cached "own" list for this category, for example "v2/task/own" when
                // the type url is "task".
                presenter?.removeCache(
                    arrayOf(String.format("v2/%s/own", dataProvider.extra.url))
                )
            }
            .subscribeWith(SimpleSubscriber<PayFinishedEvent>())
            .addTo(compositeDisposable)

        // Only the task list reacts. It marks the matching row as opened in place, without a
        // reload.
        EventBus.toFlowable2(OpenTaskEvent::class.java)
            .subscribeOn(Schedulers.io())
            .filter { dataProvider.index == TaskListType.index }
            .subscribeWith(object : SimpleSubscriber<OpenTaskEvent>() {
                override fun onNext(t: OpenTaskEvent) {
                    super.onNext(t)
                    showTaskOpened(t.key)
                }
            })?.addTo(compositeDisposable)

        // Matched by the event's related ident against the type index. Besides reloading, it
        // refreshes the user's profile data in a coroutine tied to the fragment's lifecycle.
        EventBus
            .toFlowable2(PromotionSaleEvent::class.java)
            .subscribeOn(Schedulers.io())
            .filter {
                it.relate.ident == dataProvider.index
            }
            .subscribeWith(object : SimpleSubscriber<PromotionSaleEvent>() {
                override fun onNext(t: PromotionSaleEvent) {
                    super.onNext(t)
                    presenter.refreshAll()

                    lifecycleScope.launch {
                        viewModel.refreshMineInfo()
                    }
                }
            })?.addTo(compositeDisposable)

        // Only an explicit true triggers a reload; false and null are ignored.
        viewModel.refreshPublish.observe(this) {
            if (it == true) {
                presenter.refreshAll()
            }
        }

        // The scoped LiveData may not exist. In that case getOrNull returns null and nothing is
        // observed.
        getScope(MinePubRefreshLiveData.scope())
            .getOrNull<MinePubRefreshLiveData>()
            ?.observe(this) {
                logger("minePubRefreshLiveData $it")
                presenter.refreshAll()
            }
    }

    /**
     * When the account has no status yet, StatusBean defaults are used. storeStatus 1 means
     * nothing to do. facStatus 1 navigates to the upgrade route. Any other status goes to the
     * certificate setting.
     */
    private fun goUpgrade() {
        val status = session.account.status ?: StatusBean()
        if (status.storeStatus == 1) {
            return
        }
        if (status.facStatus == 1) {
            lifecycleScope.launch {
                Router.Upgrade.navigate(requireActivity())
            }
        } else {
            SettingValues.CERTIFICATE.handClick()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    /**
     * The text and the first button depend on the account status. storeStatus 1 gets a "close one
     * listing" message and an empty first button. facStatus 1 with fac_type other than "10"
     * (including null) offers opening a store. fac_type "10", or facStatus other than 1, offers
     * certifying as a service provider.
     */
    override fun showPublishLimitDialog() {
        val status = session.account.status ?: StatusBean()

        val limitDialog = MaterialDialog.Builder(getContextOrApplication())
            .customView(
                getContextOrApplication().inflateView(R.layout.layout_show_lack_publish_count),
                false
            ).show()

        limitDialog.customView?.let {
            val content =
                if (status.storeStatus == 1)
                    "您的发布数量已达上限，信息已自动保存为草稿，如需对外展示，请前往个人中心至少关闭一条已发布信息。"
                else
                    "您的发布数量已达上限，信息会自动保存为草稿，如需对外展示，请升级身份认证或至少关闭一条已发布信息。"
            val firstButtonText = if (status.storeStatus == 1) SpannableStringBuilder("")
            else if (status.facStatus == 1) {
                if (status.fac_type?.toIntOrNull() != 10) ButtonSpans.build("去开店", "您将获得更多的信息发布量以及众多尊享权益")
                else ButtonSpans.build("去认证为服务商", "服务商享有10条信息上限")
            } else {
                ButtonSpans.build("去认证为服务商", "服务商享有10条信息上限")
            }
            it.content_layout.text = content
            it.submit_1.text = firstButtonText
            it.submit_2.text =
                ButtonSpans.build("去调整", "关闭或删除一条过期信息")
            it.submit_3.text = "知道了"
            // The first button runs goUpgrade and leaves the dialog open. The adjust button, the
            // acknowledge button and the close icon only dismiss it.
            it.submit_1.setOnClickListener { goUpgrade() }
            it.submit_2.setOnClickListener {
                limitDialog.dismiss()
            }
            it.submit_3.setOnClickListener {
                limitDialog.dismiss()
            }
            it.iv_close.setOnClickListener {
                limitDialog.dismiss()
            }
        }

    }

    /**
     * The promotion dialog currently built by showPromotionSaleDialog. The close icon,
     * onActivityResult and the deal callbacks dismiss it through this field.
     */
    internal var dialog: MaterialDialog? = null

    override fun <T> onSuccess(o: T?) {

    }

    private var selectedUserId = ""

    /**
     * Writes into the shared `extras` map itself and emits that same object, so filter fields set
     * by bindRx stay in every page request. Example: page 3 sets extras["page"] = 3.
     */
    override fun loadPage(page: Int): Flowable<Map<String, Any?>> {
        val map = extras
        map["page"] = page
        if (isViewingOthers()) {
            (targetUserId ?: accountId)?.let {
                extras["user_id"] = it
            }
        } else {
            extras.remove("user_id")
        }
        return Flowable.just<Map<String, Any?>>(map)
    }

    /**
     * Only results for REQUEST_CODE are handled. OK dismisses the dialog and reloads inside
     * lifecycleScope. Cancel only dismisses. Other result codes leave the dialog as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger("onActivityResult $requestCode ,$resultCode ${data?.extras}")
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK)
                lifecycleScope.launch {
                    dialog?.dismiss()
                    presenter.refreshAll()
                }
            if (resultCode == Activity.RESULT_CANCELED) {
                dialog?.dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the query before any page can load. The arguments it reads through targetUserId
        // are already available here.
        resetQueryParams()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already in the menu before super runs, so this screen does not show
        // items contributed earlier.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the filter sheet for the same DataType. bindRx accepts only FilterEvents whose
        // type equals dataProvider.
        if (item.itemId == R.id.action_subscribe_filter) {
            logger("start subscribe filter")
            MineListFilterFragment.newInstance(dataProvider)
                .showDialog(requireActivity().supportFragmentManager, "filter")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The refresh layout and the recycler are set before the adapter, and the adapter is created
     * before any listener is attached to it. isSelf decides which mode the adapter is built in.
     */
    override fun loadInitialData() {

        setRefreshLayout(sr_refresh_common)

        setRecyclerView(simple_recycle_view)

        setAdapter2(CommonListAdapter(this, isSelf()))

        adapter.setOnItemClickListener(::onItemClick)

        // Both child views are registered for clicks; they and the rows' action buttons (推广, 编辑,
        // 删除, ...) are logged and handled by ChildClickListener.
        adapter.addChildClickViewIds(R.id.promotion_id)
        adapter.addChildClickViewIds(R.id.tv_operate_pay_task)
        // One listener instance holds a reference to the fragment and dispatches every child click
        // by view id.
        val childClicks = ChildClickListener(this)
        adapter.setOnItemChildClickListener { clicked, view, position ->
            logger("item child click ${view.id} -> $position")
            childClicks.onItemChildClick(clicked, view, position)
        }

    }

    /**
     * Finds the row with the given task id, sets its task_status to "4", redraws it and shows a
     * notice about the refund of the deposit.
     */
    override fun showTaskClosed(taid: String) {
        val list = adapter.data as? List<TaskNewBean> ?: emptyList()
        val pos = list.indexOfFirst { it.taid == taid }
        logger("taskClosed ->$pos -> ${list.getOrNull(pos)}")
        list.getOrNull(pos)?.task_status = "4"
        adapter.notifyItemChanged(pos)
        MaterialDialog.Builder(getContextOrApplication())
            .title("温馨提示")
            .content("关闭成功，已支付的诚意金将退回原帐户")
            .positiveText("知道了").show()
    }

    /**
     * Same lookup as showTaskClosed, but it sets task_status to "0" and shows no dialog.
     */
    override fun showTaskOpened(taid: String) {
        val list = adapter.data as? List<TaskNewBean> ?: emptyList()
        val pos = list.indexOfFirst { it.taid == taid }
        logger("taskOpened ->$pos -> ${list.getOrNull(pos)}")
        list.getOrNull(pos)?.task_status = "0"
        adapter.notifyItemChanged(pos)
    }

    /**
     * 点击处理
     */
    class ChildClickListener(private val fragment: MineOrUserPublishFragment) :
        OnItemChildClickListener {

        /**
         * Only TaskListBean rows with a release_type continue. The price is the parsed payment,
         * with 10 passed as the default. require throws IllegalArgumentException when the price is
         * outside 10..100; for example, 150 throws.
         */
        @Suppress("unused")
        private fun payForTask(vo: IDataVo) {
            if (vo is TaskListBean) {
                val createType = vo.release_type
                if (createType != null) {
                    fragment.apply {
                        Logger.debug("item $vo")
                        val price = vo.payment.parseIntOrDefault(10).also {
                            require(it in 10..100)
                        }
                        val taId = vo.taid.orEmpty()
                        val packName = vo.task_title.orEmpty()
                        val taskPrice = vo.task_price

                        // The row's release_type is turned into the DataType that the payment
                        // sheet is opened with.
                        val dataType = createType.toDataType()
                        val promote = PromoteBean(taId, packName, taskPrice)

                        PayForTaskFragment.newInstance(dataType, price, promote).show(
                            requireActivity().supportFragmentManager,
                            "PayForTaskFragment"
                        )
                    }
                }
            }
        }

        @Suppress("unused")
        private fun showPromotionSaleDialog(vo: IDataVo) {
            Logger.debug("promotion sale ")
            // Only FactoryBean rows show the dialog. Its layout and behaviour follow sdState: 0
            // shows a tappable cover image, 1 an active offer, 2 an expired offer, 3 throws, and
            // any other value builds the dialog but never shows it.
            if (vo is FactoryBean) {
                val contentView = fragment.requireActivity().inflateView(
                    R.layout.layout_promotion_sale_confirm
                )

                contentView.apply {
                    // Rounded 4dp backgrounds are set in code on the confirm button, the cancel
                    // button and the card.
                    tv_confirm.background = createRoundedBackground(Color.parseColor("#D72500"))

                    tv_cancel.background = createRoundedBackground(Color.parseColor("#999999"))

                    csl_parent.background = createRoundedBackground(getColor(R.color.white))

                    iv_promotion_close.setOnClickListener {
                        fragment.dialog?.dismiss()
                    }
                }

                val sdState = vo.sdState
                // Stored on the fragment so that other paths can dismiss it. The transparent
                // window background lets the rounded card show without the default dialog frame.
                fragment.dialog = MaterialDialog.Builder(fragment.requireActivity())
                    .customView(contentView, true)
                    .build()
                fragment.dialog?.window?.setBackgroundDrawable(
                    ColorDrawable(getColor(R.color.transparent))
                )

                when (sdState) {
                    0 -> {
                        contentView.apply {

                            tv_cancel.setOnClickListener { fragment.dialog?.dismiss() }
                            csl_parent.visibility = View.GONE
                            iv_cover.apply {
                                visibility = View.VISIBLE
                                setImageResource(R.drawable.ic_promotion_sale)
                                // Touch coordinates are scaled to fractions of the view's size.
                                // Example: y = 0.5 opens the web page, y = 0.9 with x = 0.7 opens
                                // PromotionSaleFragment, and y = 0.9 with x = 0.3 dismisses. Only
                                // ACTION_DOWN is consumed.
                                setOnTouchListener { view: View, event: MotionEvent ->
                                    val y = event.y / view.measuredHeight
                                    val x = event.x / view.measuredWidth
                                    Logger.debug("event $event -> $x ,$y")
                                    if (event.action == MotionEvent.ACTION_DOWN) {
                                        when {
                                            y <= 0.8 -> {
                                                // The fixed page gets the listing's id and its type
                                                // index as query parameters. It is started for a
                                                // result with REQUEST_CODE, so returning from it
                                                // reaches onActivityResult.
                                                val url = "https://app.platform.example/pages/201910/xianshifuwu.html"
                                                    .appendQuery(
                                                        "id" to vo.dataVo.id,
                                                        "type" to vo.dataVo.dataType.index.toString()
                                                    )
                                                WebPageActivity.startFromFragmentForResult(this@ChildClickListener.fragment, url, "", REQUEST_CODE)
                                            }
                                            x > 0.5 -> {
                                                this@ChildClickListener.fragment.dialog?.dismiss()
                                                PromotionSaleFragment.newInstance(
                                                    vo.dataVo.id, vo.dataVo.dataType.index
                                                ).show(
                                                    this@ChildClickListener.fragment.requireActivity().supportFragmentManager,
                                                    "PromotionSaleFragment"
                                                )
                                            }
                                            else -> this@ChildClickListener.fragment.dialog?.dismiss()
                                        }
                                        true
                                    } else false
                                }
                            }
                        }
                        fragment.dialog?.show()
                        Logger.debug(
                            "promotionSaleDialog " +
                                    "${fragment.dialog?.hasActionButtons()} , " +
                                    "${fragment.dialog?.iconView}"
                        )
                    }

                    else -> {
                        contentView.apply {
                            // The intro text used only by the expired-offer state 2.
                            val evalContent = "您开启的7天限时信息"
                            when (sdState) {
                                1 -> {
                                    tv_confirm.visibility = View.VISIBLE
                                    tv_cancel.visibility = View.GONE
                                    tv_confirm.setText("已成交")

                                    // Confirming in state 1 dismisses the dialog and then reports
                                    // the deal as done (status 1).
                                    tv_confirm.setOnClickListener { view ->
                                        confirmDeal(fragment, vo, view)
                                    }

                                    // LinkMovementMethod is needed so that the clickable title
                                    // span appended next receives taps.
                                    tv_promotion_content.movementMethod = LinkMovementMethod()
                                    tv_promotion_content.setText("您的7天限时信息")
                                    tv_promotion_content.append(
                                        vo.title.orEmpty().buildSpannable(
                                            OpenDataVoSpan(this@ChildClickListener.fragment, vo)
                                        )
                                    )
                                    tv_promotion_content.append("已开启，如已成交可在此提交反馈！")

                                    tv_promotion_help.setText(
                                        "温馨提示： \n如已成交，平台正式收取限时服务费，感谢您的信任！"
                                    )
                                    fragment.dialog?.show()
                                }
                                2 -> {
                                    tv_confirm.visibility = View.VISIBLE
                                    tv_cancel.visibility = View.VISIBLE

                                    tv_confirm.setText("已完成")
                                    tv_cancel.setText("未成交")

                                    // In state 2 the two buttons report status 1 (deal done) or
                                    // status 0 (no deal) through the view model, then dismiss.
                                    tv_confirm.setOnClickListener { view ->
                                        confirmDealFromExpired(fragment, vo, view)
                                    }

                                    tv_cancel.setOnClickListener { view ->
                                        rejectDealFromExpired(fragment, vo, view)
                                    }

                                    tv_promotion_content.movementMethod = LinkMovementMethod()
                                    tv_promotion_content.setText(evalContent)
                                    tv_promotion_content.append(
                                        vo.title.orEmpty().buildSpannable(
                                            OpenDataVoLinkSpan(this@ChildClickListener.fragment, vo)
                                        )
                                    )
                                    tv_promotion_content.append("已到期，您可再次反馈，是否已成交？")

                                    tv_promotion_help.setText(
                                        "温馨提示： \n如未成交，您所支付的技术服务费将立即退回至您的余额。\n如已成交，平台正式收取技术服务费，感谢您的信任！\n如到期30天仍未提交反馈，平台将默认为已成交！"
                                    )
                                    fragment.dialog?.show()
                                }
                                3 -> {
                                    // State 3 is not displayable; reaching it throws
                                    // IllegalStateException.
                                    throw IllegalStateException("finish can not show ")
                                }
                            }
                        }
                    }
                }
            }
        }

        @Suppress("unused")
        private fun openPublishPlan(vo: IDataVo) {
            val createPlan: Boolean
            val isGov: Boolean
            val canToHome: Boolean
            val isSellResult = (FactorySellDataType == fragment.dataProvider)
            val isRentResult = (FactoryRentDataType == fragment.dataProvider)
            val isBuyResult = (FactoryBuyDataType == fragment.dataProvider)
            val isBorrowResult = (FactoryBorrowDataType == fragment.dataProvider)
            when {
                !isSellResult && !isRentResult && !isBuyResult && !isBorrowResult -> {
                    createPlan = true
                    isGov = GovernmentListType == fragment.dataProvider
                    canToHome = (isGov || isSellResult || isRentResult)
                }
                // 出售、出租、求购等类型：有执照时进入发布计划
                else -> {
                    // Rows that are not FactoryBean are ignored. Licensed rows (is_license 1) open
                    // the publish plan; unlicensed rows do nothing.
                    val item = vo as? FactoryBean ?: return
                    if (item.is_license?.toIntOrNull() == 1) {
                        PlantPublishPlanActivity.start(
                            fragment.requireActivity(), vo.dataVo.id, fragment.dataProvider
                        )
                    }
                    return
                }
            }
            val canToList = true
            // Only IPayVo rows get the pay and push selection sheet. Its dismiss callback reports
            // 0 for the detail option and 1 for the create option.
            if (vo is IPayVo) {
                V2PayPushSelectFragment.newInstance(
                    canToHome, createPlan, isGov, null, null
                )
                    .setDismissCallback { _, onAction ->
                        when (onAction) {
                            0 -> {
                                // 判断图片
                                if (!vo.dataVo.isImageExist) {
                                    // A listing without images is first sent to the editor through
                                    // editListing. With images, the pay info screen opens only
                                    // when canToHome is true; for example, a government listing
                                    // opens it.
                                    MaterialDialog.Builder(getContextOrApplication(fragment))
                                        .title("温馨提示")
                                        .content("您还没上传图片哦！")
                                        .negativeText("取消")
                                        .negativeColor(getColor(R.color.secondaryText))
                                        .positiveText("立即上传")
                                        .onPositive { _, _ ->
                                            fragment.getPresenter()
                                                ?.editListing(vo.dataVo.id)
                                        }
                                        .show()
                                } else {
                                    // 去详情
                                    if (canToHome) {
                                        openPayInfo(vo)
                                    }
                                }
                            }
                            1 -> {
                                if (canToList) {
                                    // 去创建
                                    openPromote(vo)
                                }
                            }
                        }
                    }
                    .show(
                        fragment.requireActivity().supportFragmentManager,
                        "V2PayPushSelectFragment"
                    )
            } else {
                return
            }
        }

        @Suppress("unused")
        private fun openTaskFlow(vo: IDataVo) {
            // The task id comes from FactoryBean.real.id. A missing or blank id, or a row of
            // another type, opens nothing. No row actions are passed.
            val taId = (vo as? FactoryBean)
                ?.real
                ?.id
                ?.takeIf(String::isNotBlank)
                ?: return
            TaskFlowActivity.start(
                fragment.requireActivity(), DataParamsVo(
                    TaskListType, taId
                ), emptyList()
            )
        }

        @Suppress("unused")
        private fun openPayInfo(vo: IDataVo) {
            // Uses `activity!!`, so it throws if the fragment is not attached. The final true is
            // handed to PayInfoActivity.
            PayInfoActivity.start(
                fragment.activity!!, vo.dataVo.id, vo.dataVo.dataType, true
            )
        }

        @Suppress("unused")
        private fun openPromote(vo: IDataVo) {
            // Opens the promotion sheet for this fragment's DataType with the row's promote data.
            PromoteItemFragment.newInstance(
                fragment.dataProvider, vo.promote
            ).show(
                fragment.requireActivity().supportFragmentManager, "promote"
            )
        }

        /**
         * True only for a FactoryBean whose sdState is 1, the state in which the active-offer
         * dialog is shown.
         */
        private fun isTimeLimitServiceActive(vo: IDataVo): Boolean {
            val bean = vo as? FactoryBean
            return bean != null && bean.sdState == 1
        }

        /**
         * An active limited-time service blocks closing with a toast. Otherwise the message is
         * built from parts: it warns about losing the promotion fee when paystatus is 1 or either
         * spread time parses above 0, and it mentions the deposit refund when real.type is "1".
         * Example: spreadtime "3" warns, and "x" parses to null, so it counts as 0.
         */
        internal fun closeInfo(vo: IDataVo) {
            if (isTimeLimitServiceActive(vo)) {
                ToastUtils.showToast("请先完成限时服务后再关闭")
                return
            }
            val content = buildString {
                append("该信息关闭后将不再对外显示。")
                if (vo is IPayVo &&
                    (vo.paystatus == 1 || vo.spreadtime?.toIntOrNull() ?: 0 > 0 || vo.spread_time?.toIntOrNull() ?: 0 > 0)
                ) {
                    append("当前您的信息处于推广期内,该操作将结束推广并不予退还推广费。")
                }
                val hasLicense = (vo as? FactoryBean)?.real?.type == "1"
                if (hasLicense) {
                    append("另外，您支付的“保真金”将在2个工作日内退还到余额账户。")
                }
            }
            MaterialDialog.Builder(getContextOrApplication(fragment))
                    .title("确定关闭?")
                    .content(content)
                    .positiveText("确定关闭")
                    .negativeText("考虑一下")
                    .positiveColor(getColor(R.color.secondaryText))
                    .titleGravity(GravityEnum.CENTER)
                    .contentGravity(GravityEnum.CENTER)
                    .buttonsGravity(GravityEnum.CENTER)
                .onPositive { _, _ -> fragment.getPresenter()?.closeListing(vo.dataVo.id) }
                .onNegative { dialog, _ -> dialog.dismiss() }
                .show()
        }

        /**
         * Same checks and toast as closeInfo. isInBanner on a FactoryBean also counts as paid.
         * Confirming calls deleteListing instead of closeListing.
         */
        internal fun deleteInfo(vo: IDataVo) {
            if (isTimeLimitServiceActive(vo)) {
                ToastUtils.showToast("请先完成限时服务后再关闭")
                return
            }
            val content = buildString {
                append("该信息删除后将不再对外显示。")
                val isPaid = (vo is IPayVo &&
                        (vo.paystatus == 1 || vo.spreadtime?.toIntOrNull() ?: 0 > 0 || vo.spread_time?.toIntOrNull() ?: 0 > 0)
                        ) || (vo as? FactoryBean)?.isInBanner == true
                if (isPaid) {
                    append("当前您的信息处于推广期内,该操作将结束推广并不予退还推广费。")
                }
                val hasLicense = (vo as? FactoryBean)?.real?.type == "1"
                if (hasLicense) {
                    append("另外，您支付的“保真金”将在2个工作日内退还到余额账户。")
                }
            }
            MaterialDialog.Builder(getContextOrApplication(fragment))
                    .title("确定删除?")
                    .content(content)
                    .positiveText("确定删除")
                    .negativeText("考虑一下")
                    .positiveColor(getColor(R.color.secondaryText))
                    .titleGravity(GravityEnum.CENTER)
                    .contentGravity(GravityEnum.CENTER)
                    .buttonsGravity(GravityEnum.CENTER)
                .onPositive { _, _ -> fragment.getPresenter()?.deleteListing(vo.dataVo.id) }
                .onNegative { dialog, _ -> dialog.dismiss() }
                .show()
        }

        /**
         * While a promotion is active, the user confirms first, because the expiry date is kept.
         * Without an active promotion the editor opens directly.
         */
        internal fun editPromoteTime(vo: IDataVo) {
            if (vo is IPayVo &&
                (vo.paystatus == 1 || vo.spreadtime?.toIntOrNull() ?: 0 > 0 || vo.spread_time?.toIntOrNull() ?: 0 > 0)
            ) {
                MaterialDialog.Builder(getContextOrApplication(fragment))
                    .title("温馨提示")
                    .content("修改后推广到期时间不变，确定修改吗？")
                    .negativeText("取消编辑")
                    .negativeColor(getColor(R.color.secondaryText))
                    .positiveText("确定修改")
                    .onPositive { _, _ -> fragment.getPresenter()?.editListing(vo.dataVo.id) }
                    .show()
            } else {
                fragment.getPresenter()?.editListing(vo.dataVo.id)
            }
        }

        /**
         * Rows that are not IDataVo are ignored. Every other tap is dispatched by the tapped
         * view's id, and unknown ids are only logged.
         */
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            Logger.debug("onSimpleItemChildClick $adapter : pos = $position")
            val data = adapter.data.getOrNull(position) as? IDataVo
            if (data != null) {
                Logger.debug("onSimpleItemChildClick $data")
                fragment.selectedUserId = data.dataVo.id
                when (view.id) {
                    ResultAdapter.ObravioTag.PublishPlanTag.viewId,
                    ResultAdapter.ObravioTag.PublishPlanAltTag.viewId -> {
                        openPublishPlan(data)
                    }

                    // For the sell, rent, buy and borrow types, a licensed FactoryBean gets the
                    // edit bottom sheet, bound to PublishEditDialogListener, while a row of
                    // another class returns without action. All other rows go through
                    // editPromoteTime.
                    ResultAdapter.ObravioTag.EditTimeTag.viewId -> {
                        val isSell = (FactorySellDataType == fragment.dataProvider)
                        val isRent = (FactoryRentDataType == fragment.dataProvider)
                        val isBuy = (FactoryBuyDataType == fragment.dataProvider)
                        val isBorrow = (FactoryBorrowDataType == fragment.dataProvider)
                        var showDialog = when {
                            isSell || isRent || isBuy || isBorrow -> {
                                val item = (data as? FactoryBean) ?: return
                                item.is_license?.toIntOrNull() == 1
                            }
                            else -> false
                        }

                        if (showDialog) {
                            EditBottomDialog.newInstance().apply {
                                bindAction =
                                    PublishEditDialogListener(fragment, data, this@ChildClickListener)
                            }
                                .show(fragment.childFragmentManager, "EditBottomDialog")
                        } else {
                            editPromoteTime(data)
                        }
                    }

                    ResultAdapter.ObravioTag.DeleteTag.viewId -> deleteInfo(data)

                    // Opens the listing again with the signed-in account id, or an empty string
                    // when none is known.
                    ResultAdapter.ObravioTag.SaveFieldTag.viewId -> fragment.getPresenter()
                        ?.openListing(data.dataVo.id, fragment.accountId.orEmpty())

                    ResultAdapter.ObravioTag.CloseTag.viewId -> closeInfo(data)

                    ResultAdapter.ObravioTag.SubmitTag.viewId -> fragment.getPresenter()
                        ?.refreshInfo(data.dataVo)

                    ResultAdapter.ObravioTag.SetNameTag.viewId -> fragment.getPresenter()
                        ?.editListing(data.dataVo.id)

                    ResultAdapter.ObravioTag.SetTitleTag.viewId -> fragment.getPresenter()
                        ?.closeTip(data.dataVo.id)

                    ResultAdapter.ObravioTag.SetUnitTag.viewId -> fragment.getPresenter()
                        ?.enableTip(data.dataVo.id)

                    ResultAdapter.ObravioTag.TaskFlowTag.viewId,
                    ResultAdapter.ObravioTag.TaskFlowAltTag.viewId,
                    -> openTaskFlow(data)

                    // These two ids are the ones registered with addChildClickViewIds in
                    // loadInitialData.
                    R.id.promotion_id -> showPromotionSaleDialog(data)

                    R.id.tv_operate_pay_task -> payForTask(data)

                    else -> Logger.warn("没有可以处理的操作 for $position : $view")
                }
            }


        }

        companion object {
            /**
             * The corner radius is 4dp converted to pixels by ScreenUtils.
             */
            private fun createRoundedBackground(color: Int): GradientDrawable {
                return GradientDrawable().apply {
                    cornerRadius = ScreenUtils.dpToPx(4f).toFloat()
                    setColor(color)
                }
            }

            /**
             * Dismisses first, then reports status 1. The expired-state variant below makes the
             * same update in the opposite order.
             */
            private fun confirmDeal(
                fragment: MineOrUserPublishFragment,
                item: IDataVo,
                view: View
            ) {
                fragment.apply {
                    dialog?.dismiss()
                    viewModel.updateDealStatus(
                        item.dataVo.id, item.dataVo.dataType.index, 1
                    )
                }
            }

            private fun confirmDealFromExpired(
                fragment: MineOrUserPublishFragment,
                item: IDataVo,
                view: View
            ) {
                fragment.apply {
                    viewModel.updateDealStatus(
                        item.dataVo.id, item.dataVo.dataType.index, 1
                    )
                    dialog?.dismiss()
                }
            }

            /**
             * Reports status 0, the only path that records a deal as not made, and then dismisses.
             */
            private fun rejectDealFromExpired(
                fragment: MineOrUserPublishFragment,
                item: IDataVo,
                view: View
            ) {
                fragment.apply {
                    viewModel.updateDealStatus(
                        item.dataVo.id, item.dataVo.dataType.index, 0
                    )
                    dialog?.dismiss()
                }
            }


        }

    }
}
