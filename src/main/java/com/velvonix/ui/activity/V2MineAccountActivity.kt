/*
 * Shows the user's account balances in a list header above a paged list of account records, and
 * forwards refresh, load-more, retry and event-bus triggers to MineAccountPresenter. onCreate
 * calls initViews, which builds the list through the lazy recycleHelper, attaches headerView, and
 * sets up the refresh colours, the loading dialog, the header click handlers and the event
 * subscription. The presenter then calls back through the View2 methods: showAccount fills the
 * header, appendItems adds rows, and loadComplete ends a page. showAccount writes mAccountBalance
 * and mAccountList, which the withdraw and transfer handlers later read. Until it runs, the
 * balance stays 0.0 and withdrawal is refused.
 */
package com.velvonix.ui.activity

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.MvpActivity
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import account.session.UserSession
import org.koin.core.component.inject
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp.bean.UserPayHistoryBean
import com.app.mvp.presenter.MineAccountPresenter
import com.velvonix.mvp_new.bean.AccountBean
import com.velvonix.mvp_new.bean.AccountData
import com.velvonix.mvp_new.bean.AccountRecord
import com.velvonix.rx.SimpleSubscriber
import androidx.recyclerview.widget.DividerItemDecoration
import com.velvonix.ui.adapter.UserHistoryAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.helper.RecyclerListController
import com.velvonix.ui.widget.empty.EmptyLayout
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.addTo
import com.velvonix.utils.copyToClipboard
import com.velvonix.utils.createNavigationIcon
import com.velvonix.utils.filterNonNull
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import app.event2.BlankEvent
import app.event2.ClearEvent
import app.event2.IdleEvent
import app.event2.VoidEvent
import app.mvp.contract.PayHistoryContract
import io.reactivex.Flowable
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_v2_mine_account.*
import kotlinx.android.synthetic.main.layout_v2_mine_account_head.view.*
import kotlinx.android.synthetic.main.simple_recycle_view.*
import kotlin.properties.Delegates

class V2MineAccountActivity : MvpActivity<MineAccountPresenter, PayHistoryContract.View2>(), PayHistoryContract.View2 {

    /**
     * Session injected by Koin. showError, onCopyInviteCode and showAccount read the user and the
     * invite code from it.
     */
    private val userInfo: UserSession by inject()


    /**
     * Inflated without a parent, so it is attached only when initViews and onRefreshStart add it
     * to the adapter as a header.
     */
    private val headerView: View by lazy {
        val view = layoutInflater.inflate(R.layout.layout_v2_mine_account_head, null)
        view
    }

    /**
     * Reading this before initViews assigns it throws IllegalStateException, so hideProgress and
     * showLoadingDialog depend on onCreate having run.
     */
    private var loadingDialog: MaterialDialog by Delegates.notNull()

    private fun stopRefreshing() {
        sr_refresh?.isRefreshing = false
    }

    /**
     * Built on first access, which initViews makes. The 1 passed to DividerItemDecoration is its
     * vertical orientation. A tap on the empty view reloads page 1, and reaching the list end asks
     * the presenter for the next page. The adapter is set on the RecyclerView before the
     * controller wraps both.
     */
    private val recycleHelper: RecyclerListController<AccountRecord> by lazy {
        simple_recycle_view.also {
            it.addItemDecoration(DividerItemDecoration(this@V2MineAccountActivity, 1))
            it.layoutManager = LinearLayoutManager(this@V2MineAccountActivity)
            it.minimumHeight = ScreenUtils.dpToPx(200f)
        }.let { recyclerView ->
            UserHistoryAdapter(null).also { adapter ->
                adapter.setEmptyView(EmptyLayout.create(2, simple_recycle_view).also {
                    it.setOnLayoutClickListener {
                        presenter?.loadPageData(1)
                    }
                })
                adapter.loadMoreModule.setOnLoadMoreListener {
                    presenter?.onLoadMore()
                }
                simple_recycle_view.adapter = adapter
            }.let {
                RecyclerListController(recyclerView, it)
            }
        }
    }

    /**
     * Parsed from AccountData.balance in showAccount. It falls back to 0.0 when the value is
     * missing or not a number.
     */
    private var mAccountBalance = 0.0
    /**
     * Holds the trade accounts from the last showAccount call. It is passed as a Parcelable
     * ArrayList under the key "accounts".
     */
    private val mAccountList by lazy { ArrayList<AccountBean>() }

    override val layoutId: Int = R.layout.activity_v2_mine_account

