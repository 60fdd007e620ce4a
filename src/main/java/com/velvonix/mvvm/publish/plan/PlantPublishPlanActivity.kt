/*
 * Builds the screen where the user sets up and pays for a promotion plan for one listing, given by
 * an id and a type code: a deposit guarantee (chb_ver_1), a commission reward tuned by a seekbar
 * (chb_ver_2), and promotion (chb_ver_3) to the home page by cities and week count or to the list
 * by day count. onCreate inflates the layout, then initWidget installs listeners and the
 * recalculation pipeline, bindObserver attaches the view model observers, and initData asks the
 * view model to load the existing plan. Checkbox states go into BehaviorSubjects and, together
 * with the city and remaining-time LiveData and the two radio groups, feed a combineLatest stream
 * that throttles and re-runs viewModel.prepay. Touch listeners consume events to lock the deposit
 * or commission once the loaded plan already has them. The publish button builds a PlanBean and a
 * PayParams, may ask for home images first, then gopub publishes and either opens a pay dialog or
 * finishes.
 */
package com.velvonix.mvvm.publish.plan

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.common.BaseActivity
import com.app.library.arch.EventBus
import com.app.library.arch.Resource
import com.velvonix.library.exts.buildSpannable
import com.velvonix.library.exts.color
import com.velvonix.library.exts.getChildViews
import com.velvonix.library.exts.postMain
import com.velvonix.library.exts.toObservable
import com.velvonix.library.pay.AdvertArg
import com.velvonix.library.pay.PayParams
import com.velvonix.library.pay.ListRelateArg
import com.velvonix.library.pay.Relate
import com.velvonix.library.pay.SpreadArg
import com.velvonix.mvvm.widget.RedBagView
import com.velvonix.rx.DisposableManager
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.holder.PublishImageHolder2
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.addTo
import com.velvonix.utils.parseIntOrDefault
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding2.widget.changes
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.netease.nim.uikit.tintDrawable
import dispatcher.AppDispatchers
import event.PaySuccessEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.android.synthetic.main.activity_plant_publish_plan.*
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import spans.PlanEnsureSpan
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

/**
 * 发布推广计划页面
 */
class PlantPublishPlanActivity : BaseActivity(), AndroidExtensionsBase by AndroidExtensionsImpl() {

    /**
     * start opens this screen for a result; the id and type code go in as extras "key1" and
     * "key2", which planId and planType read back.
     */
    companion object {

        /**
         * Used both as the request code in start and as the result code that the load-failure
         * branch of planResult sets before finishing.
         */
        const val REQUEST_CODE = 1000

        fun start(context: Activity, id: String, type: DataType) {
            // type.code() is stored as an Int, so planType can be compared directly with
            // FactoryBorrowDataType.code() and the other type codes.
            val i = Intent(context, PlantPublishPlanActivity::class.java).apply {
                putExtra("key1", id)
                putExtra("key2", type.code())
            }
            context.startActivityForResult(i, REQUEST_CODE)
        }
    }

    // 加载中的对话框
    var dialog: MaterialDialog? = null

    //计划bean
    private var planBean: PlanBean? = null
    /**
     * Falls back to "-1" when the intent, its extras or the key is missing, so planId is never
     * null.
     */
    private val planId by lazy { intent?.extras?.getString("key1", "-1") ?: "-1" }
    /**
     * Defaults to 1 when absent, and DataType.fromIndex(planType) in initData turns this same
     * number back into a type.
     */
    private val planType by lazy { intent?.extras?.getInt("key2", 1) ?: 1 }
    /**
     * Resolved lazily through Koin; every LiveData, flow and suspend call on this screen goes
     * through this object.
     */
    val viewModel: PublishPlanRepository by viewModel()

