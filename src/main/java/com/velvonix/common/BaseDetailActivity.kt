/*
 * Base screen for detail pages that reads a DataParamsVo, an enable flag and optional JSON extras
 * from the launching Intent, and exposes them to its presenter through the OperationView
 * callbacks. The collect and share menu items forward to the presenter. The collect icon follows
 * the latest Menu and IOperation events on EventBus: onCreateOptionsMenu posts the menu and
 * setCurrentOperation posts the operation, so the icon updates only after both have appeared at
 * least once. A subclass supplies refreshLayout, and pulling it calls presenter.call().
 * Launcher.launch builds the Intent and picks the concrete activity class from the data type's
 * code.
 */
package com.velvonix.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.app.library.arch.EventBus
import com.velvonix.library.exts.isEmptyMap
import com.velvonix.library.exts.newMap
import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp.bean.vo.UMShareBean
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.rx.RxUtils
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.data.FacilitatorListType
import com.velvonix.ui.yunxin.session.sessionItem.PushFactoryItem
import com.velvonix.utils.addTo
import com.velvonix.utils.createToolBarOptions
import com.velvonix.utils.orDefault
import com.velvonix.utils.toJson2
import com.velvonix.v2.R
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Flowables
import app.mvp.base.MvpView

abstract class BaseDetailActivity<P : BasePresenter.ParamsCachePresenter<V>, V : MvpView.OperationView> : MvpActivity<P, V>(), MvpView.OperationView {

    /**
     * Read lazily on first access. An Intent without KEY_DATA throws IllegalStateException, so
     * Launcher.launch is the path that guarantees the extra is present.
     */
    open val dataParams: DataParamsVo by lazy {
        intent?.getParcelableExtra<DataParamsVo>(KEY_DATA) ?: throw IllegalStateException("DataParamsVo not found in intent ")
    }

    /**
     * Built once per activity. getPageInfo and pageInfo both return this same instance, so fields
     * a caller sets on it are seen by every later reader.
     */
    private val operationBean: OperationBean by lazy {
        OperationBean(dataParams.dataType).also {
            it.shareBean = UMShareBean(this@BaseDetailActivity)
        }
    }

    protected var dialog: MaterialDialog? = null

    private class ExtraTypeToken : TypeToken<JsonObject>()

    /**
     * Parses KEY_EXTRA_DATA as a JSON object. When the extra is absent an empty string is parsed,
     * and a null result falls back to an empty JsonObject.
     */
    protected val extraGson: JsonObject by lazy {
        getGson().fromJson<JsonObject>(intent?.extras?.getString(KEY_EXTRA_DATA).orEmpty(), ExtraTypeToken().type) ?: JsonObject()
    }

    /**
     * 数据项目类型
     */
    protected val dataType: DataType by lazy {
        dataParams.dataType
    }

    /**
     * Defaults to false when the Intent has no KEY_ENABLE, the same default launch uses.
     */
    private val enabled: Boolean by lazy {
        intent.getBooleanExtra(KEY_ENABLE, false)
    }

    override fun isEnabled2(): Boolean {
        return enabled
    }

    protected val isEnabled: Boolean get() = enabled

    override fun getRepository(): DataType {
        return dataType
    }

    /**
     * The JvmName rename stops this property's generated getter from clashing on the JVM with the
     * overriding getCachedOperations method below.
     */
    @get:JvmName("cachedOperationsLazy")
    private val cachedOperations: Flowable<ArrayMap<String, Any>> by lazy {
        // A single-item stream whose map holds only "id", with an empty string when the id is
        // null.
        Flowable.just(ArrayMap<String, Any>().apply { put("id", dataParams.id.orEmpty()) })
    }

    override fun getPageInfo(): OperationBean {
        return operationBean
    }

    val pageInfo: OperationBean
        @JvmName("pageInfo") get() = operationBean

    private var operation: IOperation? = null
    override fun getCurrentOperation(): IOperation? {
        return operation
    }

    open fun setOperation(operation: IOperation?) {
        this.operation = operation
    }

    override fun getCachedOperations(): Flowable<ArrayMap<String, Any>> {
        return cachedOperations
    }

    /**
     * Emits one map with primaryKey (the page info url, or an empty string if unset), infoId,
     * reportType (the data type code) and the caller's content.
     */
    override fun searchOperations(content: String): Flowable<ArrayMap<String, Any>> {
        with(dataParams) {
            return Flowable.just(arrayMapOf<String, Any>("primaryKey" to getPageInfo().url.orDefault(""), "infoId" to id, "reportType" to dataType.code(), "content" to content)) ?: Flowable.empty()
        }
    }

    /**
     * Stores the operation before posting it. The post feeds the combineLatest in
     * subscribeMenuState, which refreshes the collect icon.
     */
    override fun setCurrentOperation(operation: IOperation) {
        setOperation(operation)
        EventBus.post(operation)
    }

    override fun setupWindow() {
        TODO("not implemented")
    }

    override fun onFailure(e: Throwable?) {
        Logger.e("request detail error for $dataParams")
    }

    /**
     * Pull-to-refresh is wired only when the subclass supplies a layout, and each pull re-runs
     * presenter.call().
     */
    protected open fun initToolbar() {
        setToolBar(R.id.main_toolbar, createToolBarOptions())

        refreshLayout?.let {
            it.setColorSchemeColors(*it.resources.getIntArray(R.array.swipeRefreshColors))
            it.setOnRefreshListener {
                presenter?.call()
            }
        }
    }

