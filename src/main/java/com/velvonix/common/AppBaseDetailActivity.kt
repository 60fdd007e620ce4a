/*
 * An abstract base for detail screens that reads its parameters from the launching intent and
 * hands them to a presenter through the FacilitatorDetailView getters. The companion invoke builds
 * that intent and starts the screen once the login-check tag emits. The launch flag read as
 * isEnabled picks owner actions or visitor actions for the bottom bar. Menu and IOperation objects
 * posted on EventBus are combined, so each new pair reaches applyOperation. A failed load swaps in
 * an empty layout whose click restores the original content and reloads.
 */
package com.velvonix.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.library.AppManager
import com.velvonix.library.RxHelper
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.library.exts.callPhone
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.logcat
import com.velvonix.library.logcatV
import com.velvonix.library.prop.AppSettings
import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp.bean.vo.UMShareBean
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.rx.RxUtils
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.data.FacilitatorListType
import com.velvonix.ui.holder.JalroMex
import com.velvonix.ui.holder.PreLoadCommentHolder
import com.velvonix.ui.widget.empty.EmptyLayout
import com.velvonix.ui.yunxin.session.sessionItem.PushFactoryItem
import com.velvonix.utils.AppUtils
import com.velvonix.utils.addTo
import com.velvonix.utils.iconDrawable
import com.velvonix.utils.toolBarConfig
import com.velvonix.v2.R
import com.mikepenz.iconics.typeface.library.ionicons.Ionicons
import app.event2.UpdateEditPubEvent
import app.event2.UpdatePublishEvent
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.schedulers.Schedulers
import app.mvp.base.MvpView
import java.io.Serializable
import kotlin.properties.Delegates

/**
 * Base detail screen for published info: loading dialog, bottom actions,
 * comments and the share/collect menu driven by the current [IOperation].
 */