    /**
     * Unlike withdrawal, this path does not check the balance or the account count. It opens mode
     * 3 with whatever accounts are loaded.
     */
    private fun openRechargeOrCashPage() {
        val args = Bundle(1).apply {
            putParcelableArrayList("accounts", mAccountList)
        }
        RechargeOrCashActivity.start(this@V2MineAccountActivity, 3, args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolBar(R.id.main_toolbar, createNavigationIcon())
        initViews()
    }

    override fun create2(): MineAccountPresenter {
        return MineAccountPresenter()
    }

    /**
     * Puts the username, or a fixed guest text, plus a retry line into the header name. A tap on
     * it calls onRetryClick, which reloads only the balance.
     */
    override fun showError() {
        headerView.tv_v2_mine_account_name.text = "${orDefault(userInfo.account.user?.username, "游客，请点击登录")}\r\n加载失败，点击后重新加载"
        headerView.tv_v2_mine_account_name.setOnClickListener(::onRetryClick)
    }
    
    private fun initViews() {
        recycleHelper.quickAdapter.also {
            it.addHeaderView(headerView)
        }
        // The refresh colours come from a typed array resource. Each entry is read with 0 as its
        // fallback, and the array is recycled before the spinner uses the copied ints.
        val typedArray = resources.obtainTypedArray(R.array.swipeRefreshColors)
        val colors = IntArray(typedArray.length())
        for (i in 0 until typedArray.length()) {
            colors[i] = typedArray.getColor(i, 0)
        }
        typedArray.recycle()
        sr_refresh.setColorSchemeColors(*colors)
        sr_refresh.setOnRefreshListener {
            onRefreshRequested()
        }

        // The dialog is only built here, not shown. showLoadingDialog rebuilds it from this
        // builder each time.
        loadingDialog = MaterialDialog.Builder(this)
                .content(R.string.loading)
                .progress(true, 0)
                .cancelable(true)
                .build()

        // The header rows map to withdrawal, transfer and copying the invite code.
        headerView.ll1_v2_mine_account.setOnClickListener(::onWithdrawClick)
        headerView.ll2_v2_mine_account.setOnClickListener(::onTransferClick)
        headerView.iv_bonus.setOnClickListener(::onCopyInviteCode)

        // Reload the account and the first page whenever one of these events arrives
        Observable.merge<EventBus.Event?>(listOf(EventBus.ofType2(IdleEvent::class.java),
                EventBus.ofType2(BlankEvent::class.java),
                EventBus.ofType2(ClearEvent::class.java),
                EventBus.ofType2(VoidEvent::class.java)))
                .filterNonNull()
                .compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(object : SimpleSubscriber<EventBus.Event>() {
                    override fun onNext(t: EventBus.Event) {
                        super.onNext(t)
                        Logger.d("event : $t")
                        // loadBalance runs before page 1 is requested, once for each event of the
                        // four merged types.
                        presenter?.loadBalance()
                        presenter?.loadPageData(1)
                    }
                }).addTo(compositeDisposable)
    }

    /**
     * Posting defers the reload to the RecyclerView's message queue instead of running it inside
     * the swipe callback.
     */
    private fun onRefreshRequested() {
        simple_recycle_view.post {
            reloadData()
        }
    }

    /**
     * Closes any pending load-more state before the presenter refreshes from the first page.
     */
    private fun reloadData() {
        recycleHelper.quickAdapter.loadMoreModule.loadMoreComplete()
        presenter?.onRefresh()
    }

    /**
     * The minimum is 10 inclusive: a balance of 9.99 shows the toast, and 10.0 continues. An empty
     * account list also blocks withdrawal. The second check runs only after the balance passes.
     */
    private fun onWithdrawClick(view: View) {
        if (mAccountBalance < 10) {
            ToastUtils.showToast("对不起，账户余额少于10元无法提现")
            return
        }
        if (mAccountList.isNotEmpty()) {
            val args = Bundle(2).apply {
                putParcelableArrayList("accounts", mAccountList)
                putDouble("balance", mAccountBalance)
            }
            RechargeOrCashActivity.start(this@V2MineAccountActivity, 2, args)
        } else {
            ToastUtils.showToast("请至少添加一个交易账户才可以提现")
        }
    }

    private fun onTransferClick(view: View) {
        openRechargeOrCashPage()
    }

    /**
     * Copies the session's invite code and then always shows the bonus toast.
     */
    private fun onCopyInviteCode(view: View) {
        view.context.copyToClipboard(userInfo.account.inviteCode ?: "")
        ToastUtils.showToast("邀请码已复制到剪切板,邀请成功后即可获得100元奖金!")
    }

    private fun onRetryClick(view: View) {
        presenter?.loadBalance()
    }

    /**
     * Called when the user cancels the loading dialog, and lets the presenter stop the pending
     * work.
     */
    private fun onLoadingCancelled(di: DialogInterface) {
        presenter?.cancelLoading()
    }

    override fun showLoadingDialog() {
        loadingDialog.dismiss()
        // The old dialog is dismissed and a fresh one is shown from the same builder, so the field
        // always points at the dialog on screen and hideProgress closes that one. Cancelling it,
        // which the builder allows, calls cancelLoading.
        loadingDialog = loadingDialog.builder.cancelListener(::onLoadingCancelled).show()
    }

    override fun getRepository(): DataType {
        return FactorySellDataType
    }

    /**
     * Stops the spinner on a later pass of the view's queue. The safe call skips this when
     * sr_refresh is absent.
     */
    override fun setRefreshing2(refreshing: Boolean) {
        sr_refresh?.post {
            stopRefreshing()
        }
    }

    /**
     * Removes the adapter's footer views once loading ends. showLoading only redraws the list.
     */
    override fun hideLoading() {
        recycleHelper.quickAdapter.removeAllFooterView()
    }

    override fun showLoading() {
        recycleHelper.quickAdapter.notifyDataSetChanged()
    }

    override fun <T> onSuccess(datas: T?) {

    }

    override fun <T> appendItems(t: List<T>?) {
        Logger.d("datas : $t")
        // The safe cast checks only that this is a List, because element types are erased at
        // runtime. A null or non-list argument adds no rows.
        recycleHelper.quickAdapter.addData((t as? List<AccountRecord>) ?: emptyList())
    }

    override fun onFailure(e: Throwable?) {
        recycleHelper.loadFailed(e)
    }

    /**
     * Returns a stream that completes without emitting, so no map parameters come from this path.
     */
    override fun loadMap(control: Int): Flowable<Map<String, Any>> {
        return Flowable.empty()
    }

    /**
     * Calls resetList with 10, the same size that loadPage requests. The header is then added
     * again, so the refreshed list still starts with the balance block.
     */
    override fun onRefreshStart() {
        recycleHelper.resetList(10)
        recycleHelper.quickAdapter.also {
            it.addHeaderView(headerView)
        }
    }

    override fun showHistory(list: List<UserPayHistoryBean>) {

    }

    override fun hideProgress() {
        loadingDialog.dismiss()
    }

    /**
     * Example: balance "12.5" and balance_sp "3" give all = "￥15.5元", can = "￥12.5元" and spend =
     * "￥3.0元". A text that cannot be parsed counts as 0.0.
     */
    override fun showAccount(account: AccountData) {
        mAccountBalance = account.balance?.toDoubleOrNull() ?: 0.0
        val ratio = account.balance_sp?.toDoubleOrNull() ?: 0.0
        // Clearing first makes each showAccount call replace the list rather than append to it.
        mAccountList.clear()
        mAccountList.addAll(account.account)
        // If the first account is empty or absent, the header shows the nickname, then the
        // username, then an empty text. Otherwise it shows a label and the first account's
        // payee_name.
        if(isEmpty2(mAccountList.firstOrNull())){
            headerView.tv_v2_mine_account_name.text = orDefault(userInfo.account.user?.nickname, orDefault(userInfo.account.user?.username, ""))
        }else{
            headerView.tv_v2_mine_account_name.text = "支付宝账户 ${System.lineSeparator()} ${mAccountList.firstOrNull()?.payee_name}"
        }
        val all = "￥${mAccountBalance + ratio}元"
        val can = "￥${mAccountBalance}元"
        val spend = "￥${ratio}元"
        val separator = System.lineSeparator()
        headerView.tv_account_all_balance.text = SpannableStringBuilder().apply {
            append(SpannableString(all).also {
                it.setSpan(ForegroundColorSpan(Color.parseColor("#C6391D")), 0, all.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setSpan(RelativeSizeSpan(1.5f), 0, all.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            append(separator)
            append(SpannableString("总余额").also {
                // The fixed span ends 3, 5, 6, 11 and 9 equal the lengths of their label strings.
                // If a label changes, its end must change too, because setSpan throws when the end
                // passes the text length.
                it.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, 3, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            append(separator)
            append("     ")
        }
        headerView.tv_account_balance.text = SpannableStringBuilder().apply {
            append(SpannableString(can).also {
                it.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, can.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setSpan(RelativeSizeSpan(1.5f), 0, can.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            append(separator)
            append(SpannableString("可提现金额").also {
                it.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, 5, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            append(separator)
            append(SpannableString("（10元以下不可提现）").also {
                it.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, 11, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setSpan(RelativeSizeSpan(0.7f), 0, 11, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
        }
        headerView.tv_account_balance_sp.text = SpannableStringBuilder().apply {
            append(SpannableString(spend).also {
                it.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, spend.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setSpan(RelativeSizeSpan(1.5f), 0, spend.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            append(separator)
            append(SpannableString("专有账户余额").also {
                it.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            append(separator)
            append(SpannableString("（专用于平台消费）").also {
                it.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, 9, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setSpan(RelativeSizeSpan(0.7f), 0, 9, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
        }
    }

    override fun setupWindow() {

    }

    /**
     * Gives the request parameters for a page. For example, control 2 yields {"page": 2,
     * "pagesize": 10}.
     */
    override fun loadPage(control: Int): Flowable<Map<String, Any>> {
        return Flowable.just(arrayMapOf("page" to control, "pagesize" to 10))
    }

    /**
     * The adapter's data holds only the records, so the header does not count. When no record has
     * loaded, the clickable EmptyLayout is replaced with a fixed 100dp text view, which has no
     * reload click.
     */
    override fun loadComplete(empty: Boolean) {
        recycleHelper.loadComplete(empty)
        if(recycleHelper.quickAdapter.data.size < 1){
            recycleHelper.quickAdapter.setEmptyView(TextView(this@V2MineAccountActivity).also {
                it.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(100f))
                it.text = "暂无账单明细内容"
                it.setTextColor(Color.parseColor("#eeeeee"))
                it.gravity = Gravity.CENTER
            })
        }
    }
}
