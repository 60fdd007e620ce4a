/*
 * Lets a user pick a promotion duration and a set of cities for the item named in the launch
 * extras, shows the quoted price, and pays through one of three channels. Three lazily built
 * popups share the activity's state: a province tap posts to PayInfoViewModel.selectedItem, whose
 * observer fills the city list, and city taps go to the view model's toggleItem. The all-cities
 * popup holds its taps in selectedCities until it closes. Every displayList change and every
 * duration change calls calcPrice, and the quote's result fills the price text. The pay button
 * builds an AdvertArg from the same cities and payType, and pay results arriving through
 * PayOrderViewModel open dialogs; the success dialog finishes the activity.
 */
package com.velvonix.mvvm.advertise

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.PopupWindow
import android.widget.RadioButton
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.velvonix.common.MvpActivity
import com.velvonix.lib.router.Router
import com.app.library.arch.EventBus
import com.velvonix.library.arch.livedata.UnitLiveData
import com.velvonix.library.exts.getColorCompat
import com.velvonix.library.logDebug
import com.velvonix.library.pay.AdvertArg
import com.velvonix.library.pay.PayChannel
import com.velvonix.library.pay.PayOrderViewModel
import com.velvonix.library.pay.PayParams
import com.velvonix.library.pay.PayResult
import com.velvonix.library.pay.PrePayResult
import com.velvonix.library.pay.Relate
import com.velvonix.library.showErrorToast
import com.velvonix.library.ToastUtils.showToast
import com.app.mvp.presenter.PromotionPresenter
import com.velvonix.mvp_new.bean.PayToPushBean
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.addTo
import com.velvonix.utils.getAddressManager
import com.velvonix.utils.toolbarConfig
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonPrimitive
import com.velvonix.library.pay.PayParams2
import com.velvonix.library.pay.presentMoney2
import com.velvonix.library.pay.totalValuation2
import io.reactivex.Flowable
import app.mvp.contract.PayInfoContract
import event.PayEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_pay_info.*
import kotlinx.android.synthetic.main.activity_pay_info.view.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

/**
 * Uses PromotionPresenter; several View2 callbacks below throw, so only showAmount and
 * showPayToPush accept presenter calls without an exception.
 */