    /**
     * 刷新
     */
    abstract val refreshLayout: SwipeRefreshLayout?


    override fun dismissLoading() {
        dialog?.dismiss()
    }

    /**
     * Each call builds a new dialog and replaces the reference, so dismissLoading closes only the
     * most recent one.
     */
    override fun showOperationLoading(msg: String) {
        dialog = MaterialDialog.Builder(this)
            .content(msg)
            .progress(true, 0)
            .cancelable(true)
            .show()
    }

    /**
     * The toolbar is set up first, then the subscription that keeps the collect icon in sync.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        subscribeMenuState()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any loading dialog that is still showing.
        dismissLoading()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Sends faType (the data type code) and primaryKey (the id) to toggleCollect. Both
            // actions return true and consume the click even when the presenter is null.
            R.id.action_collection -> {
                presenter?.let {
                    val params = ArrayMap<String, Any>()
                    params["faType"] = dataParams.dataType.code()
                    params["primaryKey"] = dataParams.id
                    it.toggleCollect(params)
                }
                return true
            }
            R.id.action_share -> {
                presenter?.shareDetail()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun hideLoading() {
        // post defers the change to the layout's message queue. Without a layout, the call falls
        // back to super.hideLoading().
        refreshLayout?.post {
            refreshLayout?.isRefreshing = true
        } ?: super.hideLoading()
    }

    override fun showLoading() {
        super.showLoading()
        refreshLayout?.post {
            refreshLayout?.isRefreshing = false
        }
    }

    /**
     * The menu is cleared and re-inflated on every call. The collect item is hidden for
     * FacilitatorDataType and FacilitatorListType, then the menu is posted on EventBus so the
     * operation state can restyle it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.clear()
        menuInflater.inflate(R.menu.share_collect_menu, menu)
        menu.findItem(R.id.action_collection)?.let {
            it.isVisible = getRepository() != FacilitatorDataType && FacilitatorListType != getRepository()
        }
        EventBus.post(menu)
        return true
    }

    private fun subscribeMenuState() {
        // 菜单或操作状态任一变化时，更新收藏按钮
        Flowables.combineLatest(EventBus.toFlowable(Menu::class.java), EventBus.toFlowable(IOperation::class.java)) { menu, op ->
            Logger.d("zip: islogin:${op.isLogin} iscollect:  ${op.isCollect}" +
                " , canreport: ${op.canReport} ,op:$op")
            updateCollectionItem(menu, op)
        }.subscribe { Logger.e("menu修改成功") }.addTo(compositeDisposable)
    }

    /**
     * 更新收藏按钮的状态，如果没有登录，则不显示
     */
    private fun updateCollectionItem(menu: Menu, operation: IOperation) {
        // A logged-out state hides the item. When logged in, isCollect chooses between the
        // selected and the plain icon.
        if (!operation.isLogin) {
            menu.findItem(R.id.action_collection)?.isVisible = false
        } else {
            menu.findItem(R.id.action_collection)?.let {
                if (operation.isCollect) {
                    it.setIcon(R.drawable.factory_details_collect_slt_plant)
                } else {
                    it.setIcon(R.drawable.factory_details_collect)
                }
            }
        }
    }

    /**
     * Mutable page state. Only type is a constructor property, so it alone takes part in the
     * generated equals, hashCode and copy.
     */
    data class OperationBean(val type: DataType) {
        var url: String? = null
        var title: String? = null
        var checked: Boolean = false
        /**
         * 分享bean
         * @see UMShareBean
         */
        var shareBean: UMShareBean? = null

        var pair: Triple<String, String, String>? = null

        var pushItem: PushFactoryItem? = null

        val tags: MutableList<String> = ArrayList()
    }

    companion object Launcher {
        private const val KEY_DATA = "key1"
        private const val KEY_ENABLE = "key2"
        private const val KEY_EXTRA_DATA = "extra_data"

        fun launch(context: Context, vo: DataParamsVo, enable: Boolean = false, extraData: Map<String, Any> = newMap()) {
            val intent = Intent()
            intent.putExtra(KEY_DATA, vo as android.os.Parcelable)
            intent.putExtra(KEY_ENABLE, enable)
            // The extras JSON is written only for a non-empty map, so extraGson falls back to an
            // empty object otherwise.
            if (!extraData.isEmptyMap())
                intent.putExtra(KEY_EXTRA_DATA, toJson2(extraData))
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The target detail class comes from DataType.getDetailActivityForIndex, looked up by
            // the data type's code.
            intent.setClass(context, DataType.getDetailActivityForIndex(vo.dataType.code()))
            // 登录检查发出结果后打开详情页
            RxUtils.observeTag("operation_login_check", Consumer<EventBus.StickyEvent.BooleanStickyEvent> { })
                .compose(RxSchedulers.computationToMain())
                .subscribe(object : SimpleSubscriber<String>() {
                    // The activity starts only from onNext of this subscription to the
                    // "operation_login_check" tag. If the stream never emits, nothing opens, and
                    // each emission starts the activity again.
                    override fun onNext(o: String) {
                        super.onNext(o)
                        context.startActivity(intent)
                    }
                })
        }
    }
}
