/*
 * A bottom sheet for publishing an advert: it shows the quoted price and pays for the order
 * through Alipay, WeChat Pay or account balance. The request parameters and payStaus are kept in
 * the fragment's arguments bundle. When payStaus is 2, a panel for choosing provinces, cities and
 * weeks appears, and each change to that choice triggers a new price query. PayAdvertiseViewModel
 * comes from the activity and holds the area selection and the amount. PayOrderViewModel belongs
 * to this fragment and runs price queries and orders. Its result LiveData all feed one handler,
 * which shows success, cancel or failure.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.velvonix.v2.component.advertise.ui.pub

import com.velvonix.library.pay.presentMoney2
import com.velvonix.library.pay.totalValuation2
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.velvonix.library.pay.AdvertArg
import com.velvonix.library.pay.PayChannel
import com.velvonix.library.pay.PayOrderViewModel
import com.velvonix.library.pay.PayParams
import com.velvonix.library.pay.startSignPay
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.getKoinScope
import io.reactivex.Observable
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.PopupWindow
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.Resource
import com.velvonix.library.arch.livedata.CityObserverLiveData
import com.velvonix.library.exts.bundleDelegate
import com.velvonix.library.exts.color
import com.velvonix.library.exts.screenWidth
import com.velvonix.library.exts.toObservable
import com.velvonix.library.pay.InqueryParams
import com.velvonix.library.pay.InquiryDetail
import com.velvonix.library.pay.PayResult
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.v2.component.advertise.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.layout_publish_adv.view.*
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.ext.getFullName
import java.io.Serializable

/**
 * Returns the same fragment on every call, so it can act as a producer function wherever one is
 * expected.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

/**
 * Resolves PayOrderViewModel through Koin. It uses the store of whatever owner ownerProducer
 * returns at each invoke, so the owner decides how long the instance lives.
 */
class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // The fragment's default extras are used only when no extrasProducer was given; a given
        // producer is always called.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Passing the fragment's Koin scope lets definitions scoped to this fragment be injected
        // into the view model.
        return resolveViewModel(
            PayOrderViewModel::class, viewModelStore,
            extras = extras, qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters
        )
    }
}


/**
 * Adapts the view model's isSelected check into a plain (String) -> Boolean function over area
 * codes.
 */
class CityCodeSelectionFunction(val receiver: PayAdvertiseViewModel) : (String) -> Boolean {
    override fun invoke(code: String): Boolean {
        return receiver.isSelected(code)
    }
}

/**
 * Returns true only when no pending area in selectedAreas has the given code; with an empty list
 * every code gives true.
 */
class CityCodeSelectedCheck(private val fragment: AdvertisementFragment) : (String) -> Boolean {
    override fun invoke(code: String): Boolean {
        return fragment.selectedAreas.none { it.second == code }
    }
}

/**
 * Same resolution as FragmentViewModelProvider, but for PayAdvertiseViewModel. When the owner is
 * the activity, each fragment of that activity gets one shared instance.
 */
class ActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Prefer the owning activity's extras, then the fragment's own
        val extras = extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            PayAdvertiseViewModel::class, viewModelStore,
            extras = extras, qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters
        )
    }
}

/**
 * Property delegate that stores a value in itf's arguments under the property's name. thisRef is
 * only cast, so a receiver that is not a Fragment throws ClassCastException.
 */
class BundleObjectDelegate(private val defaultValue: Any?, private val itf: Fragment) :
    ReadWriteProperty<Any?, Any?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        thisRef as Fragment
        // An empty bundle is created first so that requireArguments() below cannot throw for a
        // fragment with no arguments.
        if (itf.arguments == null) {
            itf.arguments = Bundle()
        }
        val value = itf.requireArguments()[property.name]
        // A missing key, or a stored value that is not a PayParams, falls back to defaultValue. If
        // that is null as well, reading throws IllegalStateException.
        return value as? PayParams ?: defaultValue
        ?: throw IllegalStateException("you must set default for bundleDelegate ")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        thisRef as Fragment
        if (itf.arguments == null) {
            itf.arguments = Bundle()
        }
        // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold, so such a
        // write fails here.
        itf.requireArguments().putAll(bundleOf(property.name to value))
    }
}

/**
 * Same bundle-backed delegate, but only Int values are returned; a stored Long such as 2L is not
 * an Int and reads back as defaultValue.
 */