    /**
     * Touches synthetic views, so it must run after setContentView, and it must run before
     * bindObserver so that the checked-change listeners already exist when loaded data sets the
     * checkboxes.
     */
    private fun initWidget() {
        //提示信息
        val tipStr =
            "信息保真承诺：\n" +
                    "*房源真实  *价格真实  *图片真实  *描述真实  *电话真实"
        // A SpannableStringBuilder is needed because each '*' marker is overlaid with a
        // PlanEnsureSpan while the visible text is kept.
        val spanTipStr = SpannableStringBuilder(tipStr)

        // i is incremented inside the index expression, so after a match it already points past
        // the star; for a star at index k the span covers [k, k+1), which is exactly that one
        // character.
        var i = 0
        while (i < spanTipStr.length) {
            if (spanTipStr[i++] == '*') {
                spanTipStr.setSpan(
                    PlanEnsureSpan(
                        this,
                        R.drawable.plan_ensure_select
                    ), i - 1, i, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        //价格提示信息
        val priceTipDrawable = GradientDrawable().apply {
            // The stroke is 1 pixel wide, and the corner radius comes from a dimension resource,
            // so it scales with screen density.
            setStroke(1, Color.parseColor("#FC9B3C"))
            cornerRadius = resources.getDimensionPixelSize(R.dimen.material_4dp).toFloat()
        }
        ll_plant_ensure.background = priceTipDrawable

        // Clears the layout's text first, because every following line appends and would otherwise
        // pile up on whatever was there.
        tv_plant_ensure_price.text = ""
        tv_plant_ensure_price.append("仅需100元")
        // Only the word "押金" is drawn 1.6 times larger; the text before it keeps the normal size.
        tv_plant_ensure_price.append("押金".buildSpannable(RelativeSizeSpan(1.6f)))
        tv_plant_ensure_price.append("\n")
        // The white-on-orange band is built from two spans with different sizes, 0.52 and 0.62, so
        // the two halves of the sentence can be sized separately.
        tv_plant_ensure_price.append(
            "  30天内信息关闭或删除则  ".buildSpannable(
                RelativeSizeSpan(0.52f),
                ForegroundColorSpan(Color.WHITE),
                BackgroundColorSpan(Color.parseColor("#FC9B3C"))
            )
        )
        tv_plant_ensure_price.append(
            "退还   ".buildSpannable(
                RelativeSizeSpan(0.62f),
                ForegroundColorSpan(Color.WHITE),
                BackgroundColorSpan(Color.parseColor("#FC9B3C"))
            )
        )
        tv_plant_ver_1_tip.text = spanTipStr
        // append adds to any text the layout already set.
        tv_plant_ver_1_tip_explain.append("押金说明：\n若有虚假，平台有权将押金奖励给举报人；")


        // This click listener only logs; whether the box may toggle is decided by the touch
        // listener below, which runs first.
        chb_ver_1.setOnClickListener { _ ->
            Logger.debug("click chb1 ")
        }
        //已支付保真金则不能切换
        chb_ver_1.setOnTouchListener { _, _ ->
            if (canModifyEnsure()) {
                // Returning false lets the touch go on to the checkbox's normal toggle; returning
                // true consumes the event, so the deposit box cannot change once canModifyEnsure
                // is false.
                false
            } else {
                showEnsureLocked()
                true
            }
        }
        //佣金悬赏已发布则不能修改
        val chb2CheckListener: (View, MotionEvent) -> Boolean = { _, _ ->
            if (canModifyCommission()) {
                // This one lambda guards the commission box and both show-price radio buttons, so
                // all three lock together when the plan already has a commission price.
                false
            } else {
                showCommissionLocked()
                true
            }
        }
        // Evaluated once here, before initData has loaded anything; planBean is still null at this
        // point, so hasPlan is false and this always sets clickable to true.
        chb_ver_2.isClickable = canModifyEnsure()
        chb_ver_2.setOnTouchListener(chb2CheckListener)
        chb_show.setOnTouchListener(chb2CheckListener)
        chb_show_never.setOnTouchListener(chb2CheckListener)

        //推广已存在则不能取消
        chb_ver_3.setOnTouchListener { _, _ ->
            if (chb_ver_3.isChecked && !(canModifyHomePush() && canModifyListPush())) {
                // Only unchecking is guarded: when chb_ver_3 is already checked and either push
                // target reports it cannot change, the touch is consumed and a toast shown;
                // checking it is never blocked.
                showPushExists()
                true
            } else {
                false
            }
        }
        //列表推广无法修改时拦截
        val listItemCheckListener: (View, MotionEvent) -> Boolean = { _, _ ->
            if (chb_push_list.isChecked && !canModifyListPush()) {
                // Shared by chb_push_list and every child of rg_day_price, so the list day count
                // is locked together with the list checkbox.
                showListPushLocked()
                true
            } else {
                false
            }
        }
        chb_push_list.setOnTouchListener(listItemCheckListener)
        rg_day_price.getChildViews().forEach {
            it.setOnTouchListener(listItemCheckListener)
        }

        //首页推广的拦截 决定是否提示
        val homeListItemCheckListener: (View, MotionEvent) -> Boolean = { view, _ ->
            if (planType == FactoryBorrowDataType.code() || planType == FactoryBuyDataType.code()) {
                view.isEnabled = false
                showNoHomePushForBorrowOrBuy()
                true
            } else if (chb_push_home.isChecked && !canModifyHomePush()) {
                // Blocks turning off home push, or changing its week and city selectors, while
                // chb_push_home is checked and canModifyHomePush is false.
                showHomePushLocked()
                true
            } else {
                false
            }
        }
        //首页推广 求租求购不能推广
        if (planType == FactoryBorrowDataType.code() || planType == FactoryBuyDataType.code()) {
            // Borrow and buy listings cannot go to the home page, so the home checkbox, the week
            // radio buttons and all three city pickers are disabled instead of guarded; no home
            // checked-change listener is installed for these types, so homePushSubject keeps its
            // default false.
            chb_push_home.isChecked = false
            chb_push_home.isEnabled = false

            rg_price_weeks.getChildViews().forEach {
                it.isEnabled = false
            }
            ll_select_province.isEnabled = false
            ll_select_city.isEnabled = false
            ll_select_all_cities.isEnabled = false
        } else {
            // For the other types, the home checkbox, each week option and the city pickers all
            // share the home guard lambda.
            chb_push_home.setOnTouchListener(homeListItemCheckListener)
            rg_price_weeks.getChildViews().forEach {
                it.setOnTouchListener(homeListItemCheckListener)
            }
            ll_select_province.setOnTouchListener(homeListItemCheckListener)
            ll_select_city.setOnTouchListener(homeListItemCheckListener)
            ll_select_all_cities.setOnTouchListener(homeListItemCheckListener)
        }

        //已有保真金或悬赏时不能全部取消
        chb_select_all.setOnTouchListener { _, _ ->
            if (chb_select_all.isChecked && (!canModifyEnsure() || !canModifyCommission() || !canModifyListPush() || !canModifyHomePush())) {
                // Consumes an uncheck of select-all while any of the four locks is active, so
                // select-all cannot clear a deposit or commission that was already paid.
                ToastUtils.show("已经发布了保真金或者悬赏，无法全部取消")
                true
            } else {
                false
            }
        }

        // collectLatest cancels the handler of the previous event when a new one arrives; here the
        // handler only logs.
        launch {
            viewModel.eventFlow.collectLatest {
                Logger.debug("event $it")
            }
        }

        // Each checked change is forwarded to its subject; these subjects are sources of the
        // combineLatest recalculation further down.
        chb_ver_1.setOnCheckedChangeListener { _, isChecked ->
            ver1Subject.onNext(isChecked)
        }
        chb_ver_2.setOnCheckedChangeListener { _, isChecked ->
            ver2Subject.onNext(isChecked)
        }
        //选中保真3 时至少推广到列表
        chb_ver_3.setOnCheckedChangeListener { _, isChecked ->
            ver3Subject.onNext(isChecked)
            // Keeps at least one target once promotion is on: if chb_ver_3 becomes checked while
            // both home and list are off, the list box is checked, which in turn emits true on
            // listPushSubject.
            if (!chb_push_home.isChecked && !chb_push_list.isChecked) {
                if (isChecked) {
                    chb_push_list.isChecked = true
                }
            }
        }
        // Same borrow/buy test as above; for those types the home box has no checked-change
        // listener at all.
        if (!(planType == FactoryBorrowDataType.code() || planType == FactoryBuyDataType.code())) {
            chb_push_home.setOnCheckedChangeListener { buttonView, isChecked ->
                homePushSubject.onNext(isChecked)
                // isPressed limits the coupling to a real tap on this checkbox, so changes made in
                // code, such as restoring a loaded plan or select-all, do not also check
                // chb_ver_3.
                if (buttonView.isPressed && isChecked && !chb_ver_3.isChecked) { //点击才处理
                    //选中推首页之后 自动勾选保真3
                    chb_ver_3.isChecked = true
                }
                // Mirror rule: when the user turns off home while list is also off, promotion
                // (chb_ver_3) is turned off too, since no target is left.
                if (buttonView.isPressed && !isChecked && !chb_push_list.isChecked && chb_ver_3.isChecked) {
                    chb_ver_3.isChecked = false
                }
            }
        }
        chb_push_list.setOnCheckedChangeListener { buttonView, isChecked ->
            listPushSubject.onNext(isChecked)
            // Same coupling for the list box: tapping it on enables chb_ver_3, and tapping it off
            // while home is off disables chb_ver_3.
            if (buttonView.isPressed && isChecked && !chb_ver_3.isChecked) {
                chb_ver_3.isChecked = true
            }
            if (buttonView.isPressed && !isChecked && !chb_push_home.isChecked && chb_ver_3.isChecked) {
                chb_ver_3.isChecked = false
            }
        }
        //推首页时选中当前周期 否则清除
        homePushSubject
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isChecked ->
                if (isChecked) {
                    // Picks the week option that matches the current weekPrice, or the first one
                    // when weekPrice is null or not among weekOptions; for example weekPrice 14
                    // gives index 1, so the second radio child is checked. This relies on the
                    // radio children being in the same order as weekOptions.
                    val index = weekOptions.indexOfFirst { it == viewModel.weekPrice.value }
                        .takeIf { it >= 0 } ?: 0
                    val child = rg_price_weeks.getChildAt(index)
                    if (child != null) {
                        rg_price_weeks.check(child.id)
                    }
                } else {
                    // clearCheck makes the group report -1; once weekPriceSubjectSupplier has seen
                    // a real selection, that -1 sets viewModel.weekPrice to null, which makes
                    // buildPayParams drop advert_arg.
                    rg_price_weeks.clearCheck()
                }
            }

        // LinkMovementMethod is required for the ClickableSpan appended next to receive taps.
        tv_plan_feed.movementMethod = LinkMovementMethod.getInstance()
        tv_plan_feed.append(
            "400-000-0000".buildSpannable(
                ForegroundColorSpan(Color.WHITE),
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // ACTION_DIAL only opens the dialer with the number filled in; it does not
                        // place the call.
                        widget.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000")))
                    }
                }
            )
        )

        // Tapping the surrounding frame toggles the home checkbox, except for borrow and buy
        // listings.
        fr_push_home.setOnClickListener {
            if (!(planType == FactoryBorrowDataType.code() || planType == FactoryBuyDataType.code())) {
                chb_push_home.isChecked = !chb_push_home.isChecked
            }
        }
        fr_push_list.setOnClickListener {
            // Toggling in code fires the list checked-change listener, but isPressed is false for
            // that checkbox, so only listPushSubject is updated.
            chb_push_list.isChecked = !chb_push_list.isChecked
        }
        iv_plus.setOnClickListener {
            if (canModifyCommission()) {
                // Steps by 5 and clamps to 0..100; for example 98 becomes 100 and 3 minus 5
                // becomes 0. The progress change then reaches the seekbar subscription, which
                // recalculates priceRange.
                sb_progress.progress = (sb_progress.progress + 5).coerceIn(0, 100)
            } else {
                showCommissionLocked()
            }
        }
        iv_minus.setOnClickListener {
            if (canModifyCommission()) {
                sb_progress.progress = (sb_progress.progress - 5).coerceIn(0, 100)
            } else {
                showCommissionLocked()
            }
        }
        //不能修改时 seekbar无效
        sb_progress.setOnTouchListener { _, _ ->
            if (canModifyCommission()) {
                // Consuming every touch while the commission is locked stops dragging the seekbar;
                // the plus and minus buttons check the same rule on their own.
                false
            } else {
                showCommissionLocked()
                true
            }
        }

        //接单率
        ll_order_accept.background = GradientDrawable().apply {
            setStroke(1, Color.parseColor("#00BD81"))
            cornerRadius = resources.getDimensionPixelSize(R.dimen.material_4dp).toFloat()
        }

        ll_select_province.background = GradientDrawable().apply {
            setStroke(1, Color.parseColor("#cccccc"))
        }
        ll_select_city.background = GradientDrawable().apply {
            setStroke(1, Color.parseColor("#cccccc"))
        }
        ll_select_all_cities.background = GradientDrawable().apply {
            setStroke(1, Color.parseColor("#cccccc"))
        }

        //全选
        chb_select_all.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                // Only a real tap on select-all cascades, and only to the three guarantee boxes;
                // checking chb_ver_3 this way can then switch the list on through the chb_ver_3
                // rule.
                chb_ver_1.isChecked = isChecked
                chb_ver_2.isChecked = isChecked
                chb_ver_3.isChecked = isChecked
            }
        }

        //清空所有城市
        tv_all_cities_clear.setOnClickListener {
            // Clearing goes through the view model; the cities observer then refreshes both city
            // adapters and the summary text.
            viewModel.clearCities()
        }

        //显示已选城市
        ll_select_all_cities.setOnClickListener {
            Logger.e(viewModel.cities.value)
            // The popup and its list are created lazily on the first opening, and its width is
            // taken from this anchor's measured width at that moment.
            PopupWindowCompat.showAsDropDown(allCitiesPopup, ll_select_all_cities, 0, 0, 0)
        }

        //是否显示价格
        rg_show_price.checkedChanges()
            .filter { it != -1 }
            .subscribe {
                // The filter drops -1, which RadioGroup reports when nothing is checked, so
                // clearing the group never writes false.
                if (it == R.id.chb_show) {
                    viewModel.showPrice.postValue(true)
                } else {
                    viewModel.showPrice.postValue(false)
                }
            }.addTo(disposables)

        //各个选项变化时重新计算
        var priceJob: Job? = null
        // combineLatest emits only after each of its ten sources has produced at least one value,
        // then emits again on any later change. Subscribing here is also what first builds the
        // lazy week and day streams, so their writes into viewModel.weekPrice and
        // viewModel.dayPrice happen only through this subscription.
        Observable.combineLatest(
            listOf<Observable<out Any>>(
                ver1Subject.distinctUntilChanged(),
                ver2Subject.distinctUntilChanged(),
                ver3Subject.distinctUntilChanged(),
                homePushSubject.distinctUntilChanged(),
                viewModel.cities.toObservable(),
                weekPriceSubjectSupplier,
                listPushSubject.distinctUntilChanged(),
                dayPriceSubjectSupplier,
                viewModel.homeRemainSeconds.toObservable(),
                viewModel.listRemainSeconds.toObservable()
            )
        ) { values: Array<Any> ->
            Logger.debug(
                "chb changes :  chb1Ob = ${values[0]} , chb2Ob =${values[1]} , chb3Ob = ${values[2]}  , chbHomeOb = ${values[3]}  , cities = ${values[4]} , rgWeekOb = ${values[5]}  , chbListOb =${values[6]}  , rgDayOb = ${values[7]}  ,"
            )
            // Select-all is shown checked only when all three guarantee boxes are true; setting it
            // in code does not cascade back, because the select-all listener requires isPressed.
            postMain {
                chb_select_all.isChecked = values[0] == true && values[1] == true && values[2] == true
            }
        }
            .throttleLast(100L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // throttleLast passes on the last emission of each 100 ms window, and the previous
                // prepay job is cancelled first, so only the newest selection is priced;
                // runCatching drops any failure, and here the result is only logged.
                priceJob?.cancel()
                priceJob = launch {
                    runCatching { viewModel.prepay(buildPayParams()) }
                        .onSuccess { Logger.debug("pay amount ${it?.data?.amount}") }
                }
            }.addTo(disposables)

        //默认选中1天
        rb_day_1.isChecked = true
        //默认不保真
        chb_ver_1.isChecked = false
        // CompoundButton notifies its listener only when the state actually changes, so on a fresh
        // screen these false assignments fire nothing and the subjects keep their default false.
        chb_ver_2.isChecked = false
        chb_ver_3.isChecked = false
        //默认不推首页 推列表
        homePushSubject.onNext(false)
        // listPushSubject already starts with true, so distinctUntilChanged in the pipeline
        // ignores this repeated value; homePushSubject.onNext(false) is likewise a repeat of its
        // default.
        listPushSubject.onNext(true)

        btn_plan_pub.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#3DCAC8"), Color.parseColor("#008D81"))
        )
        // Commission fields are filled only when chb_ver_2 is checked and promotion fields only
        // when chb_ver_3 is checked; otherwise they stay at whatever PlanBean() starts with.
        btn_plan_pub.setOnClickListener {
            Logger.debug("pub plan $priceRange ")
            val newBean = PlanBean()
            newBean.infoId = planId
            newBean.infoType = planType.toString()

            if (chb_ver_2.isChecked) {
                // price is the commission amount from the seekbar mapping, while rate stores the
                // raw seekbar position (0..100), not the accept-rate percentage.
                newBean.price = priceRange.first.toString()
                newBean.rate = progressValue.toString()
                // showPrice is sent as "1" or "0"; when read back, a "0" selects the never-show
                // radio button.
                newBean.showPrice = if (viewModel.showPrice.value == true) "1" else "0"
            }
            if (chb_ver_3.isChecked) {
                // Only the city codes are joined, for example two selected cities with codes a and
                // b give "a,b".
                newBean.cities = viewModel.selectedCityList().joinToString(",") { it.second }
                // "0" stands for no selection, which matches the both-"0" test used when a loaded
                // plan is restored.
                newBean.weekDays = viewModel.weekPrice.value?.toString() ?: "0"
                newBean.pushDays = viewModel.dayPrice.value?.toString() ?: "0"
            }

            //推广到首页需要先处理图片 否则直接提交
            if (buildPayParams().advert_arg?.cities?.isNotEmpty() == true) {
                // This dialog stays up through gopub until the pay dialog opens or an error is
                // shown; showUploadImageDialog dismisses it before asking for images.
                showLoading()
                launch(AppDispatchers.main()) {
                    // When homeImage holds a value, the user is asked to pick images first;
                    // otherwise publishing goes ahead straight away.
                    if (viewModel.homeImage.value != null) {
                        showUploadImageDialog(newBean)
                    } else {
                        gopub(newBean)
                    }
                }
            } else {
                //直接提交
                gopub(newBean)
            }

        }
    }

    private fun bindObserver() {
        // Inflated on the first pay-success event and then reused by every later success dialog.
        val custDialogView by lazy {
            LayoutInflater.from(this).inflate(R.layout.layout_publish_success, null).also {
                it.findViewById<ImageView>(R.id.iv_success).setImageDrawable(
                    tintDrawable(
                        it.resources.getDrawable(R.drawable.ic_succeed_publish),
                        Color.parseColor("#00C17B")
                    ))
                it.findViewById<TextView>(R.id.tv_success_tip).text = "支付成功，请刷新后再查看！"
                it.findViewById<Button>(R.id.bt_publish_success).text = "确定"
                it.findViewById<Button>(R.id.bt_publish_success).background = GradientDrawable().apply {
                    cornerRadius = it.resources.getDimensionPixelSize(R.dimen.material_4dp).toFloat()
                    setColor(Color.parseColor("#00C17B"))
                }
            }
        }

        //支付成功后显示提示
        EventBus.observeWithSticky(PaySuccessEvent::class.java)
            .subscribe {
                // Each pay-success event opens a dialog that cannot be cancelled; its only button
                // dismisses the dialog and closes the screen.
                launch {
                    val successDialog = MaterialDialog.Builder(this@PlantPublishPlanActivity)
                        .customView(custDialogView, false)
                        .cancelable(false)
                        .show()
                    custDialogView.findViewById<Button>(R.id.bt_publish_success).setOnClickListener {
                        successDialog.dismiss()
                        finish()
                    }
                }
            }.addTo(disposables)

        viewModel.planResult.observe(this) { res ->
            Logger.debug("res $res")
            // Loading reuses showLoading, which first dismisses any dialog already showing, so
            // repeated Loading states never stack dialogs.
            if (res is Resource.Loading) {
                showLoading("正在加载，请稍后...")
            } else if (res is Resource.Failure) {
                dismissLoading()
                ToastUtils.show("初始化数据失败，请稍后再试！")
                // The error extra is put on this activity's own launch intent, which is then
                // handed back with REQUEST_CODE as the result code.
                intent.putExtra("error", "初始化数据失败")
                setResult(REQUEST_CODE, intent)
                finish()
            } else if (res is Resource.Success) {
                // Setting the checkboxes in code fires their checked-change listeners, which
                // update the subjects; the isPressed checks keep these changes from cascading into
                // the other boxes.
                planBean = res.data
                //保真1
                chb_ver_1.isChecked = (planBean?.ensure == "1")
                planBean?.showPrice?.takeIf { it == "0" }?.let {
                    chb_show_never.isChecked = true
                }
                //已有佣金时才回显进度
                if (planBean?.price.isNullOrEmpty()) {
                    chb_ver_2.isChecked = false
                } else {
                    chb_ver_2.isChecked = true
                    // A missing or unparsable rate falls back to 50, the neutral position at which
                    // the commission equals the recommended price.
                    sb_progress.progress = planBean?.rate.parseIntOrDefault(50)
                }
                //保真3 回显推广周期与天数
                if (planBean?.pushDays == "0" && planBean?.weekDays == "0") {
                    chb_ver_3.isChecked = false
                } else {
                    val weekIndex = weekOptions.indexOf(planBean?.weekDays?.toIntOrNull() ?: -1)
                    (rg_price_weeks.getChildViews().toList().getOrNull(weekIndex) as? CompoundButton)?.isChecked = true
                    val dayIndex = dayOptions.indexOf(planBean?.pushDays?.toIntOrNull() ?: -1)
                    (rg_day_price.getChildViews().toList().getOrNull(dayIndex) as? CompoundButton)?.isChecked = true
                }

                // Loading is dismissed only after the whole success branch has run, so the dialog
                // stays up while the form is being restored.
                dismissLoading()
            }
        }

        //剩余秒数换算成天数
        viewModel.listRemainSeconds.observe(this) {
            if (it != null && it > 0) {
                // Rounds seconds up to whole days: 1 and 86400 both give 1, while 86401 gives 2;
                // zero or null leaves the title unchanged.
                setListRemainDays(((it - 1) / 86400 + 1).toInt())
            }
        }
        viewModel.homeRemainSeconds.observe(this) {
            if (it != null && it > 0) {
                setHomeRemainDays(((it - 1) / 86400 + 1).toInt())
            }
        }
        viewModel.dataType.observe(this) {
            it ?: return@observe
            // Only the end labels and the tip change here; which price formula the seekbar uses is
            // chosen separately when recommendPrice arrives.
            when (it) {
                FactoryRentDataType, FactoryBorrowDataType -> {
                    tv_min_percent.text = "10天"
                    tv_max_percent.text = "60天"
                    tv_fit_percent.text = "30天"

                    tv_order_accept_tip.text = "佣金越高，\n厂房租金价格越合理，\n接单率越高！"
                }
                FactorySellDataType, FactoryBuyDataType -> {
                    tv_min_percent.text = "0.5%"
                    tv_max_percent.text = "5%"
                    tv_fit_percent.text = "2.5%"

                    tv_order_accept_tip.text = "佣金越高，\n厂房转让价格越合理，\n接单率越高！"
                }
                else -> {
                    Logger.i("match none")
                }
            }
        }

        //是否显示价格
        viewModel.showPrice.observe(this) {
            // null counts as false, so any value other than true selects the never-show button.
            if (it == true) {
                chb_show.isChecked = true
            } else {
                chb_show_never.isChecked = true
            }
        }
        //推荐金额 出售与求购走另外的计算
        viewModel.recommendPrice.observe(this) {
            // Both dataType and the recommended price are required; when either is missing the
            // observer returns without touching the seekbar.
            val dataType = viewModel.dataType.value ?: return@observe
            it ?: return@observe
            // Resets to the recommended price at an accept rate of 50 before the seekbar
            // subscription recomputes priceRange from the current progress.
            priceRange = it to 50
            // Sell and buy use the 1/5-to-2x mapping in initSeekBar; every other type uses the
            // 1/3-to-2x mapping in initRentSeekBar.
            when (dataType) {
                FactorySellDataType, FactoryBuyDataType -> {
                    initSeekBar(it)
                }
                else -> {
                    initRentSeekBar(it)
                }
            }
        }
        //省份加载完毕
        viewModel.provinceLoaded.observe(this) {
            // The empty-adapter check sets up the click handlers and fills the province list only
            // once, even if provinceLoaded emits true again.
            if (it == true && homeAdapter.data.isEmpty()) {
                ll_select_province.setOnClickListener {
                    // Opening the province list resets the city label to its placeholder.
                    tv_selected_city.text = "可多选"
                    PopupWindowCompat.showAsDropDown(provincePopup, ll_select_province, 0, 0, 0)
                }
                homeAdapter.setList(viewModel.provinceList())
                ll_select_city.setOnClickListener {
                    PopupWindowCompat.showAsDropDown(cityPopup, ll_select_city, 0, 0, 0)
                }
            }
        }
        //选中省份后加载城市
        viewModel.selectedProvince.observe(this) {
            Logger.debug("selectProvince $it")
            if (it != null) {
                val cities = viewModel.citiesOf(it.second)
                // When the province has cities, a whole-province entry with code "pro:" plus the
                // province code is put first, so province code 33 gives ("全省", "pro:33"); a
                // province with no cities yields an empty list.
                val list = if (cities.isNotEmpty()) listOf("全省" to "pro:${it.second}") + cities else cities
                cityAdapter.setList(list)
                tv_selected_province.text = it.first
                // Choosing a province closes its popup and immediately opens the city popup
                // anchored to ll_select_city.
                provincePopup.dismiss()
                PopupWindowCompat.showAsDropDown(cityPopup, ll_select_city, 0, 0, 0)
            }
        }
        //定位成功则选中当前城市
        viewModel.location.observe(this) {
            if (it.isValid) {
                // A valid location is passed to toggleCity as a (name, code) pair, the same shape
                // the city list uses.
                viewModel.toggleCity(it.cityName to it.cityCode)
            }
        }

        //显示城市
        viewModel.cities.observe(this) {
            Logger.debug("select allCities $it")
            // Both adapters are refreshed before the null check, because their checkmarks come
            // from predicates that read the current selection each time a row binds.
            cityAdapter.notifyDataSetChanged()
            allCitiesAdapter.notifyDataSetChanged()
            it ?: return@observe
            if (it.isEmpty()) {
                tv_selected_all_cities.text = "可多选"
            } else {
                // joinToString uses ", " as the default separator between city names.
                tv_selected_all_cities.text = it.joinToString { city -> city.first }
            }
        }
        viewModel.homeRemainDays.observe(this) {
            it ?: return@observe
            setHomeRemainDays(it)
        }
        viewModel.listRemainDays.observe(this) {
            it ?: return@observe
            setListRemainDays(it)
        }

    }

    /**
     * Triggers planResult, and with it the Loading/Failure/Success handling in bindObserver.
     */
    private fun initData() {
        viewModel.loadData(planId, DataType.fromIndex(planType))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plant_publish_plan)

        // Called after setContentView because titleBar needs the inflated tool_bar.
        immersionBar()?.titleBar(tool_bar)?.init()

        tool_bar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_head_back)?.let {
                // mutate() gives this icon its own drawable state, so the tint does not spread to
                // other uses of the same drawable resource.
                DrawableCompat.wrap(it).also { wrapped ->
                    DrawableCompat.setTint(wrapped.mutate(), Color.parseColor("#111111"))
                }
            }

        tool_bar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The order matters: the listeners from initWidget must exist before bindObserver and
        // initData start pushing loaded values into the views.
        initWidget()
        bindObserver()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription added with addTo, including the seekbar and recalculation
        // streams.
        disposables.destroy()
        disposables.clear()
    }

    private fun setHomeRemainDays(days: Int) {
        // Resetting text before appending lets the title be rebuilt on each call without the old
        // suffix piling up.
        tv_push_home_title.text = "推广到首页明细\n"
        tv_push_home_title.append("（首页推广剩余时间".buildSpannable(ForegroundColorSpan(Color.parseColor("#666666"))))
        tv_push_home_title.append("${days}天  ")
        tv_push_home_title.append(
            "如果再次推广时间将会叠加延长）".buildSpannable(
                ForegroundColorSpan(
                    Color.parseColor(
                        "#666666"
                    )
                )
            )
        )
    }

    private fun setListRemainDays(days: Int) {
        tv_push_list_title.text = "推广到列表明细\n"
        tv_push_list_title.append("（列表推广剩余时间".buildSpannable(ForegroundColorSpan(Color.parseColor("#666666"))))
        tv_push_list_title.append("${days}天  ")
        tv_push_list_title.append(
            "如果再次推广时间将会叠加延长）".buildSpannable(
                ForegroundColorSpan(
                    Color.parseColor(
                        "#666666"
                    )
                )
            )
        )
    }

    private fun canModifyHomePush(): Boolean {
        return true
    }

    private fun canModifyListPush(): Boolean {
        return true
    }

    /**
     * 佣金是否可以修改
     */
    private fun canModifyCommission(): Boolean {
        // A plan counts as existing only when it has an id; an existing plan whose price is
        // already set locks the commission, and a new plan is always editable.
        return if (hasPlan()) {
            planBean?.price.isNullOrEmpty()
        } else {
            true
        }
    }

    /**
     * 保真金是否可以修改
     */
    private fun canModifyEnsure(): Boolean {
        return if (hasPlan()) {
            // Only the exact value "1" locks the deposit; null or any other string keeps it
            // editable.
            planBean?.ensure != "1"
        } else {
            true
        }
    }

    /**
     * Runs publish, then refresh, then prepay in that order on the main dispatcher, so the amount
     * is priced after the plan has been saved; any throwable in these steps lands in the catch
     * block.
     */
    fun gopub(newBean: PlanBean) {
        //提交
        launch(AppDispatchers.main()) {
            try {
                // true only when an existing plan had no commission and the user has now checked
                // chb_ver_2; for example plan id "5" with an empty price and the box checked gives
                // true, while a new plan always gives false.
                val b = if (hasPlan() && planBean?.price.isNullOrEmpty()) {
                    chb_ver_2.isChecked
                } else {
                    false
                }
                viewModel.publish(newBean, b)
                viewModel.refresh(DataType.fromIndex(planType), "")
                val payParams = buildPayParams()
                //计算需要支付的金额
                val payObj = viewModel.prepay(payParams)
                val price = payObj?.data?.amount ?: ""
                //需要支付则弹出支付 否则直接成功并返回
                if ((price.toBigDecimalOrNull() ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
                    dismissLoading()
                    // The same PayParams that were priced are handed to the pay dialog, so what is
                    // paid matches the amount shown.
                    PubPlanPayFragment.createInstance(price, payParams).show(supportFragmentManager, "PubPlanPayFragment")
                } else {
                    ToastUtils.show("发布成功！")
                    delay(300)
                    finish()
                }
            } catch (e: Throwable) {
                Logger.i("pub plan error $e")
                dismissLoading()
                (supportFragmentManager?.findFragmentByTag("PubPlanPayFragment") as? DialogFragment)?.dismiss()
                ToastUtils.show("发布失败，请稍后再试！")
            }
        }
    }

    fun showUploadImageDialog(newBean: PlanBean) {
        dismissLoading()
        // The image dialog opens only while homeImage holds a value; otherwise this method just
        // dismisses the loading dialog.
        if (viewModel.homeImage.value != null) {
            val imageHolder = PublishImageHolder2(this, false)
            imageHolder.setMaxCount(8)
            MaterialDialog.Builder(this)
                .title("推广到首页至少要一张图片，请上传")
                .customView(imageHolder.getContainer(), true)
                .cancelable(false)
                .negativeText("取消")
                .onNegative { dialog, _ -> dialog.dismiss() }
                .positiveText("确定")
                .onPositive { dialog, _ ->
                    val images = imageHolder.getSelectedFilePaths() ?: emptyList()
                    // An empty selection shows a toast and still closes the dialog, so nothing is
                    // published until the user presses publish again.
                    if (images.size < 1) {
                        ToastUtils.show("请至少选择一张图片")
                        dialog.dismiss()
                    } else {
                        dialog.dismiss()
                        showLoading()
                        launch(AppDispatchers.main()) {
                            // uploadHomeImages must finish before gopub runs, because they run one
                            // after the other in the same coroutine.
                            viewModel.uploadHomeImages(images)
                            gopub(newBean)
                        }
                    }
                }
                .dismissListener { }
                .show()
        }
    }

    fun setPushFee(v: TextView, fee: String?) {
        if (fee.isNullOrEmpty()) {
            // INVISIBLE hides the view but keeps its space in the layout, so nothing around it
            // moves when no fee is known.
            v.visibility = View.INVISIBLE
        } else {
            v.visibility = View.VISIBLE
            v.text = "推广费："
            v.append("${fee}元".buildSpannable(ForegroundColorSpan(Color.parseColor("#1B8BD8"))))
        }
    }

    /**
     * Each row's checkmark is worked out from the predicate every time the row binds, using the
     * item's second value (the code), so callers must call notifyDataSetChanged after the
     * selection changes.
     */
    fun createCheckAdapter(predictIsCheck: (String) -> Boolean): BaseQuickAdapter<Pair<String, String>, BaseViewHolder> {
        val list = ArrayList<Pair<String, String>>()
        return object : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(
            android.R.layout.simple_list_item_multiple_choice,
            list
        ) {
            override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
                val textView = holder.getView<CheckedTextView>(android.R.id.text1)
                textView.text = item.first
                textView.isChecked = predictIsCheck(item.second)
            }
        }
    }

    private fun initRentSeekBar(decimal: BigDecimal) {
        // HALF_EVEN division keeps the dividend's scale, so for the whole number 300 this gives
        // 100, forThirty is (300-100)/20 = 10 and forTwenty is (600-300)/30 = 10.
        val remain30Percent = decimal.divide(BigDecimal(3), RoundingMode.HALF_EVEN)
        val payMoney2 = decimal.multiply(BigDecimal(2))

        val thirtyPercent = decimal.subtract(remain30Percent)
        val forThirty = thirtyPercent.divide(BigDecimal(20), RoundingMode.HALF_EVEN)

        val twentyPercent = payMoney2.subtract(decimal)
        val forTwenty = twentyPercent.divide(BigDecimal(30), RoundingMode.HALF_EVEN)

        tv_plant_recommend_price.text = RedBagView.formatPrice(decimal.toPlainString(), RedBagView.priceColor)
        sb_progress.changes().filter {
            it >= 0
        }.subscribe {
            progressValue = it
            // Below 50 the commission falls: progress 0 gives 50/2.5 = 20 steps times 10, so 300
            // becomes 100 (one third). Progress 49 gives 1/2.5 = 0.4, which rounds to 0 at scale
            // 0, so the price stays 300.
            priceRange = if (progressValue < 50) {
                BigDecimal((50 - progressValue)).divide(BigDecimal("2.5"), RoundingMode.HALF_EVEN)
                    .multiply(forThirty).let { reduce ->
                        decimal.subtract(reduce)
                    } to BigDecimal(progressValue).multiply(BigDecimal("0.8")).add(BigDecimal(10))
            } else if (progressValue > 50) {
                // Above 50 the commission rises by 3 steps for every 5 points: progress 100 gives
                // 10*3*10 = 300, so the price becomes 600 (twice the recommendation), while
                // progress 52 rounds 0.4 down to 0.
                BigDecimal((progressValue - 50)).divide(BigDecimal("5"), RoundingMode.HALF_EVEN)
                    .multiply(BigDecimal("3"))
                    .multiply(forTwenty).let { increase ->
                        increase.add(decimal)
                    } to BigDecimal(progressValue).multiply(BigDecimal("0.8")).add(BigDecimal(10))
            } else {
                decimal to 50
            }
            tv_plant_recommend_price.text =
                RedBagView.formatPrice(priceRange.first.toPlainString(), RedBagView.priceColor)
            tv_plant_recommend_price.append("【成交后佣金】")
            tv_order_accept.text = "接单率"
            // The accept rate is progress*0.8+10, so progress 45 gives 46.0, which prints as "46"
            // once removeSuffix strips ".0", and progress 47 gives "47.6"; at exactly 50 the Int
            // 50 prints as "50".
            tv_order_accept.append("${priceRange.second.toString().removeSuffix(".0")}%".buildSpannable(
                RelativeSizeSpan(
                    1.6f
                )
            ))
        }.addTo(disposables)
    }

    private fun initSeekBar(decimal: BigDecimal) {
        // For the whole number 1000 this gives a floor of 200, forThirty = 800/20 = 40 and
        // forTwenty = (2000-1000)/25 = 40.
        val payMoney05 = decimal.divide(BigDecimal(5), RoundingMode.HALF_EVEN)
        val payMoney2 = decimal.multiply(BigDecimal(2))

        val between = decimal.subtract(payMoney05)
        val forThirty = between.divide(BigDecimal(20), RoundingMode.HALF_EVEN)

        val between2 = payMoney2.subtract(decimal)
        val forTwenty = between2.divide(BigDecimal(25), RoundingMode.HALF_EVEN)

        tv_plant_recommend_price.text = RedBagView.formatPrice(decimal.toPlainString(), RedBagView.priceColor)
        sb_progress.changes().filter {
            it >= 0
        }.subscribe {
            progressValue = it
            // Below 50 the mapping is the same as the rent version: progress 0 gives 20 steps of
            // 40, so 1000 becomes 200 (one fifth).
            priceRange = if (progressValue < 50) {
                BigDecimal((50 - progressValue)).divide(BigDecimal("2.5"), RoundingMode.HALF_EVEN)
                    .multiply(forThirty).let { reduce ->
                        decimal.subtract(reduce)
                    } to BigDecimal(progressValue).multiply(BigDecimal("0.8")).add(BigDecimal(10))
            } else if (progressValue > 50) {
                // Halving at scale 0 with HALF_EVEN means progress 51 gives 0.5, which rounds to 0
                // and leaves 1000, while 53 gives 1.5, which rounds to 2 and yields 1080; progress
                // 100 gives 25*40, so the price becomes 2000.
                BigDecimal((progressValue - 50)).divide(BigDecimal("2"), RoundingMode.HALF_EVEN)
                    .multiply(forTwenty).let { increase ->
                        increase.add(decimal)
                    } to BigDecimal(progressValue).multiply(BigDecimal("0.8")).add(BigDecimal(10))
            } else {
                decimal to 50
            }
            Logger.debug("changes $it -> $priceRange")
            tv_plant_recommend_price.text =
                RedBagView.formatPrice(priceRange.first.toPlainString(), RedBagView.priceColor)
            tv_plant_recommend_price.append("【成交后佣金】")
            tv_order_accept.text = "接单率"
            tv_order_accept.append("${priceRange.second.toString().removeSuffix(".0")}%".buildSpannable(
                RelativeSizeSpan(
                    2.0f
                )
            ))
        }.addTo(disposables)
    }


    /**
     * Reads only the current checkbox and view model state, so the recalculation pipeline, the
     * publish button and gopub each get a fresh snapshot when they call it.
     */
    private fun buildPayParams(): PayParams {
        //开始整理数据
        val payConfig = PayParams(chb_ver_2.isChecked)
        val relate = Relate(planType, planId)

        // List promotion is charged only when chb_ver_3 and the list box are both checked; the day
        // count goes as a string and becomes "0" when unset.
        val spreadArg = if (chb_ver_3.isChecked && chb_push_list.isChecked) {
            SpreadArg(viewModel.dayPrice.value?.toString() ?: "0", listOf(relate))
        } else {
            null
        }

        val weekPrice = viewModel.weekPrice.value
        // Home promotion needs a week count in addition to chb_ver_3 and home push; clearing the
        // week radio group nulls weekPrice and so drops advert_arg.
        val advertArg = if (viewModel.weekPrice.value != null) {
            if (chb_ver_3.isChecked && chb_push_home.isChecked) {
                AdvertArg(
                    viewModel.selectedCityList().map { it.second },
                    weekPrice?.toString() ?: "",
                    listOf(relate)
                )
            } else {
                null
            }
        } else {
            null
        }

        // The deposit is charged only while it can still change, so a plan whose ensure is already
        // "1" gets no real_arg even with chb_ver_1 checked.
        val realArg = if (chb_ver_1.isChecked && canModifyEnsure()) {
            ListRelateArg(listOf(relate))
        } else {
            null
        }

        payConfig.real_arg = realArg
        payConfig.advert_arg = advertArg
        payConfig.spread_arg = spreadArg
        return payConfig
    }

    /**
     * Collects the Rx subscriptions that are added with addTo, so onDestroy can dispose them
     * together.
     */
    private val disposables: DisposableManager =
        DisposableManager()

    //保真1 2 3 以及首页、列表推广的勾选状态
    private val ver1Subject = BehaviorSubject.createDefault(false)
    /**
     * BehaviorSubjects replay their latest value to new subscribers, which gives combineLatest a
     * value from each checkbox right away; only listPushSubject starts true.
     */
    private val ver2Subject = BehaviorSubject.createDefault(false)
    private val ver3Subject = BehaviorSubject.createDefault(false)
    private val homePushSubject = BehaviorSubject.createDefault(false)
    private val listPushSubject = BehaviorSubject.createDefault(true)

    /**
     * Built lazily when the combine pipeline subscribes to it; it writes the week option matching
     * the checked radio child into viewModel.weekPrice, so the second child gives 14.
     */
    private val weekPriceSubjectSupplier: Observable<Int> by lazy {
        var isFirst = true
        rg_price_weeks.checkedChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { checkedId ->
                val index = rg_price_weeks.indexOfChild(rg_price_weeks.findViewById<View>(checkedId))
                // Skips only the first "nothing checked" emission that arrives on subscription, so
                // a weekPrice already in place is not wiped to null; after a real selection, -1
                // from clearCheck sets it to null.
                if (isFirst && index < 0) return@doOnNext
                isFirst = false
                viewModel.weekPrice.value = weekOptions.getOrNull(index)
            }
    }

    private val dayPriceSubjectSupplier: Observable<Int> by lazy {
        var isFirst = true
        rg_day_price.checkedChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { checkedId ->
                val index = rg_day_price.indexOfChild(rg_day_price.findViewById<View>(checkedId))
                // Same rule for the day group: before any selection a -1 is ignored, and
                // afterwards the checked child maps through dayOptions, so the fourth child gives
                // 30.
                if (isFirst && index < 0) return@doOnNext
                isFirst = false
                viewModel.dayPrice.value = dayOptions.getOrNull(index)
            }
    }

    //佣金与接单率
    private var priceRange: Pair<BigDecimal, Number> = BigDecimal.ZERO to 50

    //当前的进度
    private var progressValue = 50

    //省份
    private val homeAdapter by lazy {
        // A province row is checked when its code equals the selected province's code, so at most
        // one row shows checked.
        createCheckAdapter { it == viewModel.selectedProvince.value?.second }
    }

    //城市
    private val cityAdapter by lazy {
        // A city row is checked when its code is among selectedCityList(), which allows several at
        // once.
        createCheckAdapter { code -> viewModel.selectedCityList().any { it.second == code } }
    }

    //选中的城市
    private val allCitiesAdapter by lazy {
        // The logic is inverted here: a row stays checked until the user taps it into
        // selectedCities, and a cleared checkmark marks that city for removal when the popup
        // closes.
        createCheckAdapter { code -> selectedCities.none { it.second == code } }
    }

    //推首页的周期
    val weekOptions = intArrayOf(7, 14, 21, 28)

    //推列表的天数
    val dayOptions = intArrayOf(1, 7, 15, 30)


    private val provinceRecycler by lazy {
        RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = homeAdapter
            setBackgroundColor(color(R.color.white))

            homeAdapter.setOnItemClickListener { adapter, view, position ->
                Logger.debug("$view -> $position : ${adapter.data[position]}")
                val item = adapter.data[position] as Pair<String, String>
                // Writing selectedProvince triggers its observer, which fills the city list,
                // closes this popup and opens the city popup.
                viewModel.selectedProvince.value = item
                adapter.notifyDataSetChanged()
            }
        }
    }
    private val cityRecycler by lazy {
        RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cityAdapter
            setBackgroundColor(color(R.color.white))

            cityAdapter.setOnItemClickListener { adapter, view, position ->
                Logger.debug("$view -> $position : ${adapter.data[position]}")
                // getOrNull ignores a tap on a position that is no longer in the data.
                val item = cityAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
                // The selection change itself goes through the view model; notifyDataSetChanged
                // then re-runs the predicate for every row.
                viewModel.toggleCity(item)
                adapter.notifyDataSetChanged()
            }
        }
    }
    private val allCitiesRecycler by lazy {
        RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = allCitiesAdapter
            // The rows are filled from selectedCityList() once, when the popup is first created.
            allCitiesAdapter.setList(viewModel.selectedCityList())
            setBackgroundColor(color(R.color.white))

            //点击后记录待移除的城市
            allCitiesAdapter.setOnItemClickListener { adapter, view, position ->
                Logger.debug("$view -> $position : ${adapter.data[position]}")
                val item = allCitiesAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
                // Tapping a city once adds it to the pending list, and tapping it again takes it
                // back out.
                val selected = selectedCities.firstOrNull { it.second == item.second }
                if (selected == null) {
                    selectedCities.add(item)
                } else {
                    selectedCities.remove(selected)
                }
                adapter.notifyItemChanged(position)
            }
        }
    }

    //已选城市弹窗里点过的条目
    val selectedCities: MutableList<Pair<String, String>> = ArrayList()

    private val provincePopup by lazy {
        // The width is the anchor's measured width clamped to 10..screen width, so an anchor not
        // yet measured still gives a popup at least 10 px wide; the height is a fixed 150dp
        // resource.
        PopupWindow(
            provinceRecycler,
            ll_select_province.measuredWidth.coerceIn(10, ScreenUtils.getScreenWidth()),
            resources.getDimensionPixelSize(R.dimen.material_150dp)
        ).apply {
            isFocusable = true
            isOutsideTouchable = true
            isTouchable = true
            // A background drawable together with focusable and outside-touchable lets a tap
            // outside the popup dismiss it.
            setBackgroundDrawable(BitmapDrawable())
        }
    }
    private val cityPopup by lazy {
        PopupWindow(
            cityRecycler,
            ll_select_city.measuredWidth.coerceIn(10, ScreenUtils.getScreenWidth()),
            resources.getDimensionPixelSize(R.dimen.material_150dp)
        ).apply {
            isFocusable = true
            isOutsideTouchable = true
            isTouchable = true
            setBackgroundDrawable(BitmapDrawable())
        }
    }
    private val allCitiesPopup by lazy {
        PopupWindow(
            allCitiesRecycler,
            ll_select_all_cities.measuredWidth.coerceIn(10, ScreenUtils.getScreenWidth()),
            resources.getDimensionPixelSize(R.dimen.material_150dp)
        ).apply {
            isFocusable = true
            isOutsideTouchable = true
            isTouchable = true
            setBackgroundDrawable(BitmapDrawable())
            //关闭时移除点过的城市
            setOnDismissListener {
                // On close, each pending city is passed once to toggleCity and the list is
                // cleared, so the next opening starts with nothing pending.
                if (selectedCities.isNotEmpty()) {
                    selectedCities.forEach {
                        viewModel.toggleCity(it)
                    }
                    selectedCities.clear()
                }
            }
        }
    }

    private fun hasPlan(): Boolean {
        // False while nothing has loaded yet, and also when the loaded bean's id is null or empty,
        // so both commission and deposit stay editable in either case.
        return planBean?.let {
            it.id.isNullOrEmpty().not()
        } ?: false
    }

    private fun dismissLoading() {
        dialog?.dismiss()
        dialog = null
    }

    private fun showLoading(msg: String = "正在提交数据...") {
        // Only one loading dialog is tracked at a time, so the old one is dismissed before a new
        // one is shown.
        dismissLoading()
        dialog = MaterialDialog.Builder(this).content(msg).progress(true, 0).show()
    }

    private fun showListPushLocked() {
        ToastUtils.show("列表推广无法修改！")
    }

    /**
     * 首页推广无法修改
     */
    private fun showHomePushLocked() {
        ToastUtils.show("首页推广无法修改！")
    }

    /**
     * 求租 求购无法推广到首页
     */
    private fun showNoHomePushForBorrowOrBuy() {
        ToastUtils.show("求租、求购无法推广到首页！")
    }

    /**
     * 已经支付了保真金，无法修改！
     */
    private fun showEnsureLocked() {
        ToastUtils.show("已经支付了保真金，无法修改！")
    }

    /**
     * 佣金悬赏已发布，无法修改！
     */
    private fun showCommissionLocked() {
        ToastUtils.show("佣金悬赏已发布，无法修改！")
    }

    /**
     * 推广已存在，无法取消！
     */
    private fun showPushExists() {
        ToastUtils.show("推广已存在，无法取消！")
    }


}
