/*
 * A screen that shows the user's balance, withdrawal accounts and a paged list of account records,
 * all driven by a presenter through the HistoryView callbacks. A header view with the avatar,
 * name, balance and action buttons sits above the record list. The RecyclerListController in
 * recycleHelper owns that list. Posted account, balance, record or user events make the presenter
 * reload both the header data and the first page. showAccount fills accountList and balance, which
 * the cash and add-account buttons later pass on to RechargeOrCashActivity.
 */
package com.velvonix.ui.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvonix.common.AppContext
import com.velvonix.common.BaseMvpActivity
import com.velvonix.library.applySchedulers
import com.velvonix.library.exts.newParamMap
import com.velvonix.library.logDebug
import com.velvonix.library.ToastUtils.showToast
import com.velvonix.mvp.bean.UserPayHistoryBean
import com.app.mvp.presenter.MineAccountPresenterImpl
import com.velvonix.mvp_new.bean.AccountBean
import com.velvonix.mvp_new.bean.AccountData
import com.velvonix.mvp_new.bean.AccountRecord
import com.velvonix.rx.SimpleSubscriber
import com.app.library.arch.EventBus
import com.velvonix.rx.RxUtils
import com.velvonix.ui.adapter.UserHistoryAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.helper.RecyclerListController
import com.velvonix.ui.widget.empty.EmptyLayout
import com.velvonix.utils.disposeWith
import com.velvonix.utils.dp2px
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import app.mvp.contract.HistoryContract
import events.AccountChangedEvent
import events.BalanceChangedEvent
import events.RecordChangedEvent
import events.UserChangedEvent
import io.reactivex.Flowable
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.simple_recycle_view.simple_recycle_view