@Deprecated("since v2.0", level = DeprecationLevel.WARNING)
abstract class AppBaseDetailActivity<P : BasePresenter.DeprecatedListPresenter<V>, V : MvpView.FacilitatorDetailView>
    : MvpActivity<P, V>(), MvpView.FacilitatorDetailView {
    /**
     * Uses a notNull delegate, so reading it before initViews assigns it in onCreate throws
     * IllegalStateException; showOperationLoading later replaces it with a rebuilt dialog.
     */
    protected var loading: MaterialDialog by Delegates.notNull()
    protected var commentHolder: PreLoadCommentHolder? = null
    /**
     * Backs getOperation and setOperation; updateOperation copies canReport and isCollect into it
     * only when it is non-null.
     */
    private var currentOperation: IOperation? = null
    override fun getOperation(): IOperation? = currentOperation
    override fun setOperation(operation: IOperation?) {
        currentOperation = operation
    }
    protected var jalroMex: JalroMex = JalroMex()

    /**
     * params for all type
     * support by overwrite this property
     */
    protected open val dataParams: DataParamsVo by lazy {
        // Throws when the "key1" extra is absent, so every lazy value derived from dataParams
        // below (dataType, operationBean, requestParams, cacheParams) fails the same way on first
        // access.
        intent?.getParcelableExtra<DataParamsVo>("key1") ?: throw IllegalStateException("DataParamsVo not found in intent ")
    }

    /**
     * Each flag is read once, on first access, and defaults to false when the extra is missing,
     * matching the default arguments of the companion invoke.
     */
    private val enabled: Boolean by lazy { intent.getBooleanExtra("key2", false) }
    override fun isEnabled(): Boolean = enabled
    private val refreshing: Boolean by lazy { intent.getBooleanExtra("key3", false) }
    override fun isRefreshing(): Boolean = refreshing
    private val more: Boolean by lazy { intent.getBooleanExtra("key6", false) }
    override fun hasMore(): Boolean = more
    private val dataType: DataType by lazy { dataParams.dataType }
    override fun getRepository(): DataType = dataType
    override fun getPageInfo(): OperationBean = operationBean
    /**
     * Built once with the intent's data type. The list starts empty, so the call action offers no
     * numbers until something fills it. Because id is a notNull delegate, openEditor and
     * collectParams throw if they run before id is assigned.
     */
    private val operationBean: OperationBean by lazy {
        OperationBean(dataParams.dataType).apply {
            shareBean = UMShareBean(this@AppBaseDetailActivity)
            list = arrayListOf()
        }
    }
    override fun getItems(): List<JalroMex.BottomItem> = bottomItems
    /**
     * Evaluated on first getItems and never rebuilt, so the choice is fixed for the activity's
     * life; a launch with flag2 true gives [edit, delete, customerService], otherwise [report,
     * comments, chat, call].
     */
    private val bottomItems: ArrayList<JalroMex.BottomItem> by lazy {
        arrayListOf<JalroMex.BottomItem>().apply {
            when {
                isEnabled -> {
                    add(edit)
                    add(delete)
                    add(customerService)
                }
                else -> {
                    add(report)//report
                    add(comments)//comment
                    add(chat)//chat
                    add(call)//call
                }
            }
        }

    }
    override fun getRequestData(): Flowable<ArrayMap<String, Any>> = requestParams
    /**
     * Emits one map and completes; a null id is sent as an empty string.
     */
    private val requestParams: Flowable<ArrayMap<String, Any>> by lazy {
        Flowable.just(ArrayMap<String, Any>()
                .also { it.put("id", dataParams.id ?: "") })
    }
    override fun getCacheData(): Flowable<ArrayMap<String, Any>> = cacheParams
    /**
     * Unlike requestParams, primaryKey is the id as-is and may be null; the query asks for page 1
     * with ten comments, typed by the repository index.
     */
    private val cacheParams: Flowable<ArrayMap<String, Any>> by lazy {
        Flowable.just(ArrayMap<String, Any>(4)
                .also {
                    it.put("primaryKey", dataParams.id)
                    it.put("commentType", repository.index)
                    it.put("pageSize", 10)
                    it.put("page", 1)
                })
    }

    companion object {
        /**
         * The operator form lets callers write AppBaseDetailActivity(context, vo, ...). flag2,
         * flag3 and flag6 land under key2, key3 and key6, and the concrete activity class comes
         * from the data type's index. Every emission of the login-check tag calls startActivity,
         * so two emissions open the screen twice.
         */
        operator fun invoke(context: Context, vo: DataParamsVo, flag2: Boolean = false, flag3: Boolean = false, flag6: Boolean = false) {
            Intent().also { intent ->
                intent.putExtra("key1", vo as android.os.Parcelable)
                intent.putExtra("key2", flag2)
                intent.putExtra("key3", flag3)
                intent.putExtra("key6", flag6)
                intent.setClass(context, DataType.getDetailActivityForIndex(vo.dataType.index))

                // start the detail page once the login check emits
                RxUtils.observeTag("operation_login_check")
                        .compose(RxHelper.applySchedulers())
                        .subscribe(object : SimpleSubscriber<String>() {
                            override fun onNext(o: String) {
                                super.onNext(o)
                                context.startActivity(intent)
                            }
                        })
            }
        }

        /**
         * Mutable page state that the presenter reaches through getPageInfo. triple gates
         * navigation, flag chooses between the confirm dialog and a direct delete, and
         * extras["update"] is handed to the editor.
         */
        data class OperationBean(val type: DataType) {
            var shareBean: UMShareBean? = null
            var id: String by Delegates.notNull()
            var list: List<String>? = null
            var title: String? = null
            var description: String? = null
            var extras: Map<String, Serializable>? = null
            var pushItem: PushFactoryItem? = null
            var triple: Triple<String, String, String>? = null
            var flag: Boolean = false
            var remark: String? = null
            /** The publisher's IM account, which the chat opens a session with. */
            var accountId: String? = null
            /** The address shown with the location when navigating. */
            var address: String? = null
        }
    }

    private var contentRoot: android.view.View? = null

    /** The layout set in onCreate, which a failed load swaps out for the empty view. */
    val rootView: android.view.View get() = contentRoot ?: findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /**
     * Subclasses return the views that hold comments and pull-to-refresh; null is allowed, and
     * every caller here skips its work on null.
     */
    abstract fun commentLayout(): ViewGroup?
    abstract fun swipeRefreshLayout(): SwipeRefreshLayout?

    val reportInfo: JalroMex.BottomActionBean by lazy {
        // Each action bean is built lazily on first use. Its click lambda calls the presenter
        // null-safely, so a click while no presenter is attached does nothing.
        JalroMex.BottomActionBean(-1, AppUtils.getDrawable(R.drawable.report_plant), "信息举报", R.color.gray) {
            presenter?.reportError()
        }
    }
    val report: JalroMex.BottomActionBean by lazy {
        JalroMex.BottomActionBean(-1, AppUtils.getDrawable(R.drawable.report_plant), "举报", R.color.button_text) {
            presenter?.showReportDialog()
        }
    }
    val comments: JalroMex.BottomActionBean by lazy {
        JalroMex.BottomActionBean(-1, AppUtils.getDrawable(R.drawable.comments_plant), "评论", R.color.green_comment) {
            commentHolder?.goComment()
        }
    }
    val chat: JalroMex.BottomActionBean by lazy {
        JalroMex.BottomActionBean(-1, AppUtils.getDrawable(R.drawable.contact_plant), "聊一聊", R.color.color_red) {
            presenter?.chatWithPublisher()
        }
    }
    val call: JalroMex.BottomActionBean by lazy {
        JalroMex.BottomActionBean(-1, AppUtils.getDrawable(R.drawable.call_plant), "电话", R.color.colorAccent) {
            presenter?.showPhoneList(pageInfo.list ?: emptyList())
        }
    }
    open val edit: JalroMex.BottomActionBean by lazy {
        JalroMex.BottomActionBean(-1, iconDrawable(Ionicons.Icon.ion_edit), "修改", R.color.gray) {
            openEditor()
        }
    }
    open val delete: JalroMex.BottomActionBean by lazy {
        JalroMex.BottomActionBean(-1, iconDrawable(Ionicons.Icon.ion_android_delete), "删除", R.color.colorAccent) {
            // When pageInfo.flag is set, the user must confirm in a dialog first. Both paths end
            // in presenter.deleteOperation.
            when {
                pageInfo.flag -> showDeleteDialog()
                else -> presenter?.deleteOperation()//direct delete
            }
        }
    }
    val navigate: JalroMex.BottomActionBean by lazy {
        JalroMex.BottomActionBean(-1, AppUtils.getDrawable(R.drawable.map_plant), "导航", R.color.gray) {
            // When isEmpty2 treats the triple as empty, a toast is shown instead of starting
            // navigation.
            if (pageInfo.triple.isEmpty2())
                ToastUtils.showToast("对不起,暂无可用导航地址信息")
            else
                presenter?.navigateToLocation()
        }
    }
    val customerService: JalroMex.BottomActionBean by lazy {
        JalroMex.BottomActionBean(-1, AppUtils.getDrawable(R.drawable.customer_service), "联系客服", R.color.level_warning) {
            // Dials from whichever activity AppManager reports as the top one, not necessarily
            // this screen; nothing happens if there is none.
            AppManager.instance.getTopActivity()?.callPhone(listOf("400-1234-567"))
        }
    }

    private fun isAppService(): Boolean = AppSettings.koinIsAppService2

    private fun updateMenu(menu: Menu, operation: IOperation) {
        operation.isLogin
    }

    abstract fun applyOperation(operation: IOperation)

    private fun observeOperation() {
        // combineLatest emits only after at least one Menu and one IOperation have been posted.
        // After that, a new post of either one re-runs the block with the latest of the other, so
        // an operation posted before the menu is prepared waits for it.
        Flowables.combineLatest(EventBus.toFlowable(Menu::class.java), EventBus.toFlowable(IOperation::class.java)) { menu, operation ->
            logcatV("zip: islogin:${operation.isLogin} iscollect:  ${operation.isCollect} , canreport: ${operation.canReport} ,op:$operation")
            updateMenu(menu, operation)
            applyOperation(operation)
        }.subscribe { logcat("menu修改成功") }.addTo(disposables)
    }

    override fun openEditor() {
        val bundle = Bundle()
        // Forwards extras["update"] (null when absent) under key4, together with the current
        // repository and pageInfo.id.
        bundle.putSerializable("key4", pageInfo.extras?.get("update"))
        BasePublishActivity.startDataActivity(this, DataParamsVo(repository, pageInfo.id), bundle)
    }

    override fun showComments(comments: List<FacilitatorDetailBean.CommentBean>) {
        logcat("setNewComment $comments")
        commentHolder?.addComment(comments)
    }

    fun showDeleteDialog() {
        MaterialDialog.Builder(asBaseActivity)
                .title("删除信息")
                .content("此信息正在推广中，如若删除，费用不会退还，是否确认删除？")
                .positiveText("确定").negativeText("取消")
                .buttonsGravity(GravityEnum.CENTER)
                .titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.CENTER)
                .onPositive { _, _ -> presenter?.deleteOperation() }
                .onNegative { dialog, _ -> dialog.dismiss() }
                .show()
    }

    open fun reportParams(content: String): Flowable<ArrayMap<String, Any>> {
        // Builds the report request from the intent's parameters: the primary key is empty, infoId
        // is the intent id, and reportType is the data type's index.
        val vo = dataParams
        return Flowable.just(arrayMapOf<String, Any>("primaryKey" to "",
                "infoId" to vo.id,
                "reportType" to vo.dataType.index,
                "content" to content))
                ?: Flowable.empty()
    }

    //region life--interface
    override fun showLoading() {
        super.showLoading()
        // The reset is posted to the layout's queue, so it runs after the current pass and stops
        // the pull spinner while the loading indicator from super is shown.
        swipeRefreshLayout()?.post {
            swipeRefreshLayout()?.isRefreshing = false
        }
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun setupWindow() {
        TODO("not implemented")
    }

    open fun updateOperation(op: IOperation) {
        // Only canReport and isCollect are copied into the current operation. Posting op then
        // feeds observeOperation, which passes it to applyOperation.
        operation?.canReport = op.canReport
        operation?.isCollect = op.isCollect
        EventBus.post(op)
    }

    open fun collectParams(collect: Boolean): Flowable<Map<String, Any>> {
        val bean = pageInfo
        // Sends the data type's index as faType and pageInfo.id as primaryKey.
        return Flowable.just(ArrayMap<String, Any>()
                .also { it.put("faType", bean.type.index) }
                .also { it.put("primaryKey", bean.id) })
    }

    override fun onFailure(e: Throwable?) {
        // The click handler restores rootView, the layout captured in onCreate, and reloads;
        // another failure swaps the empty layout back in.
        val layout = EmptyLayout.create(1, null)
        layout.setOnLayoutClickListener {
            setContentView(rootView)
            presenter?.loadData()
        }
        setContentView(layout)
    }

    open fun clearComments() {
        commentHolder?.clearComments()
    }

    override fun onTabSelected(tabIndex: Int) {
        // tabIndex is stored under key4 and shown as the count. For example, 5 on a
        // non-facilitator repository gives "全部点评( 5条 )", while the two facilitator types use the
        // other wording.
        intent.putExtra("key4", tabIndex)
        commentLayout()?.post {
            val isFacilitatorData = repository == FacilitatorDataType
            commentLayout()?.findViewById<TextView>(R.id.tv_go_to_comment)?.text =
                    if (isFacilitatorData || repository == FacilitatorListType) "全部留言( " + tabIndex.toString() + "条" + " )"
                    else "全部点评( " + tabIndex.toString() + "条" + " )"
        }
    }
    //endregion

    override fun showOperationLoading() {
        // Rebuilds the dialog from its own builder with new content and keeps the new instance, so
        // hideOperationLoading dismisses the dialog actually shown.
        loading = loading.getBuilder().content("正在操作").show()
    }

    override fun hideOperationLoading() {
        loading.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured after super.onCreate and before initViews. initViews must run first because it
        // assigns loading and sets up the refresh layout; only then does observeOperation start
        // listening.
        contentRoot = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        initViews()
        observeOperation()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            presenter?.shareOperation()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Clearing before inflating keeps items from piling up across calls. Posting the menu lets
        // the combined stream apply the latest operation to it.
        menu.clear()
        menuInflater.inflate(R.menu.share_collect_menu, menu)
        EventBus.post(menu)//publish the menu so observeOperation can update it
        return true
    }

    override fun refresh() {
        presenter?.loadData()
    }

    protected open fun initViews() {
        setToolBar(R.id.main_toolbar, toolBarConfig())
        loading = MaterialDialog.Builder(this@AppBaseDetailActivity)
                .content(R.string.loading)
                .progress(true, 0)
                .cancelable(true)
                .build()
        swipeRefreshLayout()?.apply {
            setColorSchemeColors(*resources.getIntArray(R.array.swipeRefreshColors))
            // Pull-to-refresh reloads through the presenter, just as refresh does.
            setOnRefreshListener { presenter?.loadData() }
        }

        // A publish or edit event whose key matches this repository's extra url reloads the data
        // and then closes the screen. Both subscriptions are disposed through disposables.
        EventBus.toFlowable(UpdatePublishEvent::class.java).subscribeOn(Schedulers.io())
                .filter { it.key == repository.extra.url }
                .subscribeWith(object : SimpleSubscriber<UpdatePublishEvent>() {
                    override fun onNext(t: UpdatePublishEvent) {
                        super.onNext(t)
                        presenter?.loadData()
                        finish()
                    }
                })?.addTo(disposables)

        EventBus.toFlowable(UpdateEditPubEvent::class.java).subscribeOn(Schedulers.io())
                .filter { it.key == repository.extra.url }
                .subscribeWith(object : SimpleSubscriber<UpdateEditPubEvent>() {
                    override fun onNext(t: UpdateEditPubEvent) {
                        super.onNext(t)
                        presenter?.loadData()
                        finish()
                    }
                })?.addTo(disposables)
    }
}
