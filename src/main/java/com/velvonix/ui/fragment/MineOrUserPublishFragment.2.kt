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
import app.event2.EmptyEvent2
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
import app.mine.pub.MinePubRefreshLiveData
import app.model.StatusBean
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineOrUserPublishFragment :
    RecyclerRefreshFragment<DataPresenter<DataView>, DataView, MultiItemEntity>(),
    DataView {

    companion object {

        const val REQUEST_CODE = 100

        @JvmStatic
        fun newInstance(provider: DataType, bundle: Bundle?): MineOrUserPublishFragment {
            return MineOrUserPublishFragment().apply {
                this.arguments = Bundle().apply {
                    bundle?.let { this.putAll(it) }
                    // Written after putAll, so the provider always replaces any "key1" already in
                    // the caller's bundle.
                    putSerializable("key1", provider)
                }
            }
        }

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

            var bindAction: (View, DialogFragment) -> Unit = { _, _ -> }

            override val contentView: View by lazy {
                // The fallback layout applies only when arguments is null; any layout passed in
                // must contain tv_edit_plant_plan.
                activity?.inflateView(
                    arguments?.getInt("key1") ?: R.layout.mine_publish_edit_sheet, null
                )
                    ?: error("activity in EditBottomDialog is null")
            }

            override fun setupContent() {
                contentView.tv_edit_plant_plan
                    .append("\n")
                // The hint goes on its own line at 60% of the text size, in orange.
                contentView.tv_edit_plant_plan
                    .append(
                        "有利于快速成交".buildSpannable(
                            RelativeSizeSpan(0.6f),
                            ForegroundColorSpan(Color.parseColor("#fc9b3c"))
                        )
                    )

                // Runs after the hint is appended, so the callback sees the finished text and can
                // wire clicks and dismiss the dialog.
                bindAction(contentView, this)
            }
        }
    }

    override val dataProvider: DataType by lazy {
        // Only newInstance sets "key1", so a fragment created any other way fails here on first
        // access.
        arguments?.getSerializable("key1") as? DataType
            ?: error("C.BundleKey.KEY1 must data type")
    }

    private val accountId: String? by lazy { getAccountHolder().account.userInfo?.id }

    private val targetUserId: String? by lazy {
        arguments?.getString("key3")
    }

    override fun createPresenter() = MinePublishPresenterImpl(dataProvider)

    override fun loadPageRx(page: Int): Flowable<Map<String, Any>> = TODO("not implemented")

    override fun getLayoutId() = R.layout.layout_swipe_recycle

    init {
        setContainerId(R.id.fr_content)
    }

    private val viewModel: MineViewModel by viewModel()

    /**
     * 重置查询参数
     */
    private fun resetQueryParams() {
        // The filter stream also clears extras, so each path rebuilds the query map from nothing.
        extras.clear()
        extras["page"] = 1
        extras["pageSize"] = 10
        // user_id is sent only when another user's list is shown; for one's own list it is left
        // out.
        if (isViewingOthers()) {
            (targetUserId ?: accountId)?.let {
                extras["user_id"] = it
            }
        } else {
            extras.remove("user_id")
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (this.adapter.data.getOrNull(position) as MultiItemEntity?)?.let { data ->
            logger("data :$data")
            if (data is IDataVo) {
                if (dataProvider is TaskListType) {
                    TaskFlowActivity.start(
                        getContextOrApplication(),
                        data.dataVo,
                        (this.adapter as CommonListAdapter<*>).extraData.valueAt(position) as List<String>?
                            ?: emptyList()
                    )
                    // Task lists open the task flow and never the detail page.
                    return
                }
                BaseDetailActivity.launch(
                    getContextOrApplication(),
                    data.dataVo, isSelf()
                )
            }
        }
    }

    private fun isViewingOthers(): Boolean {
        // Both this and isSelf are false when no "key3" was passed, so a list opened without a
        // target user is treated as neither.
        return targetUserId.isEmpty2.not() && targetUserId != accountId
    }

    private fun isSelf(): Boolean {
        return targetUserId.isEmpty2.not() && targetUserId == accountId
    }

    private fun bindRx() {
        EventBus
            .toFlowable(FilterEvent::class.java)
            .filter { dataProvider == it.type }
            .map { event ->
                val map = event.params
                // This also drops page, pageSize and user_id; getPageParams puts page and user_id
                // back on the next load, but pageSize stays absent until resetQueryParams runs
                // again.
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
            .subscribe { presenter?.refresh() }
            .addTo(compositeDisposable)
    }

    override fun bindEvents() {
        bindRx()

        EventBus
            .toFlowable(DeletePublishEvent::class.java)
            .filter { it.key.startsWith(dataProvider.category.key) }
            .doOnNext {
                logger("$dataProvider -> DeletePublishEvent : $it ")
                presenter?.refresh()
            }
            .subscribeWith(SimpleSubscriber<DeletePublishEvent>())
            .addTo(compositeDisposable)

        EventBus
            .toFlowable(UpdatePublishEvent::class.java)
            .subscribeOn(Schedulers.io())
            .filter { it.key == dataProvider.category.key }
            .subscribeWith(object : SimpleSubscriber<UpdatePublishEvent>() {
                override fun onNext(t: UpdatePublishEvent) {
                    super.onNext(t)
                    presenter?.refresh()
                }
            })
            ?.addTo(compositeDisposable)

        EventBus
            .toFlowable(UpdateEditPubEvent::class.java)
            .subscribeOn(Schedulers.io())
            .filter { it.key == dataProvider.category.key }
            .subscribeWith(object : SimpleSubscriber<UpdateEditPubEvent>() {
                override fun onNext(t: UpdateEditPubEvent) {
                    super.onNext(t)
                    presenter?.refresh()
                }
            })
            ?.addTo(compositeDisposable)

        EventBus.toFlowable(PublishPromoteEvent::class.java)
            .filter { it.key.startsWith("${dataProvider.typeCode}:") }
            .doOnNext {
                logger("$dataProvider -> PublishPromoteEvent :$it")
                presenter?.refresh()
            }
            .subscribeWith(SimpleSubscriber<PublishPromoteEvent>())
            .addTo(compositeDisposable)

        EventBus.toFlowable(AdvertimentEvent::class.java)
            .filter { it.key.isNotEmpty() }
            .doOnNext {
                logger(" AdvertimentEvent :$it")
                presenter?.refresh()
            }
            .subscribeWith(SimpleSubscriber<AdvertimentEvent>())
            .addTo(compositeDisposable)

        EventBus.toFlowable(EmptyEvent2::class.java)
            .filter { dataProvider.typeCode == TaskListType.typeCode }
            .doOnNext {
                logger("$dataProvider -> PublishPromoteEvent :$it")
                presenter?.refresh()
                // Drops the cached "own" list for this category, for example "v2/task/own" when
                // the category key is "task".
                presenter?.removeCache(
                    arrayOf(String.format("v2/%s/own", dataProvider.category.key))
                )
            }
            .subscribeWith(SimpleSubscriber<EmptyEvent2>())
            .addTo(compositeDisposable)

        EventBus.toFlowable(OpenTaskEvent::class.java)
            .subscribeOn(Schedulers.io())
            .filter { dataProvider.typeCode == TaskListType.typeCode }
            .subscribeWith(object : SimpleSubscriber<OpenTaskEvent>() {
                override fun onNext(t: OpenTaskEvent) {
                    super.onNext(t)
                    // Marks the task as open in place rather than reloading the list.
                    showInfo(t.taid)
                }
            })?.addTo(compositeDisposable)

        EventBus
            .toFlowable(PromotionSaleEvent::class.java)
            .subscribeOn(Schedulers.io())
            .filter {
                it.promotion.typeCode == dataProvider.typeCode
            }
            .subscribeWith(object : SimpleSubscriber<PromotionSaleEvent>() {
                override fun onNext(t: PromotionSaleEvent) {
                    super.onNext(t)
                    presenter?.refresh()

                    // Runs in the fragment's scope, so the account summary is reloaded alongside
                    // the list.
                    this@MineOrUserPublishFragment.launch {
                        viewModel.refreshMineInfo()
                    }
                }
            })?.addTo(compositeDisposable)

        viewModel.refreshPublish.observe(this) {
            // Compared with true so that a null value does not trigger a refresh.
            if (it == true) {
                presenter?.refresh()
            }
        }

        getScope(MinePubRefreshLiveData.scopeId())
            .getOrNull<MinePubRefreshLiveData>()
            ?.observe(this) {
                logger("minePubRefreshLiveData $it")
                presenter?.refresh()
            }
    }

    private fun goUpgrade() {
        // A missing auth status is handled as a default StatusBean.
        val status = getAccountHolder().account.authStatus ?: StatusBean()
        // Store holders get no upgrade action; the limit dialog shows them an empty first button.
        if (status.storeStatus == 1) {
            return
        }
        if (status.facStatus == 1) {
            // Navigation runs inside a coroutine; requireActivity throws if the fragment has
            // already been detached.
            launch {
                Router.Upgrade.navigate(requireActivity())
            }
        } else {
            SettingValues.CERTIFICATE.handClick()
        }
    }

    override fun onViewCreated(rootView: View) {
        super.onViewCreated(rootView)
        setHasOptionsMenu(true)
    }

    override fun showLoading4() {
        val status = getAccountHolder().account.authStatus ?: StatusBean()

        val dialog1 = MaterialDialog.Builder(getContextOrApplication())
            .customView(
                getContextOrApplication().inflateView(R.layout.layout_show_lack_publish_count),
                false
            ).show()

        dialog1.customView?.let {
            val content =
                if (status.storeStatus == 1)
                    "您的发布数量已达上限，信息已自动保存为草稿，如需对外展示，请前往个人中心至少关闭一条已发布信息。"
                else
                    "您的发布数量已达上限，信息会自动保存为草稿，如需对外展示，请升级身份认证或至少关闭一条已发布信息。"
            val button1 = if (status.storeStatus == 1) SpannableStringBuilder("")
            else if (status.facStatus == 1) {
                // A facType that is missing or not a number counts as "not 10" and offers to open
                // a shop.
                if (status.facType?.toIntOrNull() != 10) ButtonSpans.build("去开店", "您将获得更多的信息发布量以及众多尊享权益")
                else ButtonSpans.build("去认证为服务商", "服务商享有10条信息上限")
            } else {
                ButtonSpans.build("去认证为服务商", "服务商享有10条信息上限")
            }
            it.content_layout.text = content
            it.submit_1.text = button1
            it.submit_2.text =
                ButtonSpans.build("去调整", "关闭或删除一条过期信息")
            it.submit_3.text = "知道了"
            it.submit_1.setOnClickListener { goUpgrade() }
            it.submit_2.setOnClickListener {
                dialog1.dismiss()
            }
            it.submit_3.setOnClickListener {
                dialog1.dismiss()
            }
            it.iv_close.setOnClickListener {
                dialog1.dismiss()
            }
        }

    }

    private var dialog: MaterialDialog? = null

    override fun <T> onSuccess(o: T?) {

    }

    private var selectedUserId = ""

    override fun getPageParams(page: Int): Flowable<Map<String, Any>> {
        // map is extras itself, so the page number written here stays in extras after the call.
        val map = extras
        map["page"] = page
        if (isViewingOthers()) {
            (targetUserId ?: accountId)?.let {
                extras["user_id"] = it
            }
        } else {
            extras.remove("user_id")
        }
        // Emits the live map rather than a copy; later writes to extras show up in it.
        return Flowable.just(map)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger("onActivityResult $requestCode ,$resultCode ${data?.extras}")
        if (requestCode == REQUEST_CODE) {
            // On success the list is reloaded; on cancel the dialog is only dismissed.
            if (resultCode == Activity.RESULT_OK)
                launch {
                    dialog?.dismiss()
                    presenter?.refresh()
                }
            if (resultCode == Activity.RESULT_CANCELED) {
                dialog?.dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per creation, so the first page request already has page, pageSize and
        // user_id set.
        resetQueryParams()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items added by the host before the base class inflates its own.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the filter sheet; the choice comes back through FilterEvent, which bindRx handles.
        if (item.itemId == R.id.action_subscribe_filter) {
            logger("start subscribe filter")
            MineListFilterFragment.newInstance(dataProvider)
                .showDialog(requireActivity().supportFragmentManager, "filter")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun loadInitialData() {

        setRefreshLayout(sr_refresh_common)

        setRecyclerView(simple_recycle_view)

        setAdapter(CommonListAdapter(this, isSelf()))

        adapter.setOnItemClickListener(::onItemClick)

        // Both child views are registered for clicks, but the listener below only logs them.
        adapter.addChildClickViewIds(R.id.promotion_id)
        adapter.addChildClickViewIds(R.id.tv_operate_pay_task)
        adapter.setOnItemChildClickListener { _, view, position ->
            logger("item child click ${view.id} -> $position")
        }

    }

    override fun showWarning(taid: String) {
        val list = adapter.data as? List<TaskNewBean> ?: emptyList()
        // pos is -1 when no row has this taid; getOrNull then skips the status change.
        val pos = list.indexOfFirst { it.taid == taid }
        logger("taskClosed ->$pos -> ${list.getOrNull(pos)}")
        // "4" is the status shown after a task is closed, as the dialog below reports.
        list.getOrNull(pos)?.task_status = "4"
        adapter.notifyItemChanged(pos)
        MaterialDialog.Builder(getContextOrApplication())
            .title("温馨提示")
            .content("关闭成功，已支付的诚意金将退回原帐户")
            .positiveText("知道了").show()
    }

    override fun showInfo(taid: String) {
        val list = adapter.data as? List<TaskNewBean> ?: emptyList()
        val pos = list.indexOfFirst { it.taid == taid }
        logger("taskOpened ->$pos -> ${list.getOrNull(pos)}")
        // "0" is the status set when a task is reopened by OpenTaskEvent.
        list.getOrNull(pos)?.task_status = "0"
        adapter.notifyItemChanged(pos)
    }

}
