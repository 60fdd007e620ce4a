/*
 * Drives a province spinner and a multi-select city spinner inflated from one layout, and reports
 * the chosen region codes through resultListener as a map with "province" and "city" lists.
 * Construction inflates the view and loads the shared province list once into holderAddressBeen.
 * It then takes city events from addressManager, and each accepted event goes through
 * changeSelectCity into selectSubject, whose subscriber runs loadIndex. loadIndex fills both
 * spinners through populateProvinces, populateCities and updateSpinner, then selects the matching
 * entries and hands the root view to viewListener. User picks in either spinner rebuild
 * provinceNames and cityNames and call resultListener, and release disposes the subscriptions and
 * drops the view and context references.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.text.HtmlCompat
import com.velvonix.library.Logger
import com.velvonix.library.address.CityEvent
import com.velvonix.library.address.Province
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.runDelayed
import com.velvonix.rx.DisposableManager
import com.velvonix.rx.RxUtils
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.widget.ui.MultiSelectionSpinner
import com.velvonix.utils.addTo
import com.velvonix.utils.addressManager
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

/**
 * des 发送支付信息省市holder
 */
class PayAreaHolder constructor(context: Context, region: CityEvent? = null, var viewListener: ((View) -> Unit)? = null, var resultListener: ((ArrayMap<String, List<String>>) -> Unit)? = null) {


    /**
     * Held weakly so the holder does not keep the Context alive; every later use reads it through
     * get(), which returns null once release has cleared it.
     */
    private val contextRef: WeakReference<Context> by lazy { WeakReference(context) }

    private var provinceAdapter: ArrayAdapter<String>? = null
    private var cityAdapter: ArrayAdapter<String>? = null

    /**
     * Position of the province whose cities the city spinner lists; the city listener indexes
     * holderAddressBeen with it, so it must follow the province adapter's order.
     */
    private var selectedProvinceIndex = 0

    //城市有改变的值
    private var cityChanged: Boolean = false

    //是否是用户选择
    private var userSelecting: Boolean = false
    /**
     * Number of cities in the province last loaded by populateCities; the city listener compares
     * the selection size against it to detect an all-cities pick.
     */
    private var selectedProvinceCount: Int = 0
    /**
     * Size of the user's last city selection; zero makes both listeners report empty lists.
     */
    private var selectedCityCount: Int = 0


    /**
     * Index in holderAddressBeen of the province matching selectCity, found by populateProvinces
     * and used by loadIndex to fill and select the spinners.
     */
    private var cityIndex: Int = 0

    private var rootView: View? = null
    private var homeCityText: TextView? = null

    /**
     * Lazy lookups resolve against rootView on first use, which happens in init after inflation,
     * and keep that view afterwards.
     */
    private val provinceSpinner by lazy {
        rootView?.findViewById<Spinner?>(R.id.sp_payinfo_home_province)
    }
    private val citySpinner by lazy {
        rootView?.findViewById<MultiSelectionSpinner?>(R.id.sp_payinfo_home_city)
    }

    /**
     * These hold codes, not display names, and the same list objects are put into the maps passed
     * to resultListener, so a later clear also empties a map a caller kept.
     */
    private val provinceNames: ArrayList<String> = arrayListOf()
    private val cityNames: ArrayList<String> = arrayListOf()
    /**
     * Positions to check in the city spinner; populateCities sets it to a single index and the
     * province listener resets it to empty.
     */
    private var selectedCityIndices: Array<Int> = arrayOf()


    /**
     * Every assignment, even of an equal value, sets cityChanged; the initial value does not, so
     * cityChanged stays false until changeSelectCity runs once.
     */
    private var selectCity: CityEvent by Delegates.observable<CityEvent>(
            initialValue = region ?: defaultCity,
            onChange = { _, old, new ->

                cityChanged = true
                Logger.log("selectCity -> old :$old , new :$new , $selectCity")
            }
    )


    /**
     * Serialized so onNext calls from different threads reach the loadIndex subscriber one at a
     * time.
     */
    private val selectSubject: Subject<CityEvent> = PublishSubject.create<CityEvent>().toSerialized()

    private val disposables = DisposableManager()

