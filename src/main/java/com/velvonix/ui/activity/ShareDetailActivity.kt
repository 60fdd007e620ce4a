/*
 * Shows one shared-information listing. The presenter loads its detail by the id in dataParams.
 * onSuccess fills the text fields, pageInfo, the recommendation list and a bottom action bar, and
 * onFailure swaps the list for an error state. The bottom bar takes one of three shapes, chosen by
 * which bean parsed from the launch extra is non-empty: none, sharePubBean with a pay_user_id, or
 * shareGetBean. A sticky SharePayEvent closes the screen, and the recommendation RecyclerView is
 * attached to its container at most once until a failure detaches it.
 */
package com.velvonix.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.text.HtmlCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.velvonix.common.BaseActivity
import com.velvonix.common.BaseDetailActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.library.config.exclusiveOptions
import com.velvonix.library.config.expiryTimeOptions
import com.velvonix.library.config.firstResourceOptions
import com.velvonix.library.config.settleAccountsOptions
import com.velvonix.library.exts.buildResourceUri
import com.velvonix.library.exts.callPhones
import com.velvonix.library.exts.colorOf
import com.velvonix.library.exts.isEmpty2
import com.app.mvp.presenter.ShareDetailPresenterImpl
import com.velvonix.mvp_new.bean.ShareDataListBean
import com.velvonix.mvp_new.bean.V2ShareDetailBean
import com.velvonix.mvp_new.bean.V2ShareGetBean
import com.velvonix.mvp_new.bean.V2SharePubBean
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.adapter.ShareDataListAdapter
import com.velvonix.ui.fragment.SharePayFragment
import com.velvonix.ui.holder.HeadTypesHolder
import com.velvonix.ui.holder.RecyclerHolder
import com.velvonix.ui.widget.empty.EmptyLayout
import com.velvonix.ui.yunxin.session.sessionItem.PushFactoryItem
import com.velvonix.utils.addTo
import com.velvonix.utils.orDefault
import com.velvonix.utils.setTextEllipsizedToLines
import com.velvonix.utils.toolbarIcon
import com.velvonix.v2.R
import com.google.gson.reflect.TypeToken
import app.mvp.contract.MessageContract.MessagePresenter
import app.mvp.contract.MessageContract.MessageView
import app.event2.SharePayEvent
import io.reactivex.Observable
import io.reactivex.Flowable
import io.reactivex.BackpressureStrategy
import account.session.UserSession
import org.koin.core.component.inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.util.concurrent.TimeUnit

/**
 * The activity is its own MessageView, so the presenter's callbacks (onSuccess, onFailure,
 * showMessageDialog, hideLoading) all land in this class.
 */
class ShareDetailActivity : BaseDetailActivity<ShareDetailPresenterImpl, MessageView>(), MessageView {
    override val layoutId: Int = R.layout.activity_share_detail

    private val userSession: UserSession by inject()

    /**
     * Holds the price string from the last loaded detail so showMessageDialog can pass it to
     * SharePayFragment; it stays empty until the first success.
     */
    var price = ""
    /**
     * This and shareGetBean both lazily parse the same extra_data entry into different types, so
     * onSuccess tells the modes apart by isEmpty2, testing sharePubBean first.
     */
    val sharePubBean: V2SharePubBean? by lazy { gson.fromJson(extraGson.get("extra_data"), object : TypeToken<V2SharePubBean>() {}.type) }
    val shareGetBean: V2ShareGetBean? by lazy { gson.fromJson(extraGson.get("extra_data"), object : TypeToken<V2ShareGetBean>() {}.type) }
    private val swipeRefreshLayout: SwipeRefreshLayout? by lazy { findViewById<SwipeRefreshLayout>(R.id.sr_refresh) }
    /**
     * The error/loading view sits after the recommendation list in the same container; tapping it
     * asks the presenter to reload.
     */
    private val emptyLayout by lazy {
        EmptyLayout.create(2, 0, findViewById<LinearLayout>(R.id.ll_share_detail_like_container)).apply {
            setOnLayoutClickListener { presenter?.reload() }
        }
    }
    /**
     * Creating the holder touches infoAdapter, so the info header is built together with it on
     * first access.
     */
    private val headerHolder by lazy { DividerHeaderHolder(this, asBaseActivity()) }
    private val infoAdapter by lazy { HeadTypesHolder(asBaseActivity(), "优质信息", listOf(""), ErrorTypeCallback(this)) }