class BundleIntDelegate(private val defaultValue: Any?, private val itf: Fragment) :
    ReadWriteProperty<Any?, Any?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        thisRef as Fragment
        if (itf.arguments == null) {
            itf.arguments = Bundle()
        }
        val value = itf.requireArguments()[property.name]
        return value as? Int ?: defaultValue
        ?: throw IllegalStateException("you must set default for bundleDelegate ")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        thisRef as Fragment
        if (itf.arguments == null) {
            itf.arguments = Bundle()
        }
        itf.requireArguments().putAll(bundleOf(property.name to value))
    }
}

/**
 * Suspends until payVm's price query for these parameters finishes; nothing is returned to the
 * caller.
 */
internal suspend fun AdvertisementFragment.payRequestCoroutine(it: PayParams) {
    payVm.queryPriceByRequest(it)
}

/**
 * Places a Balance order. A result that reports success closes the sheet through onPaySucceeded;
 * an unsuccessful result or any thrown error shows the failure dialog.
 */
internal suspend fun AdvertisementFragment.balancePayCoroutine(advert: AdvertArg) {
    try {
        val ret =
            payVm.payOrder(buildPayParams(PayChannel.Balance, advert))
        if (ret.isSuccess()) {
            onPaySucceeded()
        } else {
            onPayFailed()
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so that cancelling the coroutines in onDestroy stops the call
        // without showing a failure dialog.
        if (e is CancellationException) throw e
        onPayFailed()
    }
}

/**
 * Places an Alipay order and passes its sourceText to startSignPay. If the fragment has no
 * activity by then, that step is skipped without any message. Only an exception leads to
 * onPayFailed here.
 */
internal suspend fun AdvertisementFragment.aliPayCoroutine(advert: AdvertArg) {
    try {
        val ret =
            payVm.payOrder(buildPayParams(PayChannel.AliPay, advert))
        this.activity?.let {
            it.startSignPay(ret.sourceText)
        }
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        onPayFailed()
    }
}

/**
 * The sheet's view is inflated lazily once. initWidget wires its listeners and observers, and the
 * popups and adapters below are built on first use.
 */
class AdvertisementFragment : BaseBottomSheetFragment() {
    /**
     * The first call inflates the layout, and later calls return the same view.
     */
    override fun getRootView(): View = contentView
    // Named apart from the base class's getContentView() on the JVM.
    @get:JvmName("inflatedContentView")
    private val contentView by lazy {
        // Inflated with no parent, so layout params on the root element of the XML are not
        // applied.
        requireActivity().layoutInflater.inflate(R.layout.layout_publish_adv, null)
    }


    companion object {
        /**
         * Both values go through the bundle delegates, so they live in the fragment's arguments
         * rather than in plain fields.
         */
        fun newInstance(
            inqueryParams: InqueryParams,
            payStaus: Int
        ): AdvertisementFragment {
            val fragment = AdvertisementFragment()
            fragment.reqParams = inqueryParams
            fragment.payStaus = payStaus
            return fragment
        }

    }

    /**
     * Reads and writes through argumentsOf; when nothing is stored, a fresh InqueryParams() is
     * returned.
     */
    var reqParams: InqueryParams by bundleDelegate(InqueryParams(), ::argumentsOf)
    /**
     * Defaults to 0. Only the value 2 turns on the area and week configuration panel in
     * initWidget.
     */
    var payStaus: Int by bundleDelegate(0, ::argumentsOf)


    /**
     * Taken from the activity's store, so the area selection outlives a dismissed sheet while the
     * activity lives.
     */
    val viewModel by activityViewModel<PayAdvertiseViewModel>()

    val payVm by viewModel<PayOrderViewModel>()

    /**
     * Pending (name, code) pairs toggled in the all-cities popup. They are applied to the view
     * model when that popup closes, then cleared.
     */
    val selectedAreas = mutableListOf<Pair<String, String>>()

    /**
     * Success and Cancel each get their own reaction, and every other PayResult shows the failure
     * dialog.
     */
    private val payResultHandler: (PayResult) -> Unit = {
        when (it) {
            PayResult.Success -> onPaySucceeded()
            PayResult.Cancel -> onPayCancelled()
            else -> onPayFailed()
        }
    }


    override fun initWidget() {
        this.run {
            // Mode 2 hides the fixed city and time rows and shows the editable panel. Any other
            // value hides the panel.
            if (payStaus == 2) {
                contentView.ll_adv_cities.visibility = View.GONE
                contentView.ll_adv_time_confirm.visibility = View.GONE
                contentView.csl_advert_config.visibility = View.VISIBLE
                // Each selector gets a plain drawable with only a 1 px grey stroke as its border.
                contentView.ll_select_province.background = GradientDrawable().apply {
                    setStroke(1, Color.parseColor("#cccccc"))
                }
                contentView.ll_select_city.background = GradientDrawable().apply {
                    setStroke(1, Color.parseColor("#cccccc"))
                }
                contentView.ll_select_all_cities.background = GradientDrawable().apply {
                    setStroke(1, Color.parseColor("#cccccc"))
                }
                // The popup is built on the first tap, so its width comes from the anchor's
                // measured width at that moment.
                contentView.ll_select_all_cities.setOnClickListener {
                    PopupWindowCompat.showAsDropDown(
                        allCityPopup,
                        contentView.ll_select_all_cities,
                        0,
                        0,
                        0
                    )
                }
                contentView.tv_all_cities_clear.setOnClickListener {
                    viewModel.clearSelection()
                }


                // Province and city taps do nothing until addresses holds a non-null value. Each
                // later emission installs the listeners again and reloads the province list.
                viewModel.addresses.observe(this@AdvertisementFragment) {
                    if (it != null) {
                        contentView.ll_select_province.setOnClickListener {
                            contentView.tv_selected_city.text = "可多选"
                            PopupWindowCompat.showAsDropDown(
                                provincePopup,
                                contentView.ll_select_province,
                                0,
                                0,
                                0
                            )
                        }
                        provinceAdapter.setList(viewModel.getAllPairs())
                        contentView.ll_select_city.setOnClickListener {
                            PopupWindowCompat.showAsDropDown(
                                cityPopup,
                                contentView.ll_select_city,
                                0,
                                0,
                                0
                            )
                        }
                    }
                }
                // Both adapters compute highlight state in convert, so each selection change must
                // redraw them.
                viewModel.selectedItemsLive.observe(this@AdvertisementFragment) {
                    Logger.log("select allCities $it")
                    cityAdapter.notifyDataSetChanged()
                    allCityAdapter.notifyDataSetChanged()
                    if (it != null) {
                        // Both branches reload the list. An empty selection shows a placeholder,
                        // and a filled one joins the names with ", ", so [("A","1"),("B","2")]
                        // shows "A, B".
                        if (it.isEmpty()) {
                            allCityAdapter.setList(it)
                            contentView.tv_selected_all_cities.text = "可多选"
                        } else {
                            allCityAdapter.setList(it)
                            contentView.tv_selected_all_cities.text = it.joinToString { area ->
                                area.first
                            }
                        }
                    }
                }

                // Re-query the price whenever the selected cities or the number of weeks change.
                val selectedCodes = viewModel.selectedItemsLive.toObservable()
                    .map(CityCodesExtractor)
                // The order of this list is what the mapper uses to turn a checked radio id into a
                // value.
                val weekIds = listOf(
                    R.id.rb_week_1,
                    R.id.rb_week_2,
                    R.id.rb_week_3,
                    R.id.rb_week_4
                )
                // RxBinding emits the group's current checked id as soon as it is subscribed, so
                // the first combination does not wait for a tap.
                val selectedWeeks = RxRadioGroup.checkedChanges(contentView.rg_price_weeks)
                    .map(RadioButtonIndexMapper(weekIds))
                // combineLatest waits until both sources have emitted once, then emits again
                // whenever either changes. The Ref holds a Job shared by every combination.
                Observable.combineLatest(selectedCodes, selectedWeeks, CombineLatestCombiner(Ref.ObjectRef<Job>(), this@AdvertisementFragment))
                    .subscribe().addTo(disposables)

                // Starts loading addresses; the observer above reacts once they arrive.
                viewModel.loadAddresses()
            } else {
                contentView.csl_advert_config.visibility = View.GONE
            }

            // Restores the areas stored in advertArg as (city name, code) pairs; nothing happens when
            // advertArg is null.
            launch {
                // Leaves at once when advertArg is null, so neither the selection nor the city
                // text changes.
                val advert = reqParams.advertArg ?: return@launch
                val codes = advert.cities
                val areas = withContext(Dispatchers.IO) {
                    QueryCitiesCoroutine(codes).run()
                }
                // postValue hands the result back to the main thread, so the selection observers
                // and adapters refresh there.
                viewModel.selectedItemsLive.postValue(areas)
                contentView.tv_adv_cities.text = areas.joinToString { it.first }
            }
            // Days are shown as whole weeks using integer division: "21" shows 3周 and "10" shows
            // 1周. Text that is not a number, or a missing advertArg, sets the text to null.
            contentView.tv_adv_time_confirm.text = reqParams.advertArg?.days?.toIntOrNull()?.let {
                "${it / 7}周"
            }


            // WeChat results and the other pay results share one handler. Success and Cancel each
            // have their own reaction, and every other result is treated as a failure.
            payVm.navigationEvent.observe(this@AdvertisementFragment) {
                if (it != null) {
                    payResultHandler(it.result)
                }
            }

            payVm.payStatus.observe(this@AdvertisementFragment) {
                if (it != null) {
                    payResultHandler(it.result)
                }
            }

            // The progress bar is hidden first and shown again only for Loading. A Success writes
            // the amount followed by 元, and any other state leaves the old text.
            payVm.priceQueryResult.observe(this@AdvertisementFragment) {
                contentView.pb_adv_progress.visibility = View.GONE
                if (it is Resource.Loading) {
                    contentView.pb_adv_progress.visibility = View.VISIBLE
                } else if (it is Resource.Success) {
                    contentView.tv_adv_money.text = it.data?.totalValuation2?.presentMoney2?.let { money ->
                        "$money" + "元"
                    }
                }
            }
            payVm.priceQueryResult.observe(this@AdvertisementFragment) {
                contentView.pb_adv_progress.visibility = View.GONE
                if (it is Resource.Loading) {
                    contentView.pb_adv_progress.visibility = View.VISIBLE
                }
            }

            // The first and third values of the triple are passed to the pay-source view as its
            // balance data.
            payVm.priceValidity.observe(this@AdvertisementFragment) {
                if (it != null) {
                    contentView.pfl_pay_from.setBalance(it.first, it.third)
                }
            }


            // A Success amount is shown both through priceQueryResult and directly. Idle starts a
            // price request instead, and other states are ignored.
            this@AdvertisementFragment.viewModel.amount.observe(this@AdvertisementFragment) {
                when (it) {
                    is Resource.Success -> {
                        // Feeds the computed amount into priceQueryResult so its observer shows it
                        // like a normal inquiry result.
                        payVm.priceQueryResult.postValue(
                            Resource.success(
                                InquiryDetail.fromTotal(it.data.toPlainString())
                            )
                        )
                        contentView.tv_adv_money.text = it.data.toPlainString()
                    }
                    is Resource.Idle -> {
                        // The arguments are read once here, before the coroutine starts.
                        val params = reqParams
                        launch {
                            payRequestCoroutine(params)
                        }
                    }
                    else -> {}
                }

            }

            contentView.tv_pub_adv_cancel.setOnClickListener {
                dismiss()
            }

            val publishBtn = contentView.tv_pub_adv_ok
            // The shared gray button drawable is recolored only when it really is a
            // GradientDrawable; otherwise it is used as is.
            publishBtn.background = ResourcesCompat.getDrawable(
                contentView.resources,
                R.drawable.gray_corner_button,
                null
            )?.apply {
                (this as? GradientDrawable)?.setColor(Color.parseColor("#c6391d"))
            }
            publishBtn.setOnClickListener {
                // A visible progress bar means a price query is still running, so the tap only
                // shows a toast.
                if (contentView.pb_adv_progress.isVisible) {
                    ToastUtils.showToast("请稍等,马上初始化完毕")
                } else {
                    // A null pay type means no source is chosen, and no order is started.
                    val payFromBox = contentView.pfl_pay_from.selectPayType
                    if (payFromBox == null) {
                        ToastUtils.showToast("请至少选择一项支付方式！")
                    } else {
                        // A missing advertArg shows a toast instead. Channels other than the three
                        // below do nothing.
                        reqParams.advertArg?.let { advert ->
                            when (payFromBox) {
                                PayChannel.AliPay -> {
                                    launch {
                                        aliPayCoroutine(advert)
                                    }
                                }
                                PayChannel.WeChatPay -> {
                                    launch {
                                        // WeChat Pay runs through PayAdvertCoroutine rather than a
                                        // suspend helper in this file.
                                        PayAdvertCoroutine(this@AdvertisementFragment, advert).run()
                                    }
                                }
                                PayChannel.Balance -> {
                                    launch {
                                        balancePayCoroutine(advert)
                                    }
                                }
                                else -> {}
                            }
                        } ?: ToastUtils.showToast("无法获取推广参数！")
                    }
                }
            }

            Logger.log("推广广告: bean ${reqParams}")
        }

    }

    /**
     * Order body: "way" is fixed to "3", "channel" takes the channel's code, and the advert goes
     * in whole under "advert_arg".
     */
    internal fun buildPayParams(channel: PayChannel, advert: AdvertArg): ArrayMap<String, Serializable> =
        arrayMapOf("way" to "3", "channel" to channel.channel, "advert_arg" to advert)

    // The pay arguments live in the fragment's arguments, created on first use.
    private fun argumentsOf(fragment: Fragment): Bundle =
        fragment.arguments ?: Bundle().also { fragment.arguments = it }

    /**
     * Shows a one-button dialog; the sheet stays open so the user can pay again.
     */
    private fun onPayCancelled() {
        MaterialDialog.Builder(requireActivity()).content("用户已取消支付~")
            .positiveText("知道了").show()
    }

    internal fun onPayFailed() {
        MaterialDialog.Builder(requireActivity())
            .content("支付出现错误,请稍后再试！").positiveText("知道了").show()
    }

    /**
     * Observers are notified before dismiss, while this fragment's Koin scope can still be looked
     * up by name.
     */
    internal fun onPaySucceeded() {
        ToastUtils.showSuccess("推广成功！")
        notifyCityObservers()
        dismiss()
    }

    // Lets the observer registered in this fragment's Koin scope know that publishing succeeded.
    private fun notifyCityObservers() =
        getKoin().getScopeOrNull(AdvertisementFragment::class.getFullName())
            ?.get<CityObserverLiveData<Unit>>()?.postValue(Unit)

    /**
     * Disposes compositeDisposable and cancels the fragment's coroutines. Pending pay calls then
     * end by rethrowing the cancellation instead of showing dialogs.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger.log("onDestroy")
        compositeDisposable.dispose()
        cancel()
    }


    /**
     * A province tap records it as lastChanged, fills the city list, closes this popup and opens
     * the city popup. When the province has cities, an entry for the whole province, with code
     * "pro:" plus the province code, comes first. For example, ("X","11") adds ("全省","pro:11"),
     * while an empty city list stays empty.
     */
    private val provinceList: RecyclerView by lazy {
        RecyclerView(requireActivity()).apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = provinceAdapter
            setBackgroundColor(color(android.R.color.white))
            provinceAdapter.setOnItemClickListener { adp, view, pos ->
                Logger.log("$view -> $pos : ${adp.data[pos]}")
                val area = adp.data.getOrNull(pos) as? Pair<String, String>
                    ?: return@setOnItemClickListener
                viewModel.lastChanged.value = area
                val ret = viewModel.getPairsForCode(area.second)
                cityAdapter.setList(if (ret.isNotEmpty()) listOf("全省" to "pro:" + area.second) + ret else ret)
                contentView.tv_selected_province.text = area.first
                provincePopup.dismiss()
                PopupWindowCompat.showAsDropDown(cityPopup, contentView.ll_select_city, 0, 0, 0)
                adp.notifyDataSetChanged()
            }
        }
    }

    /**
     * A city tap goes straight to the view model, and the popup stays open for more picks.
     */
    private val cityList: RecyclerView by lazy {
        RecyclerView(requireActivity()).apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = cityAdapter
            setBackgroundColor(color(android.R.color.white))
            cityAdapter.setOnItemClickListener { adp, view, pos ->
                Logger.log("$view -> $pos : ${adp.data[pos]}")
                val area = adp.data.getOrNull(pos) as? Pair<String, String>
                    ?: return@setOnItemClickListener
                // Toggles the tapped area in the selection; the popup stays open for more picks.
                viewModel.toggleSelection(area)
                adp.notifyDataSetChanged()
            }
        }
    }
    /**
     * Starts from the selection as it is when the popup is first built. Each tap adds or removes
     * the tapped area in selectedAreas by code, and only that row is redrawn.
     */
    private val allCityList: RecyclerView by lazy {
        RecyclerView(requireActivity()).apply {
            layoutManager = LinearLayoutManager(requireActivity())

            adapter = allCityAdapter
            allCityAdapter.setList(viewModel.selectedItemsLive.value ?: emptyList())
            setBackgroundColor(color(android.R.color.white))
            allCityAdapter.setOnItemClickListener { adp, view, pos ->
                Logger.log("$view -> $pos : ${adp.data[pos]}")
                // Toggle the tapped area in the pending selection.
                allCityAdapter.data.getOrNull(pos)?.let { data ->
                    selectedAreas.firstOrNull { it.second == data.second }
                        ?.let { item ->
                            selectedAreas.remove(item)
                        } ?: run {
                        selectedAreas.add(data)
                    }
                } ?: return@setOnItemClickListener
                adp.notifyItemChanged(pos)
            }
        }
    }

    /**
     * Province rows are highlighted by SelectedCityPredicate built on this fragment.
     */
    private val provinceAdapter by lazy {
        createAdapter(SelectedCityPredicate(this))
    }
    /**
     * City rows are highlighted when the shared view model reports their code as selected.
     */
    private val cityAdapter by lazy {
        createAdapter(viewModel::isSelected)
    }

    /**
     * Each row shows the area name and sets itemView.isSelected from the predicate on the code.
     * The predicate runs only on bind, so a change shows only after the adapter is notified.
     */
    private fun createAdapter(isSelected: (String) -> Boolean) = object :
        BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.layout_dorp_line_item) {
        override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
            holder.setText(R.id.tv_picked_area_item, item.first)
            holder.itemView.isSelected = isSelected(item.second)
        }
    }

    /**
     * Rows here are highlighted when they are pending in selectedAreas, not by the view model's
     * selection.
     */
    private val allCityAdapter by lazy {
        createAdapter { code ->
            selectedAreas.any { it.second == code }
        }
    }

    /**
     * The width is the anchor's measured width clamped to 10 through screen width, so an
     * unmeasured anchor (0) gives 10 px. A focusable popup that accepts outside touches closes on
     * a tap outside it.
     */
    private val allCityPopup: PopupWindow by lazy {
        PopupWindow(
            allCityList,
            contentView.ll_select_all_cities.measuredWidth.coerceIn(10, requireContext().screenWidth),
            resources.getDimensionPixelSize(R.dimen.material_150dp)
        ).apply {
            isFocusable = true
            isOutsideTouchable = true
            isTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Apply the pending selection once the popup closes.
            setOnDismissListener {
                // Each pending area is toggled in the view model, so one already selected gets
                // removed. If A is selected and A and B are pending, only B stays selected.
                if (selectedAreas.isNotEmpty()) {
                    selectedAreas.forEach {
                        viewModel.toggleSelection(it)
                    }
                    selectedAreas.clear()
                }
            }
        }
    }


    /**
     * No dismiss listener is set, because city taps already change the selection directly.
     */
    private val cityPopup: PopupWindow by lazy {
        PopupWindow(
            cityList,
            contentView.ll_select_city.measuredWidth.coerceIn(10, requireContext().screenWidth),
            resources.getDimensionPixelSize(R.dimen.material_150dp)
        ).apply {
            isFocusable = true
            isOutsideTouchable = true
            isTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private val provincePopup: PopupWindow by lazy {
        PopupWindow(
            provinceList,
            contentView.ll_select_province.measuredWidth.coerceIn(10, requireContext().screenWidth),
            resources.getDimensionPixelSize(R.dimen.material_150dp)
        ).apply {
            isFocusable = true
            isOutsideTouchable = true
            isTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Stores a single callback, replacing any earlier one, and returns this so calls can be
     * chained.
     */
    fun setOnDismissListener(block: (dlg: DialogInterface) -> Unit): DialogFragment {
        onDismissCallback = block
        return this
    }

    private var onDismissCallback: ((DialogInterface) -> Unit)? = null

    /**
     * The base dismissal runs first, then the stored callback, if any, receives the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke(dialog)
    }
}
