/*
 * Shows a dialog scene with three linked NumberPicker wheels for province, city and area, fills
 * them from the address list in addressLiveData, and hands the chosen Region back as the
 * navigation result. The starting Region comes from the arguments or AddressCompact.defaultCity
 * and is pushed through selectedAreaLiveData. Once address data arrives, each value posted there
 * rebuilds all three wheels in order and restores their positions by name matching. The three
 * index fields hold the current wheel positions; the change listeners update them and the confirm
 * button reads them to build the result. Two argument flags decide whether the area wheel is
 * absent, shown at once, or opened by a button.
 */
package com.velvonix.library.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.requireNavigationScene
import com.velvonix.library.Logger
import com.velvonix.library.R
import com.velvonix.library.address.AddressCompact
import com.velvonix.library.address.Region
import com.velvonix.library.address.findByAreaCode
import com.velvonix.library.address.findByCityCode
import com.app.library.arch.BaseDialogScene
import com.velvonix.library.arch.livedata.AddressLiveData
import com.velvonix.library.exts.isEmpty2
import com.gyf.immersionbar.ImmersionBar
import org.koin.core.component.inject

class CityEventSelectScene : BaseDialogScene() {

    /**
     * Index into the province list of addressLiveData; cityIndex and areaIndex index the nested
     * cityArr and areaArr below it, so a change at one level resets the levels beneath.
     */
    private var provinceIndex: Int = 0
    private var cityIndex: Int = 0
    private var areaIndex: Int = 0

    /**
     * 是否显示区域选择
     */
    private val showArea: Boolean by lazy {
        // Defaults to true when there are no arguments or the flag was not given.
        arguments?.getBoolean(KEY_AREA_SHOW) ?: true
    }

    /**
     * 区域选择器是否直接显示, 仅在 showArea 为 true 时有效
     * 为 false 时区域选择器默认隐藏, 可点击按钮展开或删除
     */
    private val areaOptional by lazy {

        // Forced to false when showArea is false, so the hidden-wheel branches treat the area as
        // absent.
        if (showArea) arguments?.getBoolean(KEY_AREA_OPTIONAL) ?: true else false
    }

    /**
     * 地址选择数据
     */
    private val addressLiveData: AddressLiveData by inject()

    /**
     * 选择的地址
     */
    private val selectedAreaLiveData = MutableLiveData<Region>()

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        return inflater.inflate(
            R.layout.scene_area_select,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        ImmersionBar.with(requireActivity()).transparentStatusBar().init()
        // Taps that reach the root view pop the scene without setting a result.
        view.setOnClickListener { v ->
            closeScene(view, v)
        }
        val tvAreaOtherSelect = view.findViewById<TextView>(R.id.tv_area_other_select)
        val ibAreaOtherDelete = view.findViewById<ImageButton>(R.id.ib_area_other_delete)
        val tvAreaHolderTips = view.findViewById<TextView>(R.id.tv_area_holder_tips)
        val npProvince = view.findViewById<NumberPicker>(R.id.np_province)
        val npCity = view.findViewById<NumberPicker>(R.id.np_city)
        val npArea = view.findViewById<NumberPicker>(R.id.np_area)
        // When the area wheel is not shown at once, the area is cleared before posting unless the
        // wheel's tag is View.VISIBLE, which onOtherSelectClick sets on expanding. postValue
        // delivers later on the main thread, so until then selectedArea falls back to the argument
        // Region or the default.
        val selectArea = selectedArea
        if (!areaOptional) {
            if (npArea.tag != View.VISIBLE) {
                selectArea.area = ""
                selectArea.areaCode = ""
                selectedAreaLiveData.postValue(selectArea)
            } else selectedAreaLiveData.postValue(selectArea)
        } else selectedAreaLiveData.postValue(selectArea)
        // 地址数据就绪后, 再根据已选地址刷新三级选择器
        addressLiveData.observe(this) { _ ->
            if (!selectedAreaLiveData.hasObservers())
                // The hasObservers check registers this observer only once, even if address data
                // is emitted again; after that every posted Region, including the one from
                // onOtherDeleteClick, rebuilds and repositions the wheels.
                selectedAreaLiveData
                    .observe(this) { _ -> restorePickerValues(npProvince, npCity, npArea) }
        }
        tvAreaOtherSelect.setOnClickListener { v ->
            onOtherSelectClick(tvAreaOtherSelect, ibAreaOtherDelete, npArea, v)
        }
        view.findViewById<View>(R.id.ib_area_other_delete)
            ?.setOnClickListener { v -> onOtherDeleteClick(tvAreaOtherSelect, ibAreaOtherDelete, npArea, v) }
        // With showArea and areaOptional the area wheel shows directly; with showArea alone it
        // hides behind the select text and tips; without showArea everything area-related is
        // hidden and the tag is set to GONE.
        if (showArea) {
            if (areaOptional) {
                tvAreaOtherSelect.visibility = View.GONE
                ibAreaOtherDelete?.visibility = View.GONE
                npArea?.visibility = View.VISIBLE
                tvAreaHolderTips.visibility = View.GONE
            } else {
                tvAreaOtherSelect.visibility = View.VISIBLE
                ibAreaOtherDelete?.visibility = View.GONE
                npArea?.visibility = View.GONE
                tvAreaHolderTips.visibility = View.VISIBLE
            }
        } else {
            tvAreaOtherSelect.visibility = View.GONE
            ibAreaOtherDelete?.visibility = View.GONE
            npArea?.visibility = View.GONE
            tvAreaHolderTips.visibility = View.GONE
            npArea.visibility = View.GONE
            npArea.tag = View.GONE
        }
        // The listeners store the new positions; province and city changes also rebuild the wheels
        // below them.
        npProvince.setOnValueChangedListener { picker, oldVal, newVal -> onProvinceChanged(picker, oldVal, newVal) }
        npCity.setOnValueChangedListener { picker, oldVal, newVal -> onCityChanged(picker, oldVal, newVal) }
        npArea.setOnValueChangedListener { picker, oldVal, newVal -> onAreaChanged(picker, oldVal, newVal) }
        view.findViewById<TextView>(R.id.tv_select_confirm).setOnClickListener { v -> onConfirmClick(npArea, view, v) }
    }