class PayInfoActivity : MvpActivity<PayInfoContract.Presenter<PayInfoContract.View2>, PayInfoContract.View2>(), PayInfoContract.View2 {
    override fun createPresenter(): PayInfoContract.Presenter<PayInfoContract.View2> {
        return PromotionPresenter()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: String, dataType: DataType, isPlant: Boolean) {
            val bundle = Bundle()
            bundle.putSerializable("dataType", dataType)
            bundle.putString("id", id)
            bundle.putBoolean("isPlant", isPlant)
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setClass(context, PayInfoActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Duration choice from 1 to 4, matching the four radio buttons; each unit counts as seven, so
     * payType 2 sends "14" as the duration.
     */
    private var payType = 1

    /**
     * Color for highlighted list entries and the checked radio button, with one value for the
     * plant variant and another otherwise.
     */
    internal fun getSelectedTextColor(): Int {
        return if (isPlant) Color.parseColor("#367bb9")
        else Color.parseColor("#c6391d")
    }

    /**
     * Same order as payType, so index payType - 1 is the button to highlight.
     */
    val radioButtons: List<RadioButton> by lazy {
        listOf(
                findViewById(R.id.rb_pay_info_one),
                findViewById(R.id.rb_pay_info_two),
                findViewById(R.id.rb_pay_info_three),
                findViewById(R.id.rb_pay_info_four))
    }

    /**
     * Missing extras fall back to "0" for the id, false for isPlant and FactorySellDataType for
     * the data type, so the screen still builds when opened without start.
     */
    private val idValue: String by lazy {
        intent?.extras?.getString("id") ?: "0"
    }
    private val isPlant: Boolean by lazy {
        intent?.extras?.getBoolean("isPlant", false) ?: false
    }
    private val dataType: DataType by lazy {
        intent?.extras?.getSerializable("dataType") as? DataType ?: FactorySellDataType
    }
    internal val viewModel: PayInfoViewModel by viewModel()
    internal val payViewModel: PayOrderViewModel by viewModel()

    /**
     * A tap in this province list makes that province current, closes the list and opens the city
     * popup straight away.
     */
    private val contentViewProvince: RecyclerView by lazy {
        RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = provinceAdapterProvider
            setBackgroundColor(getColorCompat(R.color.white))
            provinceAdapterProvider.setOnItemClickListener { adapter, view, position ->
                logDebug("$view -> $position : ${adapter.data[position]}")
                // The adapter data is read as untyped here, so the safe cast turns a bad position
                // or type into a click with no effect.
                @Suppress("UNCHECKED_CAST")
                val province = adapter.data.getOrNull(position) as? Pair<String, String>
                        ?: return@setOnItemClickListener
                // postValue delivers later on the main thread, so the selectedItem observer
                // refills the city adapter only after this handler returns; until then the opened
                // city popup can still show the previous province.
                viewModel.selectedItem.postValue(province)
                provincePopup.dismiss()
                PopupWindowCompat.showAsDropDown(cityPopup,
                        ll_pay_info_container.ll_select_city,
                        0,
                        0,
                        0)
                adapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * City list for the current province; a tap goes to viewModel.toggleItem, and the row color
     * follows viewModel.containsCode.
     */
    private val contentViewCity: RecyclerView by lazy {
        RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cityAdapterProvider
            setBackgroundColor(getColorCompat(R.color.white))
            cityAdapterProvider.setOnItemClickListener { adapter, view, position ->
                logDebug("$view -> $position : ${adapter.data[position]}")
                val city = cityAdapterProvider.data.getOrNull(position)
                        ?: return@setOnItemClickListener
                viewModel.toggleItem(city)
                ll_pay_info_container.tv_selected_city.text = city.first
                adapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Lists the cities already in displayList; taps are held in selectedCities rather than
     * reaching the view model at once.
     */
    private val contentViewAllCity: RecyclerView by lazy {
        RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = allCityAdapterProvider
            // Seeded once, when first built; later changes arrive through the displayList observer
            // in initViews.
            allCityAdapterProvider.setList(viewModel.displayList.value ?: emptyList())
            setBackgroundColor(getColorCompat(R.color.white))
            allCityAdapterProvider.setOnItemClickListener { adapter, view, position ->
                logDebug("$view -> $position : ${adapter.data[position]}")
                val city = allCityAdapterProvider.data.getOrNull(position)
                        ?: return@setOnItemClickListener
                // Entries match by code only, so a second tap on the same code removes the held
                // entry and cancels that toggle.
                val matchCity = selectedCities.firstOrNull { it.second == city.second }
                if (matchCity == null) {
                    selectedCities.add(city)
                } else {
                    selectedCities.remove(matchCity)
                }
                // Only the tapped row is redrawn, since only its color can change.
                adapter.notifyItemChanged(position)
            }
        }
    }
    /**
     * The three adapters differ only in which codes count as selected, which decides the row color
     * in createAdapter.
     */
    private val cityAdapterProvider by lazy {
        createAdapter(viewModel::containsCode)
    }
    private val allCityAdapterProvider by lazy {
        // A row is highlighted while it is not held, so a city tapped in the all-cities popup
        // loses its color until the tap is undone or the popup closes.
        createAdapter { code -> selectedCities.none { it.second == code } }
    }
    private val provinceAdapterProvider by lazy {
        // Only the current province is highlighted, compared by code.
        createAdapter { code -> viewModel.selectedItem.value?.second == code }
    }

    // Cities picked in the "all cities" popup; applied to the view model when it is dismissed.
    val selectedCities: MutableList<Pair<String, String>> = mutableListOf()

    /**
     * Built on first use, so the width is read from the anchor at that moment; coerceIn keeps it
     * between 10 and the screen width, so a measured 0 becomes 10.
     */
    private val provincePopup: PopupWindow by lazy {
        PopupWindow(contentViewProvince,
                ll_pay_info_container.ll_select_province.measuredWidth.coerceIn(10, ScreenUtils.getScreenWidth()),
                resources.getDimensionPixelSize(R.dimen.material_150dp)).apply {
            // Focusable and outside-touchable with a background drawable, so a tap outside closes
            // the popup.
            isFocusable = true
            isOutsideTouchable = true
            isTouchable = true
            setBackgroundDrawable(BitmapDrawable())
        }
    }

    private val cityPopup: PopupWindow by lazy {
        PopupWindow(contentViewCity,
                ll_pay_info_container.ll_select_city.measuredWidth.coerceIn(10, ScreenUtils.getScreenWidth()),
                resources.getDimensionPixelSize(R.dimen.material_150dp)).apply {
            isFocusable = true
            isOutsideTouchable = true
            isTouchable = true
            setBackgroundDrawable(BitmapDrawable())
        }
    }
    /**
     * Unlike the other two popups, this one applies the held taps when it is dismissed.
     */
    private val allCityPopup: PopupWindow by lazy {
        PopupWindow(contentViewAllCity,
                ll_pay_info_container.ll_select_all_cities.measuredWidth.coerceIn(10, ScreenUtils.getScreenWidth()),
                resources.getDimensionPixelSize(R.dimen.material_150dp)).apply {
            isFocusable = true
            isOutsideTouchable = true
            isTouchable = true
            setBackgroundDrawable(BitmapDrawable())
            setOnDismissListener {
                if (selectedCities.isNotEmpty()) {
                    // Each held pair is toggled once in the view model and the list is then
                    // cleared, so reopening the popup starts with nothing held.
                    selectedCities.forEach { viewModel.toggleItem(it) }
                    selectedCities.clear()
                }
            }
        }
    }

    override val layoutId: Int = R.layout.activity_pay_info

    /**
     * Success and Cancel get their own dialogs; any other result shows the error dialog.
     */
    private val payResultHandler: (PayResult) -> Unit = { result ->
        when (result) {
            PayResult.Success -> showSuccessDialog()
            PayResult.Cancel -> showCancelDialog()
            else -> showErrorDialog()
        }
    }

    override fun setupWindow() {
    }

    /**
     * Builds a parameter map with a fixed "way" of "3", the channel's code and the advert
     * argument; every value must be Serializable.
     */
    internal fun buildPayParams(payChannel: PayChannel, advertArg: AdvertArg): ArrayMap<String, Serializable> {
        return arrayMapOf("way" to "3", "channel" to payChannel.channel, "advert_arg" to advertArg)
    }

    private fun initViews() {
        setToolBar(R.id.main_toolbar, toolbarConfig())
        // Checked before the group's listener is installed below, so this does not trigger
        // calcPrice; its color is therefore set by hand in both branches.
        rb_pay_info_one.isChecked = true
        if (isPlant) {
            rb_pay_info_one.setTextColor(getSelectedTextColor())
            radioButtons.forEach { it.setBackgroundResource(R.drawable.pay_info_selector_plant) }
            // The same drawable is first shown as a thumbnail at 0.2 size, then cross-faded to the
            // full image.
            Glide.with(this)
                .load(R.drawable.home_sample_plant)
                .thumbnail(Glide.with(this).asDrawable().load(R.drawable.home_sample_plant).sizeMultiplier(0.2f))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iv_payinfo_sanple)
        } else {
            rb_pay_info_one.setTextColor(getSelectedTextColor())
            radioButtons.forEach { it.setBackgroundResource(R.drawable.pay_info_selector) }
            Glide.with(this)
                .load(R.drawable.home_sample)
                .thumbnail(Glide.with(this).asDrawable().load(R.drawable.home_sample).sizeMultiplier(0.2f))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iv_payinfo_sanple)
        }
        val constraintContainer = ll_pay_info_container
        constraintContainer.tv_all_cities_clear.setTextColor(getSelectedTextColor())
        // Each selector box gets a 1-pixel gray border.
        constraintContainer.ll_select_province.background = GradientDrawable().apply {
            setStroke(1, Color.parseColor("#cccccc"))
        }
        constraintContainer.ll_select_city.background = GradientDrawable().apply {
            setStroke(1, Color.parseColor("#cccccc"))
        }
        constraintContainer.ll_select_all_cities.background = GradientDrawable().apply {
            setStroke(1, Color.parseColor("#cccccc"))
        }
        // This popup can open before any address has loaded; it then lists whatever displayList
        // held when it was built.
        constraintContainer.ll_select_all_cities.setOnClickListener {
            val popup = allCityPopup
            PopupWindowCompat.showAsDropDown(popup,
                    constraintContainer.ll_select_all_cities,
                    0,
                    0,
                    0)
        }
        constraintContainer.tv_all_cities_clear.setOnClickListener {
            viewModel.clearAll()
        }
        // The province and city click listeners are installed only once an address list arrives,
        // so those popups cannot open before then; each later emission reinstalls them and refills
        // the province list.
        viewModel.addressList
                .observe(this@PayInfoActivity, Observer { list ->
                    list?.let {
                        constraintContainer.ll_select_province.setOnClickListener {
                            // Opening the province list resets the city label to the placeholder,
                            // since the new province will bring a new city list.
                            constraintContainer.tv_selected_city.text = "可多选"
                            PopupWindowCompat.showAsDropDown(provincePopup,
                                    constraintContainer.ll_select_province,
                                    0,
                                    0,
                                    0)
                        }
                        provinceAdapterProvider.setList(viewModel.getAddressPairs())
                        constraintContainer.ll_select_city.setOnClickListener { view ->
                            val popup = cityPopup
                            PopupWindowCompat.showAsDropDown(popup,
                                    constraintContainer.ll_select_city,
                                    0,
                                    0,
                                    0)
                        }
                    }
                })
        // A new province refills the city list: for a province coded "11", the first row is the
        // whole-province entry coded "pro:11", followed by its cities.
        viewModel.selectedItem.observe(this@PayInfoActivity, Observer { province ->
            province?.let {
                viewModel.findPairsByCode(province.second).let { cities ->
                    val all = cities.toMutableList()
                    if (all.isNotEmpty()) {
                        // An empty city list gets no whole-province entry, so the adapter ends up
                        // empty.
                        all.add(0, "全省" to "pro:${province.second}")
                    }
                    cityAdapterProvider.setList(all)
                }
                ll_pay_info_container.tv_selected_province.text = province.first
            }
        })
        // Every change to the chosen cities redraws both city lists, asks for a new quote and
        // rewrites the summary label.
        viewModel.displayList
                .observe(this@PayInfoActivity, Observer {
                    logDebug("select allCities $it")
                    cityAdapterProvider.notifyDataSetChanged()
                    allCityAdapterProvider.notifyDataSetChanged()
                    it?.let { entries ->
                        calcPrice()
                        if (entries.isEmpty()) {
                            allCityAdapterProvider.setList(entries)
                            constraintContainer.tv_selected_all_cities.text = "可多选"
                        } else {
                            allCityAdapterProvider.setList(it)
                            // Names are joined with the default ", " separator, so cities "A" and
                            // "B" show as "A, B".
                            constraintContainer.tv_selected_all_cities.text = entries.joinToString { entry ->
                                entry.first
                            }
                        }
                    }
                })
        // Starts the address load whose result reaches the addressList observer above.
        viewModel.loadAddresses()

        // City events are handled on the main thread: the province becomes current and the area is
        // added, with a null area name or code turned into an empty string; the subscription ends
        // with compositeDisposable.
        getAddressManager().getCityEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.selectedItem.postValue(it.province to it.provinceCode)
                    viewModel.addEntry(it.area.orEmpty() to it.areaCode.orEmpty())
                }.addTo(compositeDisposable)
        // Checks run in order: at least one city, then a price from payViewModel.currentPrice;
        // either failure shows a toast and nothing is paid.
        bt_pay_info_pay.setOnClickListener {
            val citiesList = viewModel.displayList.value ?: emptyList()
            if (citiesList.isEmpty()) {
                showToast("请至少选择一个城市！")
                return@setOnClickListener
            }
            val money = payViewModel.currentPrice()
            if (money == null) {
                showErrorToast("无法获取支付金额,稍后再试！")
            } else {
                logDebug("pay for $money")
                val payChannel = pfl_pay_from.selectPayType

                // The order is built from the same inputs as the quote: city codes and payType
                // times seven, so the fourth button sends "28".
                val region = citiesList.mapNotNull { it.second }
                val duration = (payType * 7).toString()
                val relate = listOf(
                    Relate(if (dataType is GovernmentListType) 6 else 8, idValue))
                val payArg = AdvertArg(region, duration, relate)
                // A channel other than these three reaches the empty branch, so the tap does
                // nothing.
                when (payChannel) {
                    // Each channel places its order and reports a failure in a dialog.
                    PayChannel.Balance -> launch {
                        payBalance(this@PayInfoActivity, payArg)
                    }
                    PayChannel.AliPay -> launch {
                        payAliPay(this@PayInfoActivity, payArg)
                    }
                    PayChannel.WeChatPay -> launch {
                        payWeChat(this@PayInfoActivity, payArg)
                    }
                    else -> {
                    }
                }
            }
        }
        // An unknown checked id leaves payType and the price unchanged, but the button colors are
        // still redrawn.
        rg_pay_info.setOnCheckedChangeListener { group, checkedId ->

            when (checkedId) {
                R.id.rb_pay_info_one -> {
                    payType = 1
                    calcPrice()
                }
                R.id.rb_pay_info_two -> {
                    payType = 2
                    calcPrice()

                }
                R.id.rb_pay_info_three -> {
                    payType = 3
                    calcPrice()

                }
                R.id.rb_pay_info_four -> {
                    payType = 4
                    calcPrice()
                }
                else -> {
                    // do nothing~
                }
            }
            // The range runs one past the last index; getOrNull returns null there and the loop
            // continues, so only the four buttons are touched.
            for (i in 0..radioButtons.size) {
                val view = radioButtons.getOrNull(i) ?: continue
                if (i == payType - 1) {
                    view.setTextColor(getSelectedTextColor())
                } else {
                    view.setTextColor(resources.getColor(R.color.gray_black))
                }
            }
        }
        // The balance widget gets the first and third values of each price validity update.
        payViewModel.priceValidity.observe(this, Observer {
            it?.let { info ->
                pfl_pay_from.setBalance(info.first, info.third)
            }
        })
        // Only a successful quote updates the price text; a failure leaves the previous text in
        // place.
        payViewModel.priceQueryResult.observe(this, Observer {
            it?.getOrNull()?.let { detail ->
                tv_pay_info_money.text = detail.totalValuation2.presentMoney2
            }
        })
        // Navigation events and pay status updates both go to payResultHandler, so either one
        // opens a result dialog.
        payViewModel.navigationEvent.observe(this, Observer {
            it?.apply { payResultHandler(it.result) }
        })
        payViewModel.payStatus.observe(this, Observer {
            it?.apply { payResultHandler(it.result) }
        })
    }

    /**
     * Holds the latest quote coroutine so that a newer request can cancel it while it is still
     * running.
     */
    private var calcPriceJob: Job? = null

    fun calcPrice() {
        // Because the old job is cancelled first, quick changes such as two radio taps in a row
        // leave only the last query running; a job that has already finished is unaffected.
        calcPriceJob?.cancel()
        // The query posts its state to LiveData, so it runs on the main dispatcher.
        calcPriceJob = launch {

            // The cities are read when the job runs, not when calcPrice was called.
            val areaCount = viewModel.displayList.value ?: emptyList()
            payViewModel.queryPriceByRequest(
                PayParams(
                    advert_arg = AdvertArg(
                        areaCount.mapNotNull { it.second },
                        (payType * 7).toString(),
                        listOf(
                            Relate(dataType.code(), idValue))
                    )
                )
            )
        }
    }

    private fun showCancelDialog() {
        MaterialDialog.Builder(this)
            .content("用户已取消支付~")
            .positiveText("知道了")
            .show()
    }

    internal fun showErrorDialog() {
        MaterialDialog.Builder(this)
            .content("支付出现错误,请稍后再试！")
            .positiveText("知道了")
            .show()
    }

    /**
     * The listener fires on any dismissal, by the button or otherwise, and records the payment
     * before finishing the activity.
     */
    internal fun showSuccessDialog() {
        MaterialDialog.Builder(this)
            .content("推广成功！")
            .positiveText("知道了")
            .dismissListener {
                recordPaySuccess()
                finish()
            }
            .show()

    }

    /**
     * Posts a PayEvent on the EventBus, then signals the UnitLiveData in the Koin pay scope; when
     * that scope or definition is missing, only the event is posted.
     */
    fun recordPaySuccess() {
        EventBus.post(PayEvent("支付成功"))
        getKoin().getScopeOrNull(Router.Scope.Pay())
            ?.getOrNull<UnitLiveData>()
            ?.postValue(Unit)
    }

    /**
     * error throws IllegalStateException, so a presenter call to this method, or to the other
     * three that do the same, crashes the screen.
     */
    override fun showPayResult(result: JsonPrimitive) {
        error("do not call this")
    }

    override fun observePayParams(): Flowable<ArrayMap<String, Any>> {
        error("do not call this")
    }

    override fun observeExtraParams(): Flowable<ArrayMap<String, Any>> {
        error("do not call this")
    }

    /**
     * Shows the raw Double text, so 12.5 appears as "12.5", with no currency formatting.
     */
    override fun showAmount(amount: Double) {
        tv_pay_info_money.text = amount.toString()
    }

    /**
     * initViews runs right after super.onCreate; it registers every observer and click listener,
     * so it must finish before the user acts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun showPayInfo(payParams: PayParams2) {
        error("do not call this")
    }

    /**
     * Push details from the presenter are ignored.
     */
    override fun showPayToPush(payToPush: PayToPushBean) {
    }

    /**
     * Each call gets its own backing list, so the three adapters never share data.
     */
    fun createAdapter(predictIsCheck: (String) -> Boolean): BaseQuickAdapter<Pair<String, String>, BaseViewHolder> {
        val data = ArrayList<Pair<String, String>>()
        return object : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.item_drop_class_select, data) {

            override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
                // Each row shows the name, and its color comes from testing the code against the
                // predicate; the row keeps that color until the adapter redraws it after a
                // selection change.
                holder.setText(R.id.tv_drop_item_p, item.first)
                    .setTextColor(R.id.tv_drop_item_p,
                        if (predictIsCheck(item.second))
                            getSelectedTextColor()
                        else
                            getColorCompat(R.color.gray_black))
            }
        }
    }
}