    init {


       // A null context or a null inflation result ends in IllegalStateException, so a constructed
       // holder always has a root view.
       val view = contextRef.get()?.let { context ->

            rootView = inflateView(context, R.layout.view_payinfo_area_picker)

           rootView

        } ?: throw IllegalStateException("context is destroyed ")
        this.rootView = view

        homeCityText = view.findViewById(R.id.tv_payinfo_home_city)

        Logger.log("start init")

        // Bound before the address pipeline so the first changeSelectCity emission already reaches
        // loadIndex.
        bindSubscriptions()


        // The province list is fetched only while the shared companion list is empty; otherwise
        // the cached list is reused, and either way the stream then switches to
        // addressManager.cityEvents().
        val disposable =
                (if (holderAddressBeen.isEmpty()) {
                    addressManager.getAddressFlow().doOnNext {
                        Logger.log("set value :holderAddressBeen ")
                        holderAddressBeen = it
                    }
                } else {
                    Flowable.just(holderAddressBeen)
                }).flatMap { addressManager.cityEvents() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .map {
                            Logger.log("it  $it")
                            // The first event is taken as is; changeSelectCity then sets
                            // cityChanged, so every later event re-emits the current selectCity
                            // instead of the incoming one.
                            when {
                                cityChanged -> {
                                    changeSelectCity(selectCity)
                                }
                                else -> {
                                    it.apply { changeSelectCity(this) }
                                }
                            }
                        }
                        .subscribeWith(SimpleSubscriber())
        // Registered so release disposes it together with the subject subscription.
        disposable.addTo(disposables)
        //加载城市数据

        provinceSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {


            override fun onNothingSelected(parent: AdapterView<*>?) {


            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                userSelecting = true

                selectedProvinceIndex = position
                provinceNames.clear()

                // cityAdapter is assigned only after the first city load in updateSpinner, so
                // province picks before that leave the cities alone; afterwards the count and
                // checks are reset and the new province's cities are loaded.
                if (cityAdapter != null) {
                    selectedCityCount = 0
                    selectedCityIndices = arrayOf()
                    populateCities(holderAddressBeen[selectedProvinceIndex].cityArr)

                }

                when {
                    provinceNames.getOrNull(0)?.startsWith("110000") == true -> {

                        cityNames.clear()
                        provinceNames.clear()
                        provinceNames.addAll(provinceNames)
                    }
                    provinceNames.getOrNull(0)?.startsWith("120000") == true -> {

                        cityNames.clear()
                        provinceNames.clear()
                        provinceNames.addAll(provinceNames)
                    }
                    provinceNames.getOrNull(0)?.startsWith("310000") == true -> {

                        cityNames.clear()
                        provinceNames.clear()
                        provinceNames.addAll(provinceNames)
                    }
                    provinceNames.getOrNull(0)?.startsWith("500000") == true -> {

                        cityNames.clear()
                        provinceNames.clear()
                        provinceNames.addAll(provinceNames)
                    }
                    provinceNames.getOrNull(0)?.startsWith("820000") == true -> {
                        cityNames.clear()
                        provinceNames.clear()
                        provinceNames.addAll(provinceNames)
                    }
                    provinceNames.getOrNull(0)?.startsWith("810000") == true -> {

                        cityNames.clear()
                        provinceNames.clear()
                        provinceNames.addAll(provinceNames)
                    }

                }

                if (selectedCityIndices.isEmpty2() || selectedCityIndices.size < 1) {
                    provinceNames.clear()
                }

                // After a province change with cities loaded the count is zero, so both lists are
                // cleared and resultListener gets two empty lists until the user picks cities.
                if (selectedCityCount == 0) {
                    provinceNames.clear()
                    cityNames.clear()
                }
                Logger.log("load select :$provinceNames , $cityNames ")

                if (selectedCityCount >= 1) {

                    resultListener?.invoke(ArrayMap<String, List<String>>().apply {
                        this["province"] = provinceNames
                        this["city"] = cityNames
                    })

                } else {
                    resultListener?.invoke(ArrayMap<String, List<String>>().apply {
                        this["province"] = emptyList()
                        this["city"] = emptyList()
                    })

                }

            }

        }



        citySpinner?.setOnSelectResult(object : MultiSelectionSpinner.SelectResultListener {

            // The list holds positions in the city spinner's items, which come from the same
            // cityArr that populateCities read, so each position maps straight to a city code.
            override fun onResult(list: List<Int>?) {
                selectedCityCount = list?.size ?: 0
                userSelecting = true
                val p = HtmlCompat.fromHtml("您已经选择了<font color='#C73A1E'><u>${list?.size ?: 0}</u></font>个城市(城市可多选)", HtmlCompat.FROM_HTML_MODE_LEGACY)

                homeCityText?.setText(p)

                provinceNames.clear()
                cityNames.clear()


                // Worked case: for a province with 5 cities, choosing all 5 stores only the
                // province code, while choosing 2 stores the two city codes.
                if (selectedProvinceCount == (list?.size ?: 0)) {
                    provinceNames.add(holderAddressBeen[selectedProvinceIndex].code ?: "")
                } else {

                    list?.forEach { int ->
                        cityNames.add(holderAddressBeen[selectedProvinceIndex].cityArr[int].code
                                ?: "")
                    }
                }


                when {
                    // When the stored province code starts with one of these fixed prefixes, the
                    // whole-province pick is reported as the individual city codes instead, with
                    // provinceNames left empty.
                    provinceNames.getOrNull(0)?.startsWith("110000") == true -> {

                        cityNames.clear()
                        provinceNames.clear()
                        list?.forEach { int ->
                            cityNames.add(holderAddressBeen[selectedProvinceIndex].cityArr[int].code
                                    ?: "")
                        }
                    }
                    provinceNames.getOrNull(0)?.startsWith("120000") == true -> {


                        cityNames.clear()
                        provinceNames.clear()
                        list?.forEach { int ->
                            cityNames.add(holderAddressBeen[selectedProvinceIndex].cityArr[int].code
                                    ?: "")
                        }
                    }
                    provinceNames.getOrNull(0)?.startsWith("310000") == true -> {


                        cityNames.clear()
                        provinceNames.clear()
                        list?.forEach { int ->
                            cityNames.add(holderAddressBeen[selectedProvinceIndex].cityArr[int].code
                                    ?: "")
                        }
                    }
                    provinceNames.getOrNull(0)?.startsWith("500000") == true -> {


                        cityNames.clear()
                        provinceNames.clear()
                        list?.forEach { int ->
                            cityNames.add(holderAddressBeen[selectedProvinceIndex].cityArr[int].code
                                    ?: "")
                        }
                    }
                    provinceNames.getOrNull(0)?.startsWith("820000") == true -> {
                        cityNames.clear()
                        provinceNames.clear()
                        list?.forEach { int ->
                            cityNames.add(holderAddressBeen[selectedProvinceIndex].cityArr[int].code
                                    ?: "")
                        }
                    }
                    provinceNames.getOrNull(0)?.startsWith("810000") == true -> {


                        cityNames.clear()
                        provinceNames.clear()
                        list?.forEach { int ->
                            cityNames.add(holderAddressBeen[selectedProvinceIndex].cityArr[int].code
                                    ?: "")
                        }
                    }

                }
                // A null or empty list gives a count of zero, which overrides everything above and
                // reports empty lists.
                if (selectedCityCount == 0) {
                    provinceNames.clear()
                    cityNames.clear()
                }

                Logger.log("load select :$provinceNames , $cityNames ")
                if (selectedCityCount >= 1) {

                    resultListener?.invoke(ArrayMap<String, List<String>>().apply {
                        this["province"] = provinceNames
                        this["city"] = cityNames
                    })

                } else {
                    resultListener?.invoke(ArrayMap<String, List<String>>().apply {
                        this["province"] = emptyList()
                        this["city"] = emptyList()
                    })

                }

            }
        })


    }

    /**
     * Each emission runs loadIndex; under takeUntil, the item that finds the activity destroyed or
     * the context gone is still delivered before the stream completes.
     */
    private fun bindSubscriptions() {

        val disposable = selectSubject
                .doOnError {
                    // An error binds a fresh subscription to the same subject before the error
                    // handler below logs it.
                    bindSubscriptions()
                }//重新订阅
                .takeUntil {
                    contextRef.get()?.let { context ->
                        RxUtils.isActivityDestroyed(context)
                    } ?: true

                }

                .subscribe({
                    loadIndex()
                },
                        { Logger.logError("it$it") }
                )
        disposable.addTo(disposables)
    }

    /**
     * Falls back to a blank View built from the context, which may itself be null, once the root
     * view was released.
     */
    private fun getRootView(): View {
        return this.rootView ?: View(contextRef.get())
    }


    /**
     * 加载选中索引
     */
    private fun loadIndex() {
        Logger.log("load index :$selectCity")


        // The block below runs on the calling thread, the main thread, while holding the lock.
        synchronized(selectCity) {

            run {
                try {

                    // 省、市、区编码均为 "-100"（区编码为空也算）时不加载
                    if (selectCity.provinceCode != "-100" || selectCity.cityCode != "-100" || (selectCity.areaCode ?: "-100") != "-100") {

                        // Order matters: populateProvinces sets cityIndex, which chooses the
                        // province whose cities are loaded next.
                        populateProvinces()
                        // An empty shared province list makes this index throw; the catch below
                        // logs it and the spinners stay unfilled.
                        populateCities(holderAddressBeen[cityIndex].cityArr)
                        // Deferred like updateSpinner's work; the selection and the viewListener
                        // call are skipped if either adapter is still null when this runs.
                        runDelayed {

                            Logger.log("load index :$selectedProvinceIndex  ")
                            Logger.log("load index :${selectCity.province} , ${selectCity.city} , ${selectCity.area}")
                            if (provinceAdapter != null && cityAdapter != null) {

                                provinceSpinner?.setSelection(cityIndex)
                                citySpinner?.setSelectCity(selectedCityIndices)
                                viewListener?.invoke(getRootView())
                            }
                        }

                    }

                } catch (e: Exception) {
                    Logger.logException("load $selectCity  exception: $e")
                }
            }
        }
    }

    /**
     * The assignment marks cityChanged through the delegate, and the emission drives loadIndex
     * through the subscription from bindSubscriptions.
     */
    private fun changeSelectCity(region: CityEvent) {
        Logger.log("set setSelect $region")
        selectCity = region
        selectSubject.onNext(selectCity)
    }

    private fun populateCities(list: List<Province.City>) {

        cityNames.clear()
        // Display names go into arr for the spinner while cityNames gets the codes at the same
        // positions.
        val arr = arrayOfNulls<String>(list.size)
        for ((index, city) in list.withIndex()) {
            arr[index] = city.name
            cityNames.add(city.code ?: "")

            if (selectCity.provinceCode != null

                    && selectCity.cityCode != null) {
                // Prefix match where the last match wins, and with no match selectedCityIndices
                // keeps its previous value; for example cityCode "0202" against city codes "0201",
                // "0202" gives arrayOf(1).
                if (city.code?.startsWith(selectCity.cityCode ?: "") ?: false) {
                    selectedCityIndices = arrayOf(index)
                }
            }
        }
        selectedProvinceCount = arr.size
        updateSpinner(arr, 1)


    }

    private fun populateProvinces() {
        val arr = arrayOfNulls<String>(holderAddressBeen.size)
        provinceNames.clear()
        // Reset so provinceNames ends up with only the first province's code, added by the index
        // check below.
        selectedProvinceIndex = 0
        for ((index, province) in holderAddressBeen.withIndex()) {
            arr[index] = province.name

            if (selectCity.provinceCode != null


            ) {
                // Same rule as for cities: the last province whose code starts with provinceCode
                // wins, and without a match cityIndex keeps its earlier value, initially 0.
                if (province.code?.startsWith(selectCity.provinceCode ?: "") ?: false) {
                    cityIndex = index
                }
            }
            if (index == selectedProvinceIndex) {
                provinceNames.add(province.code ?: "")
            }

        }
        updateSpinner(arr, 0)
    }

    /**
     * type 0 builds the province adapter and type 1 loads the city spinner. Any other value only
     * updates the count text. The text shows the number of selected cities.
     */
    private fun updateSpinner(arr: Array<String?>, type: Int) {
        // All spinner work runs through runDelayed; the count text is taken from
        // selectedCityIndices, not from the user's last pick.
        runDelayed {

            val p = HtmlCompat.fromHtml("您已经选择了<font color='#C73A1E'><u>${selectedCityIndices.size}</u></font>个城市(城市可多选)", HtmlCompat.FROM_HTML_MODE_LEGACY)

            homeCityText?.setText(p)

            Logger.log("stepUpNumberPick  ,${arr.size} \r\n  ${arr.toList()} ")

            try {
                if (type == 0) {

                    // If the context was released the !! throws, and the catch below only prints
                    // the trace, leaving the spinner unchanged.
                    provinceAdapter = ArrayAdapter<String>(contextRef.get()!!, R.layout.simple_spinner_item_old, R.id.text1)
                    provinceAdapter?.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    provinceAdapter?.clear()
                    provinceAdapter?.addAll(arr.toList())

                    provinceSpinner?.setAdapter(provinceAdapter)
                } else if (type == 1) {

                    val list = arr.toList()

                    citySpinner?.setItems(list)

                    citySpinner?.setSelectCity(selectedCityIndices)
                    // Created after the items are set; the province listener treats a non-null
                    // cityAdapter as the sign that cities have been loaded.
                    cityAdapter = ArrayAdapter<String>(contextRef.get()!!, R.layout.simple_spinner_item_old, R.id.text1)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * After this contextRef is empty, so any later updateSpinner run throws at the !! check and is
     * caught there.
     */
    fun release() {
        homeCityText = null
        citySpinner?.release()
        provinceAdapter = null
        cityAdapter = null
        provinceNames.clear()
        cityNames.clear()
        rootView = null


        disposables.clear()
        disposables.destroy()
        viewListener = null
        contextRef.clear()
        rootView = null
    }

    fun logStart() {
        Logger.log("开始加载")
    }

    companion object {

        /**
         * Shared by every instance and filled by the first holder that finds it empty; spinner
         * positions index straight into it.
         */
        @JvmStatic
        var holderAddressBeen: List<Province> = arrayListOf()

        /**
         * Initial selection whenever the constructor gets no region.
         */
        val defaultCity: CityEvent by lazy {
            CityEvent().apply {
                province = "江苏省"
                provinceCode = "320000"
                city = "无锡市"
                cityCode = "320200"
                area = "滨湖区"
                areaCode = "320211"
                latitude = "31.561253"
                longitude = "120.264097"
            }
        }

    }


}
