/*
 * Base screen for the publish forms, built on an MVP presenter and view pair. The activity is its
 * own view: presenter callbacks such as setSubtitle, setTitle, setCount, showLoading and
 * hideLoading are turned into field updates, form submission, dialogs and the post-publish flow.
 * onCreate runs initView, which builds the region picker holder, the loading dialog and the
 * back-press confirmation, and then subscribes to bus events. After a publish, onPublishAction
 * picks finishing, promotion, payment or staying, and several dialogs finish the screen when they
 * close. Subclasses supply the submit, loading-state and uploaded-image hooks, and the companion
 * starts the concrete form chosen by a data type's url.
 */
package com.velvonix.common

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import app.model.StatusBean
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.Router
import com.velvonix.library.address.AddressCompact
import com.velvonix.library.address.Region
import com.velvonix.library.address.findByAreaCode
import com.app.library.arch.EventBus
import com.velvonix.library.exts.ShareResult
import com.velvonix.library.exts.runComponent
import com.velvonix.library.exts.childViews
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.resColor
import com.velvonix.library.http.OSSClient2
import com.velvonix.library.logDebug
import com.velvonix.library.logObject
import com.velvonix.library.toast
import com.velvonix.mvp.bean.vo.SettingValues
import com.velvonix.mvp.bean.vo.UMShareBean
import com.app.mvp.presenter.BasePresenter as PublishPresenterContract
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.mvvm.advertise.PayInfoActivity
import com.velvonix.mvvm.publish.plan.PlantPublishPlanActivity
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.activity.MineOrUserSingleListPublishActivity
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.DataType
import com.velvonix.ui.fragment.PromoteItemFragment
import com.velvonix.ui.fragment.PublishTargetDialogFragment
import com.velvonix.ui.holder.AreaHolder
import com.velvonix.ui.holder.PublishImageHolder2
import com.velvonix.utils.addTo
import com.velvonix.utils.createToolBarOptions
import com.velvonix.utils.finishActivity
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import app.mvp.base.MvpView as PublishContract
import app.event2.AdvertimentEvent
import app.event2.PublishPromoteEvent
import app.ui.host.Host
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.layout_publish_to_push.view.iv_publish_to_push_delete
import kotlinx.android.synthetic.main.layout_publish_to_push.view.ll_actions
import kotlinx.android.synthetic.main.layout_publish_to_push.view.tv_success_share
import kotlinx.android.synthetic.main.layout_publish_to_push.view.tv_success_tip
import kotlinx.android.synthetic.main.layout_show_lack_publish_count.view.content_layout
import kotlinx.android.synthetic.main.layout_show_lack_publish_count.view.iv_close
import kotlinx.android.synthetic.main.layout_show_lack_publish_count.view.submit_1
import kotlinx.android.synthetic.main.layout_show_lack_publish_count.view.submit_2
import kotlinx.android.synthetic.main.layout_show_lack_publish_count.view.submit_3
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirstOrNull

/**
 * Generic over the presenter P and the view V; the class implements DetailPageView itself, so the
 * overrides below are the view side of that contract.
 */