@Deprecated(message = "user v2")
class MineAccountActivity : BaseMvpActivity<HistoryContract.HistoryPresenter<HistoryContract.HistoryView>, HistoryContract.HistoryView>(),
    HistoryContract.HistoryView {

    /**
     * Assigned in initViews and replaced in showEmptyHistory; reading it before initViews throws
     * IllegalStateException from the notNull delegate.
     */
    private var loading by Delegates.notNull<MaterialDialog>()
    /**
     * Parsed from the server string in showAccount and passed along when withdrawing; it stays 0.0
     * until an account has loaded.
     */
    private var balance = 0.0
    /**
     * Inflated without a parent, so it only enters the layout through addHeaderView.
     */
    private val headerView by lazy { layoutInflater.inflate(R.layout.layout_mine_account_head_container, null) }
    /**
     * Configuring happens on first access, which is initViews adding the header; that access sets
     * the divider, layout manager, minimum height, adapter, empty view and load-more hook in one
     * pass.
     */
    private val recycleHelper by lazy {
        simple_recycle_view.run {
            addItemDecoration(DividerItemDecoration(this@MineAccountActivity, 1))
            layoutManager = LinearLayoutManager(this@MineAccountActivity)
            minimumHeight = dp2px(200f)
            UserHistoryAdapter(null).apply {
                setEmptyView(EmptyLayout.create(2, simple_recycle_view).also {
                    it.setOnLayoutClickListener(::onEmptyAccountClick)
                })
                // Reaching the list end asks the presenter for the next page rather than
                // reloading.
                loadMoreModule.setOnLoadMoreListener { getPresenter()?.prefetch() }
            }.let {
                adapter = it
                RecyclerListController(this, it)
            }
        }
    }
    /**
     * Refilled in place by showAccount so each launched screen gets the current accounts.
     */
    private val accountList = ArrayList<AccountBean>()

    override fun getLayoutResId(): Int = R.layout.activity_mine_account

    override fun createPresenter(): HistoryContract.HistoryPresenter<HistoryContract.HistoryView> = MineAccountPresenterImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar has to be configured before setToolBar applies it.
        getToolbarConfig().titleString = AppContext.getInstance().resources.getString(R.string.mineaccount_title)
        getToolbarConfig().isNeedNavigate = true
        setToolBar(R.id.main_toolbar, getToolbarConfig())
        initViews()
    }

    private fun initViews() {

        // The header goes in first so the records always appear below it.
        recycleHelper.quickAdapter.addHeaderView(headerView)

        // Cancelable, so a back press fires the cancel listener attached in showEmptyHistory.
        loading = MaterialDialog.Builder(this).content(R.string.loading).progress(true, 0).cancelable(true).build()
        // Reload the account and the first page whenever one of these events is posted
        Flowable.merge(
            listOf(
                EventBus.observe(AccountChangedEvent::class.java),
                EventBus.observe(BalanceChangedEvent::class.java),
                EventBus.observe(RecordChangedEvent::class.java),
                EventBus.observe(UserChangedEvent::class.java)
            )
        ).compose(applySchedulers())
            .subscribeWith(object : SimpleSubscriber<EventBus.Event>() {
                override fun onNext(head: EventBus.Event) {
                    super.onNext(head)
                    logDebug("event : $head")
                    getPresenter()?.reloadHistory()
                    getPresenter()?.seekPage(1)
                }
            }).disposeWith(getDisposables())
        // The placeholder and the error image are the same drawable, so a missing head_img or a
        // failed load both show the default avatar.
        val avatar = Glide.with(this).load(accountProvider.account.currentUser()?.head_img).dontAnimate()
            .apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.ic_im_avatar).error(R.drawable.ic_im_avatar)
        avatar.into(headerView.findViewById<ImageView>(R.id.iv_account_avatar))
        headerView.findViewById<View>(R.id.iv_cash_account).setOnClickListener(::onCashClick)
        headerView.findViewById<View>(R.id.iv_add_account).setOnClickListener(::onAddAccountClick)
    }

    private fun onCashClick(view: View) {
        // Withdrawal needs a target account: with none, a toast is shown and nothing is launched.
        if (accountList.size > 0) {
            Bundle(2).also {
                it.putParcelableArrayList("accounts", accountList)
                it.putDouble("balance", balance)
                // Mode 2 receives both the accounts and the balance, while openRecharge uses mode
                // 3 with accounts only.
                RechargeOrCashActivity.start(this, 2, it)
            }
        } else showToast("请至少添加一个交易账户才可以提现")
    }

    private fun onAddAccountClick(v: View) {
        openRecharge()
    }

    private fun onEmptyAccountClick(v: View) {
        getPresenter()?.seekPage(1)
    }

    // Reloads the account on clicks of the account row
    private fun onRetryClick(view: View) {
        // Nothing happens on this call itself: it subscribes to later clicks on the row, and only
        // those reload the history.
        val root = findViewById<LinearLayout>(R.id.ll_mine_account)
        RxUtils.clicks(root)
                .subscribe {
                    getPresenter()?.reloadHistory()
                }
    }

    private fun onDialogCancel(di: DialogInterface) {
        // Cancelling the loading dialog triggers a history load again.
        getPresenter()?.loadHistory()
    }

    private fun openRecharge() {
        Bundle(1).also {
            it.putParcelableArrayList("accounts", accountList)
            RechargeOrCashActivity.start(this, 3, it)
        }
    }

    override fun showLoading() {
        // Only redraws the current rows; the visible loading dialog is the one started in
        // showEmptyHistory.
        recycleHelper.quickAdapter.notifyDataSetChanged()
    }

    override fun <T> appendItems(datas: List<T>?) {
        logDebug("datas : $datas")
        // Because of type erasure, as? only checks that datas is a List, not its element type. A
        // null datas appends an empty list.
        recycleHelper.quickAdapter.addData(datas as? List<AccountRecord> ?: emptyList())
    }

    override fun showEmptyHistory() {
        // show() returns the shown dialog, which replaces loading so that hideLoading dismisses
        // that same instance.
        loading.builder.cancelListener(::onDialogCancel).show().also { loading = it }
    }

    override fun hideLoading() {
        loading.dismiss()
    }

    override fun onRefreshStart() {
        // The argument 10 matches the pagesize that loadPage sends; the header is added again
        // right after the reset.
        recycleHelper.resetList(10)
        recycleHelper.quickAdapter.addHeaderView(headerView)
    }

    override fun <T> onSuccess(bean: T?) {

    }

    override fun onFailure(e: Throwable?) {
        recycleHelper.loadFailed(e)
    }

    override fun getRepository(): DataType = FactorySellDataType

    override fun loadComplete(loaded: Boolean) {
        recycleHelper.loadComplete(loaded)
    }

    override fun setupWindow() {

    }

    override fun showHistory(history: List<UserPayHistoryBean>) {

    }

    override fun setRefreshing2(refreshing: Boolean) {

    }

    override fun showAccount(accounts: AccountData) {
        // For example, a balance of "12.50" gives 12.5; a null or non-numeric value gives 0.0,
        // while the label shows the raw string or "0.00" when it is null.
        balance = accounts.balance?.toDoubleOrNull() ?: 0.0
        accountList.clear()
        accountList.addAll(accounts.account)
        headerView.findViewById<TextView>(R.id.tv_account_money).text = "余额：¥${accounts.balance.orDefault("0.00")}元"
        // Uses the real name if present, otherwise the nickname, otherwise an empty string.
        headerView.findViewById<TextView>(R.id.tv_account_name).text =
            accountProvider.account.currentUser()?.realName.orDefault(accountProvider.account.currentUser()?.nickname.orDefault(""))

        headerView.findViewById<LinearLayout>(R.id.ll_mine_account).run {
            // The row is clickable only when there is no account, and then it opens the
            // add-account screen. Setting either listener replaces the retry handler from
            // showLoadFailed.
            if (accountList.firstOrNull() != null) {
                setOnClickListener(null)
            } else setOnClickListener(::onAddAccountClick)
        }
    }

    /**
     * Ignores the page and returns whatever newParamMap builds.
     */
    override fun loadMap(page: Int): Flowable<MutableMap<String, Any>> = Flowable.just(newParamMap())

    override fun removeFooterViews() {
        recycleHelper.quickAdapter.removeAllFooterView()
    }

    override fun showLoadFailed() {
        // Replaces the balance text with a retry prompt and makes the whole account row run
        // onRetryClick.
        headerView.run {
            findViewById<TextView>(R.id.tv_account_name).text =
                accountProvider.account.currentUser()?.nickname.orDefault("游客，请点击登录")
            findViewById<TextView>(R.id.tv_account_money).text = "加载失败，点击后重新加载"
            findViewById<LinearLayout>(R.id.ll_mine_account).setOnClickListener(this@MineAccountActivity::onRetryClick)
        }
    }

    /**
     * For page 2 this emits {page=2, pagesize=10}.
     */
    override fun loadPage(page: Int): Flowable<MutableMap<String, Any>> =
        Flowable.just<MutableMap<String, Any>>(arrayMapOf("page" to page, "pagesize" to 10))

}