    /**
     * Emits one map holding the listing id; because it is lazy, dataParams.id is read once and
     * getCachedOperations returns the same Flowable on every call.
     */
    private val paramsObservable by lazy {
        Flowable.just(ArrayMap<String, Any>().apply { put("id", dataParams.id.orEmpty()) })
    }

    public override fun create2(): ShareDetailPresenterImpl = ShareDetailPresenterImpl()

    override fun getCachedOperations(): Flowable<ArrayMap<String, Any>> = paramsObservable

    override val refreshLayout: SwipeRefreshLayout?
        get() = swipeRefreshLayout

    /**
     * Detaching the list here leaves its parent null, which makes the next successful onSuccess
     * clear the container and attach the list and empty layout again.
     */
    override fun onFailure(e: Throwable?) {
        emptyLayout.setViewOriention(1)
        emptyLayout.setErrorType(1)
        findViewById<LinearLayout>(R.id.ll_share_detail_like_container).removeView(headerHolder.rvView)
    }

    override fun initToolbar() {
        super.initToolbar()

        setToolBar(R.id.main_toolbar, toolbarIcon())
        findViewById<TextView>(R.id.tv_share_detail_head).text = "信息变现详情"
        swipeRefreshLayout?.apply {
            setColorSchemeColors(*resources.getIntArray(R.array.swipeRefreshColors))
            // Pull-to-refresh and the error view both go through presenter.reload, so the two
            // paths run the same request.
            setOnRefreshListener { presenter?.reload() }
        }
        // Because the observation is sticky, a SharePayEvent posted before this screen subscribed
        // is still delivered, and every delivery finishes the activity.
        EventBus
                .observeWithSticky(SharePayEvent::class.java)
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : SimpleSubscriber<SharePayEvent>() {
                    override fun onNext(t: SharePayEvent) {
                        super.onNext(t)
                        finish()
                    }
                }).addTo(disposables())
        // createAdapter returns one shared adapter instance, so this click listener stays valid
        // for the data set later in onSuccess; a tap on a ShareDataListBean opens that item's
        // detail, and other rows do nothing.
        if (!isEnabled2()) {
            headerHolder.createAdapter().setOnItemClickListener { adapter, _, position ->
                when (val item = adapter.data.getOrNull(position)) {
                    is ShareDataListBean -> BaseDetailActivity.launch(asBaseActivity(), item.dataVo)
                    else -> Unit
                }
            }
        }
    }

    /**
     * 刷新倒计时
     */
    private fun startRefreshTimer() {
        // Waits three seconds, then switches to the main thread before opening the dialog, since
        // dialogs must be shown on the UI thread.
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showRefreshDialog() }
                .addTo(disposables())
    }

    private fun showRefreshDialog() {
        MaterialDialog.Builder(asBaseActivity())
                .title("刷新")
                .buttonsGravity(GravityEnum.CENTER)
                .titleGravity(GravityEnum.CENTER)
                .content("请在支付完成后下拉刷新")
                .positiveText("确定")
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    // Confirming reloads the detail; cancelling only closes the dialog.
                    presenter?.reload()
                }
                .negativeText("取消")
                .show()
    }

    /**
     * 汇总信息
     */
    override fun <T> onSuccess(t: T?) {
        // Only V2ShareDetailBean results are handled; any other result type is ignored.
        when (t) {
            is V2ShareDetailBean -> {
                val item = PushFactoryItem().apply {
                    // A share_id that is missing or not numeric becomes infoId 0, e.g. "12a" gives
                    // 0.
                    infoId = t.main?.share_id?.toIntOrNull() ?: 0
                    infoImage = ""
                    infoTitle = t.main?.title ?: ""
                    type = 0
                }
                pageInfo.apply {
                    pushItem = item
                    url = t.main?.user_id ?: ""
                    // The tag list is cleared before the phone is added, so after each load it
                    // holds exactly one entry, empty when no phone is present.
                    tags.clear()
                    tags.add(t.main?.phone ?: "")
                    // checked is true only when status parses to exactly 1; a missing or
                    // non-numeric status gives false.
                    checked = t.main?.status?.toIntOrNull() == 1
                    shareBean?.text = t.main?.remark.orDefault("厂房交易就是这么简单")
                    shareBean?.title = t.main?.title.orDefault("示例平台")
                    shareBean?.targetUrl = "https://m.factory-share.example/#/share/share-detail/" + t.main?.share_id
                    shareBean?.image = buildResourceUri(R.mipmap.ic_launcher).toString()
                }
                // Stored for showMessageDialog, which builds the payment sheet from this field.
                price = t.main?.price ?: ""

                setTextEllipsizedToLines(findViewById<TextView>(R.id.tv_share_detail_title), 2, t.main?.title)
                findViewById<TextView>(R.id.tv_share_detail_num).text = "信息编号：${dataParams.id}"
                // Settlement values are one-based: settle_accounts "1" reads index 0, while a
                // missing value gives 0 - 1 = -1, getOrNull returns null and the text is cleared.
                // The first-resource and exclusive options below index the raw value instead and
                // fall back to a fixed label.
                findViewById<TextView>(R.id.tv_share_pay_method_content).text = settleAccountsOptions.getOrNull((t.main?.settle_accounts?.toIntOrNull() ?: 0) - 1)
                // An empty price shows a grey label; otherwise the price is shown large in orange,
                // followed by a small unit.
                findViewById<TextView>(R.id.tv_share_price_content).text =
                        if (t.main?.price.isEmpty2()) HtmlCompat.fromHtml("<font color='#666666'>无一口价</font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                        else HtmlCompat.fromHtml(" <font color='#ff6600'><big>${t.main?.price}</big><small>元</small></font> ", HtmlCompat.FROM_HTML_MODE_LEGACY)
                findViewById<TextView>(R.id.tv_share_detail_time).text = t.main?.create_time ?: "暂未填写"
                findViewById<TextView>(R.id.tv_share_detail_scan_collect).text = "浏览:${t.main?.browse ?: "0"}  收藏：${t.main?.collection ?: "0"}"
                // Expiry is also one-based: expiry_time "3" shows the option at index 2, and an
                // empty value shows a grey zero-day label.
                findViewById<TextView>(R.id.tv_share_expire_time_content).text =
                        if (t.main?.expiry_time.isEmpty2()) HtmlCompat.fromHtml("<font color='#666666'>0天</font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                        else HtmlCompat.fromHtml(" <font color='#ff6600'><big>${expiryTimeOptions?.getOrNull((t.main?.expiry_time?.toIntOrNull() ?: 0) - 1)}</big><small>天</small></font> ", HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Province, city and area are joined with no separator, and the placeholder is
                // used when all three are missing.
                findViewById<TextView>(R.id.tv_share_detail_area_content).text = ("${t.main?.province ?: ""}${t.main?.city ?: ""}${t.main?.area ?: ""}").orDefault("暂未填写")
                // 首次资源
                findViewById<TextView>(R.id.tv_share_first_hand_content).text = firstResourceOptions.getOrNull(t.main?.first_resource?.toIntOrNull() ?: -1) ?: "未知"
                // 独家资源
                findViewById<TextView>(R.id.tv_share_unique_res_content).text = exclusiveOptions.getOrNull(t.main?.exclusive?.toIntOrNull() ?: -1) ?: "未知"
                // 联系电话，mousreal 为 2 时匿名
                findViewById<TextView>(R.id.tv_share_contact_phone_content).text = if ((t.main?.mousreal?.toIntOrNull() ?: 0) - 1 == 1) "匿名**" else t.main?.phone
                findViewById<TextView>(R.id.share_detail_info_content).text = t.main?.remark

                // A null parent means the list is not attached yet, on the first load or after
                // onFailure. The container is then rebuilt with the list first and the empty
                // layout second, so repeated reloads do not add the views twice.
                if (headerHolder.rvView.parent == null) {
                    findViewById<LinearLayout>(R.id.ll_share_detail_like_container).removeAllViews()
                    findViewById<LinearLayout>(R.id.ll_share_detail_like_container).addView(headerHolder.rvView)
                    findViewById<LinearLayout>(R.id.ll_share_detail_like_container).addView(emptyLayout)
                    headerHolder.setupRecyclerView()
                }
                // When the current user published this listing, the recommendation container is
                // hidden; a null user_id never matches because of the explicit null check.
                if (t.main?.user_id != null && t.main?.user_id == (userSession.account.currentUser()?.id ?: "")) {
                    findViewById<LinearLayout>(R.id.ll_share_detail_like_container)?.visibility = View.GONE
                    findViewById<View>(R.id.sp_share_detail4)?.visibility = View.INVISIBLE
                }
                // The adapter's data is replaced with the recommendations, and an absent list
                // gives an empty one.
                headerHolder.createAdapter().setNewData(t.recommend?.list?.toMutableList() ?: mutableListOf())
                headerHolder.createAdapter().notifyDataSetChanged()
                emptyLayout.setErrorType(7)

                // The branches are tried in order, so a non-empty sharePubBean without a
                // pay_user_id falls through to the shareGetBean test.
                when {
                    sharePubBean.isEmpty2() -> {
                        // The publisher sees no bottom bar at all; anyone else gets the avatar,
                        // name and the correct/contact/call/buy actions below.
                        if (t.main?.user_id != null && t.main?.user_id == userSession.account.currentUser()?.id) {
                            findViewById<LinearLayout>(R.id.in_bottom_operation_container).visibility = View.GONE
                        } else {
                            // The avatar is center-cropped with corners rounded to twice
                            // material_4dp, and a fixed drawable is used while loading and on
                            // error.
                            Glide.with(this)
                                    .load(t.user?.head_img)
                                    .transform(CenterCrop(), RoundedCornersTransformation(resources.getDimensionPixelOffset(R.dimen.material_4dp) * 2, 0))
                                    .placeholder(R.drawable.detail_bottom_avatar)
                                    .error(R.drawable.detail_bottom_avatar)
                                    .into(findViewById<ImageView>(R.id.iv_bottom_holder_avatar))
                            findViewById<LinearLayout>(R.id.ll_bottom_holder_buy).visibility = View.VISIBLE
                            // mousreal is anonymous when it equals 2: "2" gives 2 - 1 = 1 and the
                            // masked name is shown, while "1" or a missing value shows the
                            // username.
                            findViewById<TextView>(R.id.tv_bottom_holder_avatar).text = if ((t.main?.mousreal?.toIntOrNull() ?: 0) - 1 == 1) "匿名**" else t.user?.username ?: "暂未填写"
                            findViewById<LinearLayout>(R.id.ll_bottom_holder_correct).setOnClickListener { presenter?.correct() }
                            findViewById<LinearLayout>(R.id.ll_bottom_holder_contact).setOnClickListener { presenter?.contact() }
                            findViewById<LinearLayout>(R.id.ll_bottom_holder_tel).setOnClickListener {
                                // mousreal 为 2 时匿名，不能拨打电话
                                if ((t.main?.mousreal?.toIntOrNull() ?: 0) != 2) {
                                    presenter?.call()
                                } else {
                                    ToastUtils.showToast("本信息为匿名发布，无法拨打电话，请选择聊一聊")
                                }
                            }
                            // The buy request carries only share_id from the loaded detail.
                            findViewById<TextView>(R.id.tv_bottom_holder_buy).setOnClickListener { presenter?.buy(ArrayMap<String, Any?>().apply { put("share_id", t.main?.share_id) }) }
                        }
                    }
                    // This branch runs when a pay_user_id is present: the chat target in pageInfo
                    // is switched to the paying user instead of the publisher.
                    !sharePubBean.isEmpty2() && !sharePubBean?.pay_user_id.isEmpty2() -> {
                        Glide.with(this)
                                .load(t.user?.head_img)
                                .apply(RequestOptions.circleCropTransform())
                                .placeholder(R.drawable.detail_bottom_avatar)
                                .error(R.drawable.detail_bottom_avatar)
                                .into(findViewById<ImageView>(R.id.iv_bottom_holder_avatar))
                        findViewById<LinearLayout>(R.id.ll_bottom_holder_buy).visibility = View.VISIBLE
                        val item = PushFactoryItem().apply {
                            infoId = sharePubBean?.share_id?.toIntOrNull() ?: 0
                            infoImage = ""
                            infoTitle = sharePubBean?.title ?: ""
                            type = 0
                        }
                        pageInfo.apply {
                            pushItem = item
                            url = sharePubBean?.pay_user_id ?: ""
                        }
                        // 交易状态为 2、4、5 时隐藏底部操作栏
                        if (sharePubBean?.status?.toIntOrNull() == 1 && !listOf(2, 4, 5).contains(sharePubBean?.auction_status?.toIntOrNull() ?: -1)) {
                            findViewById<TextView>(R.id.tv_bottom_holder_avatar).text = if ((sharePubBean?.mousreal?.toIntOrNull() ?: 0) - 1 == 1) "匿名**" else sharePubBean?.pay_user_username ?: "暂未填写"
                            findViewById<TextView>(R.id.tv_bottom_holder_correct).text = "客服"
                            findViewById<ImageView>(R.id.iv_bottom_holder_correct).setImageResource(R.drawable.detail_bottom_sever)
                            findViewById<LinearLayout>(R.id.ll_bottom_holder_correct).setOnClickListener { callPhones(listOf("4000000000")) }
                            findViewById<LinearLayout>(R.id.ll_bottom_holder_contact).setOnClickListener {
                                // Chat opens only while auction_status is 1; for other values a
                                // tap does nothing.
                                if ((sharePubBean?.auction_status?.toIntOrNull() ?: 0) == 1) {
                                    presenter?.contact()
                                }
                            }
                            // listOfNotNull drops a null pay_user_phone, so the dialer helper then
                            // receives an empty list.
                            findViewById<LinearLayout>(R.id.ll_bottom_holder_tel).setOnClickListener { callPhones(listOfNotNull(sharePubBean?.pay_user_phone)) }
                            findViewById<LinearLayout>(R.id.ll_bottom_holder_buy).visibility = View.GONE
                        } else {
                            findViewById<LinearLayout>(R.id.in_bottom_operation_container)?.visibility = View.GONE
                        }
                    }
                    // In this mode the chat target is the bean's user_id, and the buy slot is
                    // reused as a confirm-trade button.
                    !shareGetBean.isEmpty2() -> {
                        findViewById<LinearLayout>(R.id.ll_bottom_holder_buy).visibility = View.VISIBLE
                        val item = PushFactoryItem().apply {
                            infoId = shareGetBean?.share_id?.toIntOrNull() ?: 0
                            infoImage = ""
                            infoTitle = shareGetBean?.title ?: ""
                            type = 0
                        }
                        pageInfo.apply {
                            pushItem = item
                            url = shareGetBean?.user_id ?: ""
                        }
                        findViewById<TextView>(R.id.tv_bottom_holder_avatar).text = if ((shareGetBean?.mousreal?.toIntOrNull() ?: 0) - 1 == 1) "匿名**" else shareGetBean?.username ?: "暂未填写"
                        findViewById<TextView>(R.id.tv_bottom_holder_correct).text = "客服"
                        findViewById<ImageView>(R.id.iv_bottom_holder_correct).setImageResource(R.drawable.detail_bottom_sever)
                        findViewById<LinearLayout>(R.id.ll_bottom_holder_correct).setOnClickListener { callPhones(listOf("4000000000")) }
                        findViewById<LinearLayout>(R.id.ll_bottom_holder_contact).setOnClickListener {
                            if ((sharePubBean?.auction_status?.toIntOrNull() ?: 0) == 1) {
                                presenter?.contact()
                            }
                        }
                        findViewById<LinearLayout>(R.id.ll_bottom_holder_tel).setOnClickListener { callPhones(listOf(shareGetBean?.phone ?: "")) }
                        // Confirming a trade is offered only when auction_status is 1; otherwise
                        // the whole bottom bar is hidden.
                        if ((shareGetBean?.auction_status?.toIntOrNull() ?: 0) == 1) {
                            findViewById<TextView>(R.id.tv_bottom_holder_buy).text = "确认交易"
                            findViewById<LinearLayout>(R.id.ll_bottom_holder_buy).setOnClickListener { presenter?.confirmTrade(ArrayMap<String, Any?>().apply { put("share_id", t.main?.share_id) }) }
                        } else {
                            findViewById<LinearLayout>(R.id.in_bottom_operation_container)?.visibility = View.GONE
                        }
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }


    /**
     * The title and price arguments are not used: the payment sheet takes the listing id, the
     * share title and the price stored by the last onSuccess.
     */
    override fun showMessageDialog(title: String?, price: String?) {
        SharePayFragment
                .newInstance(PromoteBean(dataParams.id, pageInfo.shareBean?.title ?: "", this.price))
                .show(supportFragmentManager, "promote")
    }

    /**
     * Read here as a request's start: the empty layout shows loading (type 2)
     * in orientation 0. onSuccess and onFailure then set its end state.
     */
    override fun hideLoading() {
        super.hideLoading()
        emptyLayout.setViewOriention(0)
        emptyLayout.setErrorType(2)
    }

    /**
     * Wraps ShareDataListAdapter with two header views above the recommendation rows: the info
     * header first and a thin divider second.
     */
    internal class DividerHeaderHolder(activity: ShareDetailActivity, owner: BaseActivity) : RecyclerHolder(owner) {
        private val adapter = ShareDataListAdapter()

        init {
            // Reading activity.infoAdapter from inside this init works only because infoAdapter is
            // created lazily on that first access.
            adapter.addHeaderView(activity.infoAdapter.rootView)
            adapter.addHeaderView(View(activity.asBaseActivity(), null, 0, R.style.DividerLine_Horizontal).apply {
                // A minimum height of 1 keeps the divider visible even though the view has no
                // content.
                minimumHeight = 1
                setBackgroundColor(colorOf(R.color.main_footer_divider))
            })
        }

        /**
         * The same adapter instance is returned on every call, so listeners and data set through
         * different calls act on one adapter.
         */
        override fun createAdapter() = adapter
    }

    /**
     * Passed to HeadTypesHolder as its (Int) -> Unit callback, so it can reach the activity's
     * private emptyLayout.
     */
    internal class ErrorTypeCallback(private val activity: ShareDetailActivity) : (Int) -> Unit {
        override fun invoke(headViewType: Int) {
            onHeadTypeChanged(headViewType)
        }

        /**
         * Every head-type change is logged and resets the empty layout to type 2, whatever value
         * arrives.
         */
        fun onHeadTypeChanged(headViewType: Int) {
            Logger.log("HeadTypesHolder : $headViewType")
            activity.emptyLayout.setErrorType(2)
        }
    }
}