    /**
     * 区 code -> 区名称
     */
    private fun findProvinceCodeByName(value: String?): String {

        // Looks up the area name for an area code through findByAreaCode, returning an empty
        // string for empty input, missing address data, no match or any thrown exception.
        return try {
            if (value.isEmpty2()) return ""

            addressLiveData.value?.findByAreaCode(value!!)?.area ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 市 code -> 市名称
     */
    private fun findCityCodeByName(value: String?): String {
        // Returns the city name for a city code via findByCityCode, with the same empty-string
        // result for empty input, missing data, no match or an exception.
        return try {
            if (value.isEmpty2()) return ""
            addressLiveData.value?.findByCityCode(value!!)?.city ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * code-> name
     */
    private fun findProvinceNameByCode(code: String): String {
        // Matches only the top-level province entries by exact code; the result is empty when data
        // is not loaded or nothing matches.
        return addressLiveData.value?.firstOrNull { it.code == code }?.name ?: ""
    }

    private fun closeScene(view: View, v: View) {
        view.requireNavigationScene().pop()
    }

    private fun onConfirmClick(npArea: NumberPicker, view: View, v: View) {
        // Without loaded address data the tap does nothing: no result is set and the scene stays
        // open.
        val provinces = addressLiveData.value ?: return
        val selectedArea = Region()
        // Each field is read by index with getOrNull, so an index past the end of a list yields an
        // empty string instead of throwing.
        selectedArea.province = provinces.getOrNull(provinceIndex)?.name ?: ""
        selectedArea.provinceCode = provinces.getOrNull(provinceIndex)?.code ?: ""
        selectedArea.city = provinces.getOrNull(provinceIndex)?.cityArr?.getOrNull(cityIndex)?.name ?: ""
        selectedArea.cityCode = provinces.getOrNull(provinceIndex)?.cityArr?.getOrNull(cityIndex)?.code ?: ""
        selectedArea.area = provinces.getOrNull(provinceIndex)
            ?.cityArr?.getOrNull(cityIndex)
            ?.areaArr?.getOrNull(areaIndex)
            ?.name ?: ""
        selectedArea.areaCode = provinces.getOrNull(provinceIndex)
            ?.cityArr?.getOrNull(cityIndex)
            ?.areaArr?.getOrNull(areaIndex)
            ?.code ?: ""

        // A hidden area wheel means no area was chosen: the name is cleared and the code set to
        // "0", unlike the empty code used elsewhere in this scene.
        if (npArea.visibility == View.GONE) {
            selectedArea.area = ""
            selectedArea.areaCode = "0"
        }

        // The region handed in is filled in too, for callers that read it back when the scene closes.
        (arguments?.getSerializable(KEY_SELECT_CITY) as? Region)?.apply {
            province = selectedArea.province
            provinceCode = selectedArea.provinceCode
            city = selectedArea.city
            cityCode = selectedArea.cityCode
            area = selectedArea.area
            areaCode = selectedArea.areaCode
        }
        view.requireNavigationScene().setResult(this, selectedArea)
        view.requireNavigationScene().pop()
    }

    private fun onOtherSelectClick(tvAreaOtherSelect: TextView?, ibAreaOtherDelete: View?, npArea: View, v: View) {

        // Expands the area wheel; the tag records the expanded state, which onViewCreated checks
        // before clearing the area.
        tvAreaOtherSelect?.visibility = View.GONE
        ibAreaOtherDelete?.visibility = View.VISIBLE
        npArea.visibility = View.VISIBLE
        npArea.tag = View.VISIBLE
    }

    private fun onProvinceChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Rebuilding resets each lower wheel's value to 0 through updatePickerValues, matching the
        // indices reset here. The match index returned by the city setup is not used, and an
        // exception stops the rebuild partway.
        provinceIndex = picker.value
        cityIndex = 0
        areaIndex = 0
        try {
            selectedProvinceCodeSetupCity()
            setupArea()
        } catch (ignored: Exception) {

        }
    }

    private fun onCityChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Only the area wheel depends on the city, so only it is rebuilt.
        cityIndex = picker.value
        areaIndex = 0
        try {
            setupArea()
        } catch (ignored: Exception) {
        }
    }

    private fun onAreaChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        areaIndex = picker.value
    }

    private fun onOtherDeleteClick(tvAreaOtherSelect: TextView?, ibAreaOtherDelete: View?, npArea: View, v: View) {
        // Collapses the area wheel and records the closed state in its tag.
        tvAreaOtherSelect?.visibility = View.VISIBLE
        ibAreaOtherDelete?.visibility = View.GONE
        npArea.visibility = View.GONE
        npArea.tag = View.GONE

        // selectedArea returns the Region the LiveData already holds when one is set, so these
        // assignments change that same object before it is posted again.
        val selectArea = selectedArea
        // The province and city currently shown are kept, so the rebuilt pickers stay on them.
        val currentProvince = addressLiveData.value?.getOrNull(provinceIndex)
        val currentCity = currentProvince?.cityArr?.getOrNull(cityIndex)
        if (currentProvince != null) {
            selectArea.province = currentProvince.name ?: ""
            selectArea.provinceCode = currentProvince.code ?: ""
        }
        if (currentCity != null) {
            selectArea.city = currentCity.name ?: ""
            selectArea.cityCode = currentCity.code ?: ""
        }
        selectArea.area = ""
        selectArea.areaCode = ""
        // Posting triggers the observer from onViewCreated, which rebuilds all three wheels; with
        // the area cleared, the area wheel falls back to index 0.
        selectedAreaLiveData.postValue(selectArea)
    }

    /**
     * 获取选择得区域信息
     */
    private val selectedArea: Region
        get() = (selectedAreaLiveData.value
            ?: arguments?.getSerializable(KEY_SELECT_CITY) as? Region
            ?: AddressCompact.defaultCity)!!

    /**
     * 根据已选地址填充三级选择器并恢复选中位置
     */
    private fun restorePickerValues(
        npProvince: NumberPicker,
        npCity: NumberPicker,
        npArea: NumberPicker,
    ) {
        // Order matters: each setup call reads the index set by the one before, so provinceIndex
        // must be assigned before the city wheel is built, and cityIndex before the area wheel.
        provinceIndex = setupProvince()
        cityIndex = selectedProvinceCodeSetupCity()
        areaIndex = setupArea()
        if (provinceIndex < 0) provinceIndex = 0
        if (cityIndex < 0) cityIndex = 0
        if (areaIndex < 0) areaIndex = 0
        // Values are set only after all wheels are rebuilt, because updatePickerValues resets each
        // one to 0.
        npProvince.value = provinceIndex
        npCity.value = cityIndex
        npArea.value = areaIndex
    }

    /**
     * 填充区选择器, 返回已选区的下标
     */
    private fun setupArea(): Int {

        val provinces = addressLiveData.value
        // Missing data at any level gives an empty list, which updatePickerValues shows as a
        // single blank entry.
        val areas = provinces?.getOrNull(provinceIndex)?.cityArr?.getOrNull(cityIndex)?.areaArr ?: emptyList()
        val npArea = requireView().findViewById<NumberPicker>(R.id.np_area)
        var selectAreaIndex = 0
        // When only the code is known, the name is filled in first so the name match below can
        // work; this writes into the shared selected Region.
        if (selectedArea.area.isEmpty2() && !selectedArea.areaCode.isEmpty2()) selectedArea.area =
            findProvinceCodeByName(selectedArea.areaCode)
        val names = arrayOfNulls<String>(areas.size)
        // With no selected area the wheel starts at index 0.
        if (selectedArea.areaCode.isEmpty2()
            && selectedArea.area.isEmpty2()
        ) {
            for (i in areas.indices) {
                val area = areas[i]
                names[i] = area.name
            }
            updatePickerValues(npArea, names.filterNotNull())
            selectAreaIndex = 0
        } else {
            for (i in areas.indices) {
                val area = areas[i]
                names[i] = area.name
                // Matching uses contains and does not stop early, so the last name containing the
                // selected text wins: for names "A" and "AB" with selection "A", index 1 is
                // returned. An empty selected name matches every entry, which picks the last.
                if (area.name != null && area.name!!.contains(selectedArea.area ?: "")) selectAreaIndex = i
            }
            updatePickerValues(npArea, names.filterNotNull())
        }

        return selectAreaIndex
    }

    /**
     * 填充市选择器, 返回已选市的下标
     */
    private fun selectedProvinceCodeSetupCity(): Int {
        // Builds the city wheel for provinceIndex the same way setupArea builds the area wheel,
        // returning the index of the last city whose name contains the selected city name, or 0.
        val provinces = addressLiveData.value
        val cities = provinces?.getOrNull(provinceIndex)?.cityArr ?: emptyList()
        val npCity = requireView().findViewById<NumberPicker>(R.id.np_city)
        var selectProvinceIndex = 0
        if (selectedArea.city.isEmpty2()
            && !selectedArea.cityCode.isEmpty2()
        ) selectedArea.city =
            findCityCodeByName(selectedArea.cityCode)
        val names: Array<String?> = arrayOfNulls<String>(cities.size)
        if (selectedArea.cityCode.isEmpty2()
            && selectedArea.city.isEmpty2()
        ) {
            for (i in cities.indices) {
                val city = cities[i]
                names[i] = city.name
            }
            updatePickerValues(npCity, names.filterNotNull())
        } else {
            for (i in cities.indices) {
                val city = cities[i]
                names[i] = city.name
                if (city.name != null && city.name!!.contains(selectedArea.city)) selectProvinceIndex = i
            }
            updatePickerValues(npCity, names.filterNotNull())
        }
        return selectProvinceIndex
    }

    /**
     * 填充省选择器, 返回已选省的下标
     */
    private fun setupProvince(): Int {
        // Builds the province wheel from the top-level list and returns the last matching index,
        // or 0. Without address data every name stays null, so the wheel shows one blank entry.
        val npProvince = requireView().findViewById<NumberPicker>(R.id.np_province)
        var selectProvinceIndex = 0
        if (selectedArea.province.isEmpty2()
            && !selectedArea.provinceCode.isEmpty2()
        ) selectedArea.province =
            findProvinceNameByCode(selectedArea.provinceCode)
        val provinces = addressLiveData.value
        val names: Array<String?> = arrayOfNulls<String>(provinces?.size ?: 34)
        if (selectedArea.provinceCode.isEmpty2()
            && selectedArea.province.isEmpty2()
        ) {
            if (provinces != null) for (i in provinces.indices) {
                val area = provinces[i]
                names[i] = area.name
            }
            updatePickerValues(npProvince, names.filterNotNull())
        } else {
            if (provinces != null) for (i in provinces.indices) {
                val area = provinces[i]
                names[i] = area.name
                if (area.name != null && area.name!!.contains(selectedArea.province)) selectProvinceIndex = i
            }
            updatePickerValues(npProvince, names.filterNotNull())
            Logger.log("setupProvince  ${selectedArea.province}:$selectProvinceIndex")
        }

        return selectProvinceIndex
    }

    private fun updatePickerValues(np: NumberPicker, values: List<String>) {
        try {
            // An empty list still needs a valid 0..0 range, so one blank entry is shown.
            if (values.size == 0) {
                np.minValue = 0
                np.maxValue = 0
                np.value = 0
                np.displayedValues = arrayOf("  ")
                return
            }
            // 扩大范围时先设置 displayedValues, 缩小范围时先设置 maxValue
            if (values.size - 1 > np.maxValue) {
                np.minValue = 0
                np.value = 0
                np.displayedValues = values.toTypedArray()
                np.maxValue = values.size - 1
            } else {
                np.minValue = 0
                np.value = 0
                np.maxValue = values.size - 1
                np.displayedValues = values.toTypedArray()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object Factory {
        private const val KEY_AREA_OPTIONAL = "key:area:optional"
        private const val KEY_AREA_SHOW = "key:area:show"
        private const val KEY_SELECT_CITY = "key:select:city"

        /**
         * @param showArea 是否显示区域选择
         * @param areaOptional 区域选择器是否直接显示
         *
         * 1.  showArea = false , 则 城市选择是最小单位
         * 2. showArea 有效时 , areaOptional = false 则区域选择器默认隐藏, 可手动展开
         * */
        fun newInstance(showArea: Boolean = true, areaOptional: Boolean = true, select: Region? = null): Scene {
            // The select Region is read back with getSerializable, so only a Serializable Region
            // serves as the starting selection; onConfirmClick also writes the result into that
            // stored object.
            return CityEventSelectScene().apply {
                setArguments(bundleOf(KEY_AREA_SHOW to showArea, KEY_AREA_OPTIONAL to areaOptional, KEY_SELECT_CITY to select))
            }
        }
    }
}