abstract class BasePublishActivity<
    P : PublishPresenterContract.ListingPresenter<V>,
    V : PublishContract.DetailPageView> : BaseMvpActivity<P, V>(), PublishContract.DetailPageView {

    /**
     * If the routed call fails, or its data item is null, the Host registered in Koin is used
     * instead; a non-null item of any other type makes the cast throw.
     */
    protected val facInteract: Host by lazy {
        // Prefer the component provided through the router, fall back to Koin
        val call = runComponent(Destination.ShortVideo(), Destination.ShortVideo.ShortVideoFacInteract())
            .takeIf { it.result.isSuccess }
        call?.result?.getDataItemWithNoKey<Any?>() as Host? ?: getKoin().get<Host>()
    }
    /**
     * Assigned in initView; reading it earlier throws IllegalStateException, so showLoading and
     * hideLoading need initView to have run.
     */
    private var loading: MaterialDialog by Delegates.notNull()
    /**
     * Falls back to an empty Bundle, so getExtras2 and extras2 never return null.
     */
    override val intentExtras: Bundle by lazy {
        intent.extras ?: Bundle()
    }
    /**
     * Holds whatever setSubtitle last passed, or the most specific region name from
     * onRegionChange; getShareUrl returns it unchanged.
     */
    var phoneNumber: String? = ""

    override fun getShareUrl(): String? = phoneNumber

    override fun setSubtitle(subtitle: String) {
        phoneNumber = subtitle
    }

    override fun getToolbar(): AreaHolder = addressHolder

    val addressHolder: AreaHolder by lazy {
        // Sell, rent and asset listings use the short constructor; every other type passes null
        // and false. In both cases a picked region goes to onRegionChange and to the form's
        // setSelectedAddress.
        val dataType = getRepository()
        if (dataType != FactorySellDataType && dataType != FactoryRentDataType && dataType != AssetsDataType) {
            AreaHolder(this, null, false) {
                logObject(it)
                onRegionChange(it)
                setSelectedAddress(it)
            }
        } else {
            AreaHolder(this) {
                logObject(it)
                onRegionChange(it)
                setSelectedAddress(it)
            }
        }
    }

    /**
     * Kept so the button, the close icon and the timed dismissal in showPlantSuccessView can all
     * close the same dialog; it stays null until that view is first shown.
     */
    private var plantSuccessDialog: MaterialDialog? = null
    /**
     * Backing state for isSelected and setExpanded; nothing else in this class reads it.
     */
    var recreating: Boolean = false
    var publishImageHolder: PublishImageHolder2? = null

    override fun isSelected(): Boolean = recreating

    override fun setExpanded(expanded: Boolean) {
        recreating = expanded
    }

    override fun getViewHolder(): PublishImageHolder2? = publishImageHolder

    override fun setViewHolder(holder: PublishImageHolder2?) {
        publishImageHolder = holder
    }

    override fun getExtras2(): Bundle = intentExtras

    /** [getExtras2] read as a property. */
    val extras2: Bundle
        @JvmName("extras2Bundle") get() = intentExtras

    /** In edit mode the screen was opened with the info to update under "key4". */
    private val isEditMode: Boolean get() = isVisible()

    /** This screen, as the dialogs and launches below take it. */
    private val ctx: BasePublishActivity<P, V> get() = this

    /**
     * The account status is read from here by goUpgrade and showLackPublishCountDialog, which both
     * fall back to an empty StatusBean when it is null.
     */
    private val userStore get() = accountProvider

    /** The id of the published info: each form keeps the id the server hands to [setHint] and gives it back as its share title. */
    protected val cityOrId: String? get() = getShareTitle()

    /**
     * Outside edit mode it opens the user's own list for this data type; in both modes the screen
     * is finished afterwards.
     */
    private fun goAdjust() {
        if (!isEditMode) {
            MineOrUserSingleListPublishActivity.launch(ctx, getRepository())
        }
        ctx.finishActivity()
    }

    /**
     * storeStatus 1 does nothing, and the lack-count dialog gives that button empty text in that
     * case. Otherwise facStatus 1 navigates to the shop path in a coroutine, and any other value
     * runs the certificate setting's click handler. For example, storeStatus 0 with facStatus 1
     * goes to the shop path.
     */
    private fun goUpgrade() {
        val statusBean = userStore.account.status ?: StatusBean()
        if (statusBean.storeStatus == 1) {
            return
        }
        if (statusBean.facStatus == 1) {
            launch {
                Router.GoShopPath.navigate(this@BasePublishActivity)
            }
        } else {
            SettingValues.CERTIFICATE.handClick()
        }
    }

    /**
     * All three subscriptions go into compositeDisposable. A non-empty AdvertimentEvent finishes
     * the screen, PublishPromoteEvent is only logged, and ShareResult calls the onShareResult hook
     * on the main thread.
     */
    private fun bindRxEvents() {
        val bus = EventBus
        bus.toFlowable2(AdvertimentEvent::class.java)
            .filter { !it.isEmpty2() }
            .doOnNext {
                logDebug(" initRxbusBind  AdvertimentEvent:$it")
                finishActivity()
            }
            .subscribeWith(SimpleSubscriber())
            .addTo(compositeDisposable)

        bus.toFlowable2(PublishPromoteEvent::class.java)
            .doOnNext {
                logDebug("initRxbusBind   PublishPromoteEvent  :$it")
            }
            .subscribeWith(SimpleSubscriber())
            .addTo(compositeDisposable)

        bus.toFlowable2(ShareResult::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onShareResult()
            }
            .addTo(compositeDisposable)
    }

    /**
     * The safe call skips layouts that have no iv_select_contact view.
     */
    protected fun bindSelectContactButton(view: View) {
        view.findViewById<ImageView>(R.id.iv_select_contact)?.setOnClickListener {
            selectContact()
        }
    }

    /**
     * Overrides must call super, because this is where loading is assigned and the back-press
     * handling is installed.
     */
    @CallSuper
    protected open fun initView() {
        // With this callback in place, back no longer finishes the screen directly; only the
        // dialog's negative button calls finish, and the positive button just closes the dialog.
        onBackPressedDispatcher.addCallback(this) {
            MaterialDialog.Builder(this@BasePublishActivity)
                .content(R.string.save_content_tip)
                .positiveText("我再想想")
                .onNegative { _, _ -> finish() }
                .negativeText("确定退出")
                .positiveColor(resColor(R.color.colorAccent))
                .negativeColorRes(R.color.secondaryText)
                .show()
        }
        addressHolder.setPickerTags(true, true, true)
        // key2 is the data type title that startDataActivity stores; when it is absent the toolbar
        // title is empty.
        val key2 = intent.getStringExtra("key2")
        setToolBar(R.id.main_toolbar, createToolBarOptions(title = key2 ?: ""))
        // Built here but not shown; hideLoading shows a rebuilt copy and reassigns this field.
        loading = MaterialDialog.Builder(this).content(R.string.loading).progress(true, 0).cancelable(true)
            .build()
        // The decor view is passed so the contact icon is searched for across the whole window.
        bindSelectContactButton(window.decorView)
    }

    /** The publish presenters call this when their request ends (and hideLoading when it starts). */
    override fun showLoading() {
        // Dismisses whichever dialog hideLoading last assigned; before the first hideLoading this
        // targets the dialog built in initView, which was never shown.
        loading.dismiss()
    }

    /**
     * Only the target is trimmed, not the elements, and -1 means no match. For example, ["A", "B"]
     * with " B " gives 1, while ["A "] with "A" gives -1.
     */
    fun Iterable<String>.indexOfString(t: String) = indexOfFirst {
        it == t.trim()
    }

    /** The same index, with the list passed as the first argument. */
    @JvmName("indexOfStringIn")
    fun indexOfString(list: Iterable<String>, t: String): Int = list.indexOfString(t)

    /**
     * Same lookup as indexOfString, under another name.
     */
    fun getSelectedIndex(list: Iterable<String>, t: String): Int = list.indexOfString(t)

    /**
     * Gives one index per target in target order, with -1 for each miss; the Array<Int> result has
     * the shape showMultiDialog takes as selectedIndices.
     */
    fun Iterable<String>.indicesOf(t: List<String>) = t.map {
        this.indexOfString(it)
    }.toTypedArray()

    /** The presenter hands back the input cached for this data type; it is restored here. */
    override fun setTitle(title: String?) {
        // A null title is ignored.
        if (title != null) submitPublish(title)
    }

    /**
     * In edit mode nothing happens. Otherwise onSubmit runs first, and setLoadingState always
     * receives false, because this branch is only reached when isEditMode is false.
     */
    fun submitPublish(v: String) {
        if (!isEditMode) {
            onSubmit(v)
            setLoadingState(isEditMode)
        }
    }

    /**
     * The dismiss listener finishes the screen however the dialog closes, whether by "知道了", by the
     * close icon, or by any other dismissal.
     */
    fun showLackPublishCountDialog() {
        val statusBean = userStore.account.status ?: StatusBean()
        val dialog = MaterialDialog.Builder(ctx)
            .customView(inflateView(R.layout.layout_show_lack_publish_count), false)
            .dismissListener { ctx.finishActivity() }
            .show()
        dialog.getCustomView()?.let { view ->
            val content = if (statusBean.storeStatus == 1) {
                "您的发布数量已达上限，信息已自动保存为草稿，如需对外展示，请前往个人中心至少关闭一条已发布信息。"
            } else {
                "您的发布数量已达上限，信息会自动保存为草稿，如需对外展示，请升级身份认证或至少关闭一条已发布信息。"
            }
            // Three cases: storeStatus 1 gives an empty button; otherwise facStatus 1 labels it
            // for opening a shop, and anything else labels it for certification. Both of those
            // labels carry the same subtitle.
            val upgradeText = if (statusBean.storeStatus == 1) {
                SpannableStringBuilder("")
            } else if (statusBean.facStatus == 1) {
                "去开店".withSubtitle("您将获得更多的信息发布量以及众多尊享权益")
            } else {
                "去认证".withSubtitle("您将获得更多的信息发布量以及众多尊享权益")
            }
            view.content_layout.text = content
            view.submit_1.text = upgradeText
            view.submit_2.text = "去调整".withSubtitle("关闭或删除一条过期信息")
            view.submit_3.text = "知道了"
            view.submit_1.setOnClickListener { goUpgrade() }
            view.submit_2.setOnClickListener { goAdjust() }
            view.submit_3.setOnClickListener { dialog.dismiss() }
            view.iv_close.setOnClickListener { dialog.dismiss() }
        }
    }

    /**
     * The choice callback returns true, so every toggle is accepted; only the positive button
     * reports the selection to fu, whose default does nothing. The returned dialog is already
     * shown.
     */
    fun showMultiDialog(
        title: String,
        arr: List<String>,
        selectedIndices: Array<Int> = arrayOf(),
        fu: (Array<Int>) -> Unit = {}
    ): MaterialDialog = MaterialDialog.Builder(ctx)
        .buttonsGravity(GravityEnum.CENTER)
        .negativeText("取消")
        .positiveText("确定")
        .title(title)
        .items(arr)
        .alwaysCallMultiChoiceCallback()
        .itemsCallbackMultiChoice(selectedIndices) { _, _, _ -> true }
        .onPositive { materialDialog, _ ->
            val indices = materialDialog.getSelectedIndices() ?: arrayOf()
            // Negative indices are dropped before fu is called.
            fu(indices.filter { it >= 0 }.toTypedArray())
            materialDialog.dismiss()
        }
        .onNegative { materialDialog, _ ->
            materialDialog.dismiss()
        }
        .show()

    /**
     * Only moves the pickers; it does not update the selected-address label.
     */
    override fun setAddress(region: Region?) {
        addressHolder.setPickerValue(region)
    }

    /** An edited listing's region: the pickers only move, so the label shows the codes' names, as a picked region does. */
    fun setEditedRegion(region: Region) {
        addressHolder.setPickerValue(region)
        launch {
            // Any exception from the lookup is swallowed by runCatching, and a null flow value or
            // lookup result skips setSelectedAddress. A null areaCode is looked up as an empty
            // string.
            AddressCompact.addressFlow.awaitFirstOrNull()?.runCatching { findByAreaCode(region.areaCode.orEmpty()) }?.getOrNull()?.let { setSelectedAddress(it) }
        }
    }

    /**
     * Delegates to uploadImages with the same list.
     */
    override fun requestAddresses(codes: List<String>): Flowable<Unit> = uploadImages(codes)

    /**
     * The upload call in flatMap runs only once the returned Flowable is subscribed. Each upload
     * result is handed to onImageListReady, and Unit is emitted downstream.
     */
    fun uploadImages(imgData: List<String>): Flowable<Unit> {
        return Flowable.just(imgData).flatMap {
            OSSClient2.uploadFilesFlowable("re", it)
        }.map {
            onImageListReady(it)
        }
    }

    /**
     * Only the four factory sell, rent, buy and borrow types show anything; for other data types
     * the method does nothing.
     */
    protected fun showPlantSuccessView() {
        val dataType = getRepository()
        if (dataType == FactorySellDataType
            || dataType == FactoryRentDataType
            || dataType == FactoryBuyDataType
            || dataType == FactoryBorrowDataType
        ) {
            val view = inflateView(R.layout.layout_publish_to_push)

            view.tv_success_tip.visibility = View.GONE
            view.tv_success_share.text = "信息发布成功！"

            // Only the first action button stays visible
            val childViews = view.ll_actions.childViews
            // The layout must have a Button as the first child of ll_actions, since it is cast to
            // Button without a check.
            val firstChild = childViews.firstOrNull()
            // Every child except the first is hidden.
            childViews.minus(firstChild).forEach {
                it?.visibility = View.GONE
            }
            (firstChild as Button).text = "知道了"
            firstChild.setOnClickListener {
                plantSuccessDialog?.dismiss()
            }

            view.iv_publish_to_push_delete?.setOnClickListener {
                plantSuccessDialog?.dismiss()
            }

            // The dismiss listener starts the plan screen with this data type and the published
            // id, so every way of closing the dialog leads there.
            plantSuccessDialog = MaterialDialog.Builder(this)
                .customView(view, false)
                .dismissListener {
                    PlantPublishPlanActivity.start(this, cityOrId.toString(), dataType)
                }
                .show()
            // Closes the notice after 1800 ms if it is still open; dismissing an already closed
            // Android dialog does not run its dismiss listener again.
            launch {
                delay(1800L)
                plantSuccessDialog?.dismiss()
            }
        }
    }

    /** After a publish: the success notice, whose choice (none, list, home, share) goes to [onPublishAction]. */
    fun onPublishSuccess() {
        // The data type reaches the fragment as a serializable argument under "dataType".
        PublishTargetDialogFragment.newInstance().apply { arguments = Bundle().apply { putSerializable("dataType", getRepository()) } }
            .setOnDismissListener { _, index -> onPublishAction(index) }
            .show(supportFragmentManager, "publish_target")
    }

    /**
     * A null error is ignored; otherwise its message is toasted.
     */
    override fun onFailure(e: Throwable?) {
        if (e != null) {
            toast(e.message)
        }
    }

    /**
     * The presenter's count is used directly as the action index.
     */
    override fun setCount(count: Int) = onPublishAction(count)

    /**
     * 0 finishes. 1 opens the promotion sheet with the published id and the share content, and
     * finishes when that sheet closes. 2 runs the payment flow, and 3 keeps the screen open. Any
     * other value, such as -1, finishes.
     */
    open fun onPublishAction(type: Int) {
        when (type) {
            0 -> finishActivity()
            1 -> PromoteItemFragment.newInstance(
                getRepository(),
                PromoteBean(cityOrId ?: "", getShareContent() ?: "测试推广到列表", "")
            ).setDismissListener {
                finishActivity()
            }.show(supportFragmentManager, "promote")
            2 -> gotoPay()
            3 -> {}
            else -> finishActivity()
        }
    }

    /**
     * The most specific non-empty name wins: area, then city, then province. For example, an empty
     * area with city "X" sets "X". When all three are empty, phoneNumber keeps its previous value.
     */
    open fun onRegionChange(region: Region?) {
        if (!region?.area.isEmpty2()) {
            phoneNumber = region?.area
        } else if (!region?.city.isEmpty2()) {
            phoneNumber = region?.city
        } else if (!region?.province.isEmpty2()) {
            phoneNumber = region?.province
        }
    }

    override fun hideLoading() {
        // Each show rebuilds the dialog from the current one and reassigns it, so showLoading
        // dismisses the dialog that is actually showing. Cancelling it also cancels the
        // presenter's pending request.
        loading = loading.getBuilder().autoDismiss(false).cancelable(false).canceledOnTouchOutside(false).cancelListener {
            // When there is no presenter, cancelling the dialog only closes it.
            presenter?.cancelRequest()
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * initView runs before bindRxEvents, so loading and the toolbar exist before any bus event can
     * arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        bindRxEvents()
    }

    /**
     * The holder is cleared after release, so getViewHolder returns null from then on.
     */
    override fun onDestroy() {
        super.onDestroy()
        addressHolder.reset()
        publishImageHolder?.release()
        publishImageHolder = null
    }

    /**
     * Returns a plain rectangle filled with the given color.
     */
    fun colorDrawable(@ColorInt color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(color)
        return drawable
    }

    @Deprecated("使用发布方案，其他发布也不再使用PayInfoActivity")
    private fun gotoPay() {
        // A null holder counts as zero selected images.
        val imageSelected = publishImageHolder?.selectedFilePaths?.size ?: 0
        if (imageSelected < 1) {
            // A separate picker limited to 8 images; its choices reach the form only through the
            // positive button.
            val custView = PublishImageHolder2(ctx, false)
            custView.setMaxCount(8)
            // Because autoDismiss is off, the positive button keeps the dialog open: with no
            // images it only toasts, and with images it appends them to the form's holder and asks
            // the presenter to promote. Any dismissal finishes the screen.
            MaterialDialog.Builder(this)
                .title("推广到首页至少要一张图片，请上传")
                .customView(custView.container, true)
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                    finishActivity()
                }
                .positiveText("确定")
                .onPositive { _, _ ->
                    if (custView.selectedFilePaths.size < 1) {
                        toast("请至少选择一张图片")
                        return@onPositive
                    }
                    publishImageHolder?.appendPaths(custView.selectedFilePaths ?: emptyList())
                    presenter?.promoteWithImages(custView.selectedFilePaths ?: emptyList())
                }
                .dismissListener { finishActivity() }
                .show()
        } else {
            // With at least one image already selected, it goes straight to the payment screen and
            // finishes this one.
            PayInfoActivity.start(this, cityOrId ?: "", getRepository(), true)
            finishActivity()
        }
    }

    private fun selectContact() {}

    open fun onPhoneSelected(phone: String) {}

    /**
     * Receives each upload result from uploadImages.
     */
    abstract fun onImageListReady(list: List<String>)

    override fun refreshData() {}

    override fun getShareBean(): UMShareBean? = null

    override fun <T> onSuccess(data: T?) {}

    open fun onShareResult() {}

    /**
     * submitPublish calls this with false right after onSubmit.
     */
    abstract fun setLoadingState(value: Boolean)

    /**
     * Receives the cached input string that setTitle passes on through submitPublish.
     */
    abstract fun onSubmit(phone: String)

    companion object {

        const val DEFAULT_SIZE = 10

        // Appends a smaller, grey second line under the text
        fun CharSequence.withSubtitle(str: String): SpannableStringBuilder {
            // "\r\n" puts the subtitle on its own line, and only the appended subtitle carries the
            // spans, so the first line keeps its own style.
            val builder = SpannableStringBuilder(this).append("\r\n")
            val string = SpannableString(str)
            // The exclusive flags keep text appended after the subtitle from inheriting its size
            // or color.
            string.setSpan(RelativeSizeSpan(0.8f), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(
                ForegroundColorSpan(resColor(R.color.secondaryText)), 0,
                str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return builder.append(string)
        }

        // The NEW_TASK flag lets a context that is not an Activity start the screen. The caller's
        // bundle is modified in place, with key1 holding the data type and key2 its title, which
        // initView reads as the toolbar title.
        fun startDataActivity(context: Context, vo: DataParamsVo, bundle: Bundle) {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            bundle.putSerializable("key1", vo.dataType)
            bundle.putString("key2", vo.dataType.title)
            intent.putExtras(bundle)
            // The concrete activity class is looked up from the data type's extra url.
            intent.setClass(context, DataType.getActivityForUrl(vo.dataType.extra.url))
            context.startActivity(intent)
        }

        /** [startDataActivity] under the names other screens call it by. */
        fun start(context: Context, vo: DataParamsVo, bundle: Bundle) = startDataActivity(context, vo, bundle)

        // Another name for startDataActivity, like start above.
        fun launch(context: Context, vo: DataParamsVo, bundle: Bundle) = startDataActivity(context, vo, bundle)

    }

}
