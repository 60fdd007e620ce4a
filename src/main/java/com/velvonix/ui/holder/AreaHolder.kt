/*
 * Builds a dialog of three linked NumberPickers for choosing a province, city and area from the
 * province list kept in the companion object, and passes the confirmed choice to a callback.
 * During construction, the init block loads that list when it is empty and subscribes to
 * repository city events. Each event goes through applySelection, which emits on selectSubject;
 * the subscription from bind turns every emission into loadIndex, which fills the pickers and
 * scrolls them to matching entries. Picker listeners keep the three indices in step and reset
 * lower levels when a higher one changes. Picker tags hold the wanted visibility until showPicker
 * applies it, and reset tears down the dialog, subscriptions and callback.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.NumberPicker
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.library.address.AddressCompact
import com.velvonix.library.address.CityEvent
import com.velvonix.library.address.Province
import com.velvonix.library.address.findByAreaCode
import com.velvonix.library.address.findByCityCode
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.runDelayed
import com.velvonix.library.Logger
import com.velvonix.rx.DisposableManager
import com.velvonix.rx.RxUtils
import com.velvonix.utils.addTo
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subscribers.DisposableSubscriber
import java.lang.ref.WeakReference
import kotlin.properties.Delegates
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AreaHolder(
    context: Context,
    initialCity: CityEvent? = null,
    private val areaOnly: Boolean = true,
    private var callback: ((CityEvent) -> Unit)? = null
) : KoinComponent {

    /**
     * root and pickerDialog read this during construction and throw if it is already empty; once
     * reset clears it, the filter in bind lets events through because a missing context yields
     * true.
     */
    private val contextRef by lazy { WeakReference(context) }
    private val cityRepository: AddressCompact by inject()

    /**
     * These are positions in cities, in that province's cityArr and in that city's areaArr.
     * loadIndex and the picker listeners write them, and onPositive reads them.
     */
    private var provinceIndex = 0
    private var cityIndex = 0
    private var areaIndex = 0
    /**
     * This is the value last handed to the callback. It is null until the first confirm and after
     * reset.
     */
    private var selection: CityEvent? = null
    /**
     * Any assignment to selectCity sets this, but writes to its fields do not. Because
     * applySelection itself assigns selectCity, handling the first repository event in init
     * already sets it.
     */
    private var changed = false
    private val root: View = contextRef.get()?.inflateView(R.layout.view_city_picker)
        ?: error("context is destroyed ")
    private val provinceNP: NumberPicker = root.findViewById(R.id.np_province)
    private val cityNP: NumberPicker = root.findViewById(R.id.np_city)
    private val areaNP: NumberPicker = root.findViewById(R.id.np_area)
    private val tipsTV: TextView = root.findViewById(R.id.tv_area_holder_tips)
    private val otherSelectTV: TextView = root.findViewById(R.id.tv_area_other_select)
    private val otherDeleteIB: ImageButton = root.findViewById(R.id.ib_area_other_delete)

    /**
     * This starts as initialCity, or the repository default when that is null.
     */
    private var selectCity: CityEvent by Delegates.observable(
        initialCity ?: cityRepository.defaultCity
    ) { _, _, _ ->
        changed = true
    }
    /**
     * The subject is serialized so that onNext calls from different threads reach subscribers one
     * at a time.
     */
    private val selectSubject = PublishSubject.create<CityEvent>()
        .toSerialized()
    private val disposables = DisposableManager()
    /**
     * The dialog is built once around root. On confirm, it copies the names and codes at the
     * current indices into selectCity, and any missing level becomes "".
     */
    private val pickerDialog: MaterialDialog = contextRef.get()?.let {
        MaterialDialog.Builder(it)
            .title("选择地址")
            .customView(root, false)
            .positiveText(R.string.confirm)
            .onPositive { _, _ ->
                try {
                    // These assignments mutate whatever instance applySelection last stored, such
                    // as the object passed to setPickerValue. Example: with cityIndex 5 but only 3
                    // cities, city, cityCode, area and areaCode all become "".
                    selectCity.province = cities.getOrNull(provinceIndex)?.name ?: ""
                    selectCity.provinceCode = cities.getOrNull(provinceIndex)?.code ?: ""
                    selectCity.city =
                        cities.getOrNull(provinceIndex)?.cityArr?.getOrNull(cityIndex)?.name ?: ""
                    selectCity.cityCode =
                        cities.getOrNull(provinceIndex)?.cityArr?.getOrNull(cityIndex)?.code ?: ""
                    selectCity.area =
                        cities.getOrNull(provinceIndex)?.cityArr?.getOrNull(cityIndex)?.areaArr?.getOrNull(
                            areaIndex
                        )?.name ?: ""
                    selectCity.areaCode =
                        cities.getOrNull(provinceIndex)?.cityArr?.getOrNull(cityIndex)?.areaArr?.getOrNull(
                            areaIndex
                        )?.code ?: ""

                    Logger.i("selectCallback:$selectCity")

                    // When the area picker is hidden, the callback gets a new object with area ""
                    // and areaCode "0", and selectCity keeps its area fields. Otherwise selection
                    // is the very same instance as selectCity.
                    if (areaNP.visibility == View.GONE) {
                        selection = CityEvent().apply {
                            this.province = selectCity.province
                            this.provinceCode = selectCity.provinceCode
                            this.city = selectCity.city
                            this.cityCode = selectCity.cityCode
                            this.area = ""
                            this.areaCode = "0"
                        }
                    } else {
                        selection = selectCity
                    }
                    callback?.invoke(selection ?: CityEvent())
                } catch (e: Exception) {
                }
            }
            .build()
    } ?: error("context is destroyed")

    /**
     * Every emission reruns loadIndex unless the context's activity is destroyed. If the stream
     * errors, doOnError calls bind again to subscribe anew. The subscription goes into disposables
     * so that reset stops it.
     */
    private fun bind() {
        selectSubject
            .doOnError { bind() }
            .filter {
                contextRef.get()?.let { context -> !RxUtils.isActivityDestroyed(context) } ?: true
            }
            .subscribe({ loadIndex() }, { })
            .addTo(disposables)
    }

    /**
     * This only records the desired visibility in each picker's tag; nothing on screen changes
     * until showPicker reads the tags.
     */
    fun setPickerTags(
        showProvince: Boolean = true,
        showCity: Boolean = true,
        showArea: Boolean = true
    ) {
        provinceNP.tag = if (showProvince) View.VISIBLE else View.GONE
        cityNP.tag = if (showCity) View.VISIBLE else View.GONE
        areaNP.tag = if (showArea) View.VISIBLE else View.GONE
    }

    /**
     * A null argument counts as enabled.
     */
    fun setPickersEnabled(
        provinceEnabled: Boolean? = true,
        cityEnabled: Boolean? = true,
        areaEnabled: Boolean? = true
    ) {
        provinceNP.isEnabled = provinceEnabled ?: true
        cityNP.isEnabled = cityEnabled ?: true
        areaNP.isEnabled = areaEnabled ?: true
    }

    fun setPickerValue(value: CityEvent?) {
        Logger.i("setPickerValue $value")
        value?.apply {
            // The area picker is marked hidden only when both area and areaCode are empty.
            val gone = areaCode.isNullOrEmpty() && area.isNullOrEmpty()
            areaNP.tag = if (gone) View.GONE else View.VISIBLE
            // The pickers move only when isCodeComplete returns true; otherwise only the area tag
            // changes.
            if (isCodeComplete())
                applySelection(this)
        }
    }

    /**
     * This clears the coordinates on the passed instance itself, then emits it, which leads
     * through bind to loadIndex.
     */
    private fun applySelection(value: CityEvent) {
        Logger.i("set setSelect $value")
        selectCity = value
        selectCity.longitude = ""
        selectCity.latitude = ""
        selectSubject.onNext(selectCity)
    }

    /**
     * A picker without an Int tag is shown.
     */
    fun showPicker() {
        provinceNP.visibility = provinceNP.tag as? Int ?: View.VISIBLE
        cityNP.visibility = cityNP.tag as? Int ?: View.VISIBLE
        val areaV = areaNP.tag as? Int
        // When areaOnly is false, clicking the add or delete control runs onOtherSelectClick or
        // onOtherDeleteClick, so the area picker and the buttons switch together; a missing tag
        // takes the delete path. When areaOnly is true, the area picker is always shown.
        if (!areaOnly) {
            when (areaV) {
                View.VISIBLE -> otherSelectTV.performClick()
                else -> otherDeleteIB.performClick()
            }
        } else {
            areaNP.visibility = View.VISIBLE
        }
        pickerDialog.show()
    }

    /**
     * This also writes the tag, so the next showPicker keeps the area picker visible.
     */
    private fun onOtherSelectClick(v: View) {

        otherSelectTV.visibility = View.GONE
        otherDeleteIB.visibility = View.VISIBLE

        areaNP.visibility = View.VISIBLE
        areaNP.tag = View.VISIBLE
    }

    private fun onOtherDeleteClick(v: View) {


        otherSelectTV.visibility = View.VISIBLE
        otherDeleteIB.visibility = View.GONE

        areaNP.visibility = View.GONE
        areaNP.tag = View.GONE
        // selection may be the same instance as selectCity, in which case this also blanks
        // selectCity's area.
        selection?.area = ""
        selection?.areaCode = ""
    }

    /**
     * A missing province name is first filled in from its code. With neither name nor code, the
     * full list is shown and 0 is returned. Otherwise the result is the last index whose name
     * contains the wanted name, or 0 when none does; for example, wanting "A" in ["A","AB"] gives
     * 1.
     */
    private fun setupProvince(): Int {
        if (selectCity.province.isEmpty2() && !selectCity.provinceCode.isEmpty2()) selectCity.province =
            findProvinceName(selectCity.provinceCode)

        val names = arrayOfNulls<String>(cities.size)
        if (selectCity.provinceCode.isEmpty2() && selectCity.province.isEmpty2()) {
            cities.forEachIndexed { i, province ->
                names[i] = province.name
            }
            updatePicker(provinceNP, names.filterNotNull())
            return 0
        }
        var index = 0
        cities.forEachIndexed { i, province ->
            val name = province.name
            names[i] = name
            if (name?.contains(selectCity.province ?: "") == true) {
                index = i
            }
        }
        updatePicker(provinceNP, names.filterNotNull())
        Logger.i("setupProvince  ${selectCity.province}:$index")
        return index
    }

    /**
     * This follows the same rules as setupProvince but for the cities of one province. loadIndex
     * and the province listener call it.
     */
    private fun setupCity(cityArr: List<Province.City>): Int {
        if (selectCity.city.isEmpty2() && !selectCity.cityCode.isEmpty2()) {
            selectCity.city = findCityName(selectCity.cityCode)
        }
        val names = arrayOfNulls<String>(cityArr.size)
        if (selectCity.cityCode.isEmpty2() && selectCity.city.isEmpty2()) {
            cityArr.forEachIndexed { i, city ->
                names[i] = city.name
            }
            updatePicker(cityNP, names.filterNotNull())
            return 0
        }
        var index = 0
        cityArr.forEachIndexed { i, city ->
            val name = city.name
            names[i] = name
            if (name?.contains(selectCity.city ?: "") == true) {
                index = i
            }
        }
        updatePicker(cityNP, names.filterNotNull())
        Logger.i("setupCity :$index")
        return index
    }

    /**
     * This follows the same rules for the areas of one city.
     */
    private fun setupArea(areaArr: List<Province.City.Area>): Int {
        if (selectCity.area.isEmpty2() && !selectCity.areaCode.isEmpty2()) selectCity.area =
            findAreaName(selectCity.areaCode)

        val names = arrayOfNulls<String>(areaArr.size)
        if (selectCity.areaCode.isEmpty2() && selectCity.area.isEmpty2()) {
            areaArr.forEachIndexed { i, c ->
                names[i] = c.name
            }
            updatePicker(areaNP, names.filterNotNull())
            return 0
        }
        var index = 0
        areaArr.forEachIndexed { i, c ->
            val name = c.name
            names[i] = name
            if (name?.contains(selectCity.area ?: "") == true) {
                index = i
            }
        }
        updatePicker(areaNP, names.filterNotNull())
        Logger.i("setupArea :$index")
        return index
    }

    /**
     * The update is deferred through runDelayed. Old labels are cleared before the range changes
     * so they are never paired with the new range. Three names give the range 0..2, and an empty
     * list gives 0..0 with no labels.
     */
    private fun updatePicker(np: NumberPicker, arr: List<String>) {
        runDelayed {
            np.displayedValues = null
            np.minValue = 0
            np.maxValue = (arr.size - 1).coerceAtLeast(0)
            if (arr.isNotEmpty()) np.displayedValues = arr.toTypedArray()
        }
    }

    /**
     * A blank code gives "", and so does a lookup that throws.
     */
    private fun findAreaName(code: String?) =
        if (code.isEmpty2()) ""
        else try {
            cities.findByAreaCode(code!!)?.area ?: ""
        } catch (e: Exception) {
            ""
        }

    private fun findCityName(code: String?) =
        if (code.isEmpty2()) ""
        else try {
            cities.findByCityCode(code!!)?.city ?: ""
        } catch (e: Exception) {
            ""
        }

    /**
     * This needs an exact code match and returns "" when none is found.
     */
    private fun findProvinceName(code: String?) =
        cities.find { it.code == code }?.name ?: ""

    /**
     * Province, city and area are resolved in that order, each inside the list chosen by the one
     * before. Plain indexing throws on a miss; the exception is logged, and any index already
     * assigned stays.
     */
    private fun loadIndex() {

        Logger.i("load index :$selectCity")
        synchronized(selectCity) {
            runDelayed {
                try {

                    provinceIndex = setupProvince()
                    cityIndex = setupCity(
                        cities[provinceIndex].cityArr
                    )
                    areaIndex = setupArea(
                        cities[provinceIndex].cityArr[cityIndex].areaArr
                    )
                    // These values are set in a runDelayed call issued after the ones from the
                    // setup calls. So if runDelayed runs tasks in order, each value lands in its
                    // new range.
                    runDelayed {
                        provinceNP.value = provinceIndex
                        cityNP.value = cityIndex
                        areaNP.value = areaIndex
                    }


                } catch (e: Exception) {
                    Logger.e("load $selectCity  exception: $e")
                }

            }

        }
    }

    /**
     * Once subscriptions are disposed, no further events reach loadIndex, and the callback and
     * context are released.
     */
    fun reset() {
        selection = null
        pickerDialog.dismiss()
        disposables.destroy()
        disposables.clear()
        callback = null
        contextRef.clear()
    }

    /**
     * This runs after every property initializer above, so the views and dialog already exist
     * here.
     */
    init {
        Logger.i("start init")
        bind()

        otherSelectTV.setOnClickListener(::onOtherSelectClick)
        otherDeleteIB.setOnClickListener(::onOtherDeleteClick)
        // cities lives in the companion, so the first holder to find it empty stores the
        // repository's list for every later instance.
        val cityFl = if (cities.isEmpty()) cityRepository.addressFlow.doOnNext {
            cities = it
        } else Flowable.just(cities)

        // For each list emission, the stream moves on to the repository's city events. It observes
        // on the main thread because the map touches views.
        cityFl
            .flatMap { cityRepository.cityEvents }
            .observeOn(AndroidSchedulers.mainThread())
            .map { event ->
                val cityG = View.GONE
                // Area-only mode hides the add and delete controls and the tips and forces the
                // area picker visible. Otherwise the add control and tips show, and the area
                // picker starts hidden.
                if (isAreaOnly()) {
                    otherSelectTV.visibility = cityG
                    otherDeleteIB.visibility = cityG
                    areaNP.visibility = View.VISIBLE

                    tipsTV.visibility = cityG
                } else {
                    otherSelectTV.visibility = View.VISIBLE
                    otherDeleteIB.visibility = cityG
                    areaNP.visibility = View.GONE


                    tipsTV.visibility = View.VISIBLE
                }
                Logger.i("ischange $changed , $event")

                // After selectCity has been assigned, later events only reapply selectCity rather
                // than replacing it.
                if (changed) {
                    applySelection(selectCity)
                } else {
                    event.also { applySelection(it) }
                }
            }
            .subscribeWith(object : DisposableSubscriber<Any>() {
                override fun onNext(t: Any) {
                }

                override fun onError(t: Throwable) {
                }

                override fun onComplete() {
                }
            })
            .addTo(disposables)

        // Changing the province resets city and area to 0 and refills both lists. getOrNull and
        // orEmpty turn an out-of-range index into empty pickers rather than an exception.
        provinceNP.setOnValueChangedListener { picker, _, _ ->
            provinceIndex = picker.value
            cityIndex = 0
            areaIndex = 0
            cityNP.value = 0
            areaNP.value = 0
            try {
                setupCity(
                    cities.getOrNull(provinceIndex)?.cityArr.orEmpty()
                )
                setupArea(
                    cities.getOrNull(provinceIndex)?.cityArr.orEmpty()
                        .getOrNull(cityIndex)?.areaArr.orEmpty()
                )
            } catch (_: Exception) {
            }
        }

        // Changing the city resets area to 0 and refills the area list of the chosen city.
        cityNP.setOnValueChangedListener { picker, _, _ ->
            cityIndex = picker.value
            areaIndex = 0
            areaNP.value = 0
            try {
                setupArea(
                    cities.getOrNull(provinceIndex)?.cityArr.orEmpty()
                        .getOrNull(cityIndex)?.areaArr.orEmpty()
                )
            } catch (_: Exception) {
            }
        }

        areaNP.setOnValueChangedListener { picker, _, _ ->
            areaIndex = picker.value
        }
    }

    /**
     * This replaces any earlier callback; reset sets it to null.
     */
    fun setCallback(callback: ((CityEvent) -> Unit)?) {
        this.callback = callback
    }

    fun getCallback() = callback

    fun isAreaOnly() = areaOnly
    fun getSelectedCity() = selectCity

    /**
     * This single list is shared by all instances, and the init block fills it.
     */
    companion object {
        @JvmStatic
        var cities: List<Province> = ArrayList()
    }
}
