/*
 * Builds and drives a form panel for rent and floor-area ranges. The layout is inflated once, when
 * the holder is created. bindViews labels the fields, wires the area row to the host's area picker
 * and attaches the panel to the container. bindData prefills the four inputs from the result
 * object of a JSON payload. collectParams reads the same four inputs, throws through error() on
 * the first invalid one, and stores each as a plain number or an empty string under totalmin,
 * totalmax, areamin and areamax. All three methods share the same view ids, so they must stay in
 * step.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.velvonix.library.exts.isEmpty2
import com.velvonix.utils.inflateLayout
import com.velvonix.utils.isShortIntegerPart
import com.velvonix.utils.isValidDecimalPlaces
import com.velvonix.utils.toPlainNumber
import com.velvonix.v2.R
import com.google.gson.JsonObject

class BrideVanConfigHolder(context: Context) : BaseConfigHolder(context) {
    private val viewType = 2

    /**
     * Null when the context reference has already been cleared; every findViewById below then
     * yields null instead of a view.
     */
    private val rootView: View? = contextRef().get()?.let { inflateLayout(it, R.layout.layout_sell_rent_config) }

    override fun getType(): Int {
        return viewType
    }

    fun getRootView(): View? {
        return rootView
    }

    // Validates the entered rent and area ranges, then writes them into params
    override fun collectParams(): Map<String, Any> {
        // Runs first; its return value is discarded because this method returns the shared
        // params() map after adding its own four keys.
        super.collectParams()
        val etBrideVanConfigLowMoney = rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_money)?.text
        val etBrideVanConfigMuchMoney = rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_money)?.text
        val etBrideVanConfigLowArea = rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_area)?.text
        val etBrideVanConfigMuchArea = rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_area)?.text

        (etBrideVanConfigLowMoney)?.toString()?.toPlainNumber() ?.also {
            // These format checks run only when toPlainNumber accepts the text, so unparsable text
            // passes them and is caught by the checks further down. Each failing check throws
            // through error() and aborts collection, so only the first problem is reported.
            val isValid = etBrideVanConfigLowMoney.toString().isValidDecimalPlaces()
            if (!isValid) {
                error("最低年租金小数点后最多两位")
            }
        }

        (etBrideVanConfigLowMoney)?.toString()?.toPlainNumber() ?.also {
            val isValid = etBrideVanConfigLowMoney.toString().isShortIntegerPart()
            if (!isValid) {
                error("最低年租金整数部分长度最多9位")
            }
        }

        (etBrideVanConfigMuchMoney)?.toString()?.toPlainNumber() ?.also {
            val isValid = (etBrideVanConfigMuchMoney?.toString() ?: "").isValidDecimalPlaces()
            if (!isValid) {
                error("最高年租金小数点后最多两位")
            }
        }

        (etBrideVanConfigMuchMoney)?.toString()?.toPlainNumber() ?.also {
            val isValid = (etBrideVanConfigMuchMoney?.toString() ?: "").isShortIntegerPart()
            if (!isValid) {
                error("最高年租金整数部分长度最多9位")
            }
        }

        (etBrideVanConfigLowArea)?.toString()?.toPlainNumber() ?.also {
            // Counts raw characters, so a decimal point counts too: 1234.5 is 6 long and passes,
            // while 12345.6 is 7 long and throws.
            if ((etBrideVanConfigLowArea?.toString()?.length ?: 0) > 6) {
                error("最小建筑面积数值长度最多6位")
            }
        }
        (etBrideVanConfigMuchArea)?.toString()?.toPlainNumber() ?.also {
            if ((etBrideVanConfigMuchArea?.toString()?.length ?: 0) > 6) {
                error("最大建筑面积数值长度最多6位")
            }
        }

        // An empty or unparsable minimum becomes 0.0 and maximum unbounded, so a lone minimum
        // passes the check below. Equal values pass because only strictly greater fails.
        val minTemp = etBrideVanConfigLowMoney.toString().toDoubleOrNull() ?: 0.0
        val maxTemp = etBrideVanConfigMuchMoney.toString().toDoubleOrNull() ?: Double.MAX_VALUE
        val charMin = etBrideVanConfigLowArea?.toString()?.toDoubleOrNull() ?: 0.0
        val charMax = etBrideVanConfigMuchArea?.toString()?.toDoubleOrNull() ?: Double.MAX_VALUE

        // Example: a minimum of 5 and a maximum of 3 give 5.0 > 3.0 and throw. Text such as abc
        // falls back to the default bound here, so it passes this check and is rejected by the
        // checks that follow.
        if (minTemp > maxTemp) error("最低年租金应小于最高年租金")
        if (charMin > charMax) error("最小建筑面积应小于最大建筑面积")

        // Rejects non-empty text that toPlainNumber cannot convert, which the guarded format
        // checks above let through.
        if (!etBrideVanConfigLowMoney.isEmpty2() && etBrideVanConfigLowMoney.toString().toPlainNumber() == null) error("您输入的最低年租金有误")
        if (!etBrideVanConfigMuchMoney.isEmpty2() && etBrideVanConfigMuchMoney.toString().toPlainNumber() == null) error("您输入的最高年租金有误")
        if (!etBrideVanConfigLowArea.isEmpty2() && etBrideVanConfigLowArea.toString().toPlainNumber() == null) error("您输入的最小建筑面积有误")
        if (!etBrideVanConfigMuchArea.isEmpty2() && etBrideVanConfigMuchArea.toString().toPlainNumber() == null) error("您输入的最大建筑面积有误")

        // An empty field is stored as an empty string rather than left out, so all four keys are
        // always written to params.
        params().put("totalmin", if (etBrideVanConfigLowMoney.isEmpty2()) "" else etBrideVanConfigLowMoney.toString().toPlainNumber() ?: error("最低年租金不正确"))
        params().put("totalmax", if (etBrideVanConfigMuchMoney.isEmpty2()) "" else etBrideVanConfigMuchMoney.toString().toPlainNumber() ?: error("最高年租金不正确"))
        params().put("areamin", if (etBrideVanConfigLowArea.isEmpty2()) "" else etBrideVanConfigLowArea.toString().toPlainNumber() ?: error("最小建筑面积不正确"))
        params().put("areamax", if (etBrideVanConfigMuchArea.isEmpty2()) "" else etBrideVanConfigMuchArea.toString().toPlainNumber() ?: error("最大建筑面积不正确"))
        return params()
    }

    override fun bindViews() {
        super.bindViews()
        // The labels are parsed as HTML so the asterisk and the unit text can be shown in color.
        rootView?.findViewById<TextView>(R.id.tv_sell_rent_config_tip)?.text =
            HtmlCompat.fromHtml("温馨提示：“<font color='#ff4455'>*</font>”为必填项", HtmlCompat.FROM_HTML_MODE_LEGACY)
        rootView?.findViewById<LinearLayout>(R.id.ll_sell_rent_config_area)?.setOnClickListener {
            // The area row only opens the host's picker; this class never reads the picker's
            // result.
            host().openAreaPicker()
        }
        rootView?.findViewById<TextView>(R.id.tv_sell_rent_config_low_money)?.text =
            HtmlCompat.fromHtml("最低年租金<font color='#ff4455'>(万元)</font>：", HtmlCompat.FROM_HTML_MODE_LEGACY)
        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_money)?.hint = "请输入最低年租金"
        rootView?.findViewById<TextView>(R.id.tv_sell_rent_config_much_money)?.text =
            HtmlCompat.fromHtml("最高年租金<font color='#ff4455'>(万元)</font>：", HtmlCompat.FROM_HTML_MODE_LEGACY)
        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_money)?.hint = "请输入最高年租金"
        rootView?.findViewById<TextView>(R.id.tv_sell_rent_config_low_area)?.text = "最小建筑面积(㎡)"
        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_area)?.hint = "请输入最小建筑面积"
        rootView?.findViewById<TextView>(R.id.tv_sell_rent_config_much_area)?.text = "最大建筑面积(㎡)"
        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_area)?.hint = "请输入最大建筑面积"
        // The panel is attached to the container last, after every label and hint is set.
        getContainer().addView(rootView)
    }

    override fun bindData(initParams: JsonObject) {
        // Each value is read from the nested result object, and a missing result or key leaves the
        // field empty. The keys are the same ones collectParams writes.
        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_money)?.text = (initParams.get("result")?.asJsonObject?.get("totalmin")?.asString ?: "")
        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_money)?.text =(initParams.get("result")?.asJsonObject?.get("totalmax")?.asString ?:"")
        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_area)?.text =(initParams.get("result")?.asJsonObject?.get("areamin")?.asString ?:"")
        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_area)?.text =(initParams.get("result")?.asJsonObject?.get("areamax")?.asString ?:"")
    }
}
