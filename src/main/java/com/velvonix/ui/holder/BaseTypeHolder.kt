/*
 * Builds a province, city and area chooser inside an inflated layout and stores the chosen codes
 * in a shared params map, which subclasses extend through bindData and collectParams returns. Each
 * pick goes through one lazily created AreaHolder whose callback is swapped per level before the
 * picker is shown. Picking or clearing a level clicks the next level's delete icon, so lower
 * levels reset in cascade. getContainer wires the clicks once, applyParams seeds the picker from a
 * "result" object, and release tears everything down.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.address.Region
import com.velvonix.library.exts.isEmpty2
import com.velvonix.utils.inflate
import com.velvonix.v2.R
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.layout_area_select_common.view.*
import java.lang.ref.WeakReference

abstract class BaseTypeHolder(context: Context) : ConfigHolder {

    protected val contextRef by lazy {
        WeakReference(context)
    }
    /**
     * Inflated during construction; throws when the weak context is already gone or when the
     * inflated root is not a LinearLayout, since either case makes the let yield null.
     */
    protected open val rootView: ViewGroup = contextRef.get()?.let {
        it.inflate(R.layout.layout_config_type_sale) as? LinearLayout
    } ?: throw IllegalStateException("context is destroyed")

    protected val params: MutableMap<String, Any> = HashMap()

    protected val selector: AreaHolder by lazy {
        if (contextRef.get() == null) {
            throw IllegalStateException("context is destroyed")
        }
        // The initial callback fills non-empty levels in province, city, area order; that order
        // matters because provinceCallback clears city and area, and the later calls then refill
        // them.
        AreaHolder(context, callback = {
            Logger.log("first init: $it")
            if (!it.province.isEmpty2()) {
                provinceCallback(it)
            }
            if (!it.city.isEmpty2()) {
                cityCallback(it)
            }
            if (!it.area.isEmpty2()) {
                areaCallback(it)
            }
        })
    }

    /**
     * Clicking the city delete icon runs onClearCity, which in turn clicks the area delete icon,
     * so a new province wipes both lower levels.
     */
    val provinceCallback: (Region) -> Unit = {
        rootView.tv_configchoose_province.text = it.province
        params["province_id"] = it.provinceCode
        rootView.iv_config_delete_province.visibility = View.VISIBLE
        rootView.iv_config_delete_city.performClick()
    }

    val cityCallback: (Region) -> Unit = {
        rootView.tv_configchoose_city.text = it.city
        params["city_id"] = it.cityCode
        rootView.iv_config_delete_city.visibility = View.VISIBLE
        rootView.iv_config_delete_area.performClick()
    }

    val areaCallback: (Region) -> Unit = {
        rootView.tv_configchoose_area.text = it.area
        params["area_id"] = it.areaCode ?: ""
        rootView.iv_config_delete_area.visibility = View.VISIBLE
    }

    private fun onProvinceClick(v: View) {
        selector.setPickerTags(true, false, false)
        selector.setCallback(provinceCallback)
        selector.showPicker()
    }

    private fun onCityClick(v: View) {
        // The city picker opens only after a province code is stored; clearing the province
        // removes that key.
        params["province_id"]?.let {
            selector.setPickerTags(false, true, false)
            selector.setCallback(cityCallback)
            selector.showPicker()
        } ?: ToastUtils.showToast("请先订阅省份")
    }

    private fun onAreaClick(v: View) {
        params["city_id"]?.let {
            selector.setPickerTags(false, false, true)
            selector.setCallback(areaCallback)
            selector.showPicker()
        } ?: ToastUtils.showToast("请先订阅城市")
    }

    private fun onClearProvince(v: View) {
        params.remove("province_id")
        rootView.tv_configchoose_province.text = "---请进行选择---"
        v.visibility = View.INVISIBLE
        rootView.iv_config_delete_city?.performClick()
    }

    private fun onClearCity(v: View) {
        params.remove("city_id")
        rootView.tv_configchoose_city.text = "---请进行选择---"
        v.visibility = View.INVISIBLE
        rootView.iv_config_delete_area?.performClick()
    }

    private fun onClearArea(v: View) {
        // Unlike the province and city handlers, this one keeps the key with an empty value, and
        // collectParams does not require an area.
        params["area_id"] = ""
        rootView.tv_configchoose_area.text = "---请进行选择---"
        v.visibility = View.INVISIBLE
    }

    final override fun getContainer(): ViewGroup {
        rootView.apply {
            // Listeners are attached only on the first call; later calls just return the same
            // root.
            if (!initialized) {
                bindClicks()
                initialized = true
            }
            return this
        }
    }

    final override fun applyParams(initParams: JsonObject) {
        this.params.clear()
        Logger.log("init : $params , $selector")
        // remove() also strips "result" from initParams before it reaches bindData; without a
        // result object, params stay empty and bindData is skipped.
        val result = initParams.remove("result")?.asJsonObject ?: return

        val region = Region()
        result.get("province_id")
                ?.asString
                ?.also {
                    region.provinceCode = it
                    // A province alone still seeds the picker, with missing city and area codes
                    // stored as empty strings.
                    region.cityCode = result.get("city_id")?.asString ?: ""
                    region.areaCode = result.get("area_id")?.asString ?: ""
                    selector.setPickerValue(region)
                }
        bindData(result, initParams)
    }

    override fun collectParams(): Map<String, Any> {
        // Province and city are mandatory, so a missing one throws with a message meant for the
        // user; "type" is added last and the live map is returned, not a copy.
        if (params["province_id"].isEmpty2()) {
            throw IllegalStateException("请选择需要订阅的省")
        }
        if (params["city_id"].isEmpty2()) {
            throw IllegalStateException("请选择需要订阅的城市")
        }
        this.params["type"] = getType()
        return params
    }

    abstract fun bindData(result: JsonObject, initParams: JsonObject)

    protected open fun bindClicks() {
        rootView.config_choose_province?.setOnClickListener { onProvinceClick(it) }
        rootView.config_choose_city?.setOnClickListener { onCityClick(it) }
        rootView.config_choose_area?.setOnClickListener { onAreaClick(it) }
        rootView.iv_config_delete_province
                ?.setOnClickListener { onClearProvince(it) }

        rootView.iv_config_delete_city
                ?.setOnClickListener { onClearCity(it) }
        rootView.iv_config_delete_area
                ?.setOnClickListener { onClearArea(it) }
    }

    override fun release() {
        // Going through getContainer binds the click listeners first if that has not happened yet.
        this.getContainer().removeAllViews()
        this.selector.reset()
        this.contextRef.clear()
    }

    // click listeners are bound only on the first getContainer() call
    private var initialized = false
}
