/*
 * Builds a form for price and building-area ranges from an inflated layout. It fills the form from
 * a JSON object and turns it back into request parameters. bindData copies four values from the
 * "result" object into the inputs. collectParams validates those inputs and writes them into the
 * shared params() map. Every failed rule goes through check, which throws IllegalStateException
 * with the given message and stops at the first failure. bindViews sets the labels and hints,
 * wires the area row to the host's area picker and attaches the view to the base container.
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
import com.velvonix.utils.isTwoDecimalPlaces
import com.velvonix.utils.toPlainNumber
import com.velvonix.v2.R
import com.google.gson.JsonObject

class BrideVanConfigHolder2(context: Context) : BaseConfigHolder(context) {
    override fun getType() = 1
    /**
     * Null when contextRef() no longer holds a context; every later lookup then short-circuits
     * through ?. and leaves the views untouched.
     */
    val rootView: View? = contextRef().get()?.let {
        it.inflateLayout(R.layout.layout_sell_rent_config)
    }

    override fun collectParams(): Map<String, Any> {
        // The return value of super is not used; the fields below are written into params(),
        // which is what this method returns.
        super.collectParams()

        // Format checks run on the raw input once it parses as a number
        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_money)?.text?.toString()?.toPlainNumber()?.also {
            check((rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_money)?.text?.toString() ?: "").isTwoDecimalPlaces()) {"最低总价小数点后最多两位"}
        }

        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_money)?.text?.toString()?.toPlainNumber()?.also {
            check((rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_money)?.text?.toString() ?: "").isShortIntegerPart()) {"最低总价整数部分长度最多9位"}
        }

        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_money)?.text?.toString()?.toPlainNumber()?.also {
            check((rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_money)?.text?.toString() ?: "").isTwoDecimalPlaces()) {"最高最高总价小数点后最多两位"}
        }

        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_money)?.text?.toString()?.toPlainNumber()?.also {
            check((rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_money)?.text?.toString() ?: "").isShortIntegerPart()) {"最高总价整数部分长度最多9位"}
        }

        // Area inputs are limited by raw character count, so the decimal point counts too:
        // "1234.5" (6 characters) passes, "12345.6" (7) fails.
        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_area)?.text?.toString()?.toPlainNumber()?.also {
            check((rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_area)?.text?.toString()?.length ?: 0) <= 6) {"最小建筑面积数值长度最多6位"}
        }

        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_area)?.text?.toString()?.toPlainNumber()?.also {
            check((rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_area)?.text?.toString()?.length ?: 0) <= 6) {"最大建筑面积数值长度最多6位"}
        }
        // A blank field skips the parse check and is later sent as an empty string; a non-blank
        // field that toPlainNumber cannot parse fails here with its own message.
        val lowMoney = rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_money)?.text
        if (!lowMoney.isEmpty2()) {
            check(lowMoney.toString().toPlainNumber()!=null){"您输入的最低总价有误"}
        }

        val muchMoney = rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_money)?.text
        if (!muchMoney.isEmpty2()) {
            check(muchMoney.toString().toPlainNumber()!=null){"您输入的最高总价有误"}
        }

        val lowArea = rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_area)?.text
        if (!lowArea.isEmpty2()) {
            check(lowArea.toString().toPlainNumber()!=null){"您输入的最小建筑面积有误"}
        }

        val muchArea = rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_area)?.text
        if (!muchArea.isEmpty2()) {
            check(muchArea.toString().toPlainNumber()!=null){"您输入的最大建筑面积有误"}
        }
        // A blank minimum counts as 0.0 and a blank maximum as unbounded, so a lone minimum passes.
        val minMoney = lowMoney.toString().toDoubleOrNull() ?: 0.0
        val maxMoney = muchMoney.toString().toDoubleOrNull() ?: Double.MAX_VALUE
        // Equal bounds pass because only min > max is rejected: min 50 and max 50 passes, while
        // min 80 and max 50 throws.
        check(!(minMoney > maxMoney)){"最低总价应小于最高总价"}

        val minArea = lowArea?.toString()?.toDoubleOrNull() ?: 0.0
        val maxArea = muchArea?.toString()?.toDoubleOrNull() ?: Double.MAX_VALUE
        // Same rule as the price bounds: a blank maximum area is unbounded.
        check(!(minArea > maxArea)){"最小建筑面积应小于最大建筑面积"}

        // Blank fields are written as "" and filled ones as the toPlainNumber result, so each key
        // is always present in params() after a successful call.
        params()["totalmin"] = if (lowMoney.isEmpty2()) "" else rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_money)?.text.toString().toPlainNumber() ?: throw IllegalStateException("最低总价不正确")
        params()["totalmax"] = if (muchMoney.isEmpty2()) "" else rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_money)?.text.toString().toPlainNumber() ?: throw IllegalStateException("最高总价不正确")
        params()["areamin"] = if (lowArea.isEmpty2()) "" else rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_area)?.text.toString().toPlainNumber() ?: throw IllegalStateException("最小建筑面积不正确")
        params()["areamax"] = if (muchArea.isEmpty2()) "" else rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_area)?.text.toString().toPlainNumber() ?: throw IllegalStateException("最大建筑面积不正确")
        // Returns the same map that super.collectParams() works on, so entries the base class put
        // there are kept alongside these four keys.
        return params()
    }

    override fun bindViews() {
        super.bindViews()
        val tip = HtmlCompat.fromHtml("温馨提示：“<font color='#ff4455'>*</font>”为必填项", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // 设置必填项的字体颜色
        rootView?.findViewById<TextView>(R.id.tv_sell_rent_config_tip)?.text = tip

        // Labels go through HTML so the unit in parentheses shows in the highlight colour;
        // FROM_HTML_MODE_LEGACY keeps the inline font tag working.
        rootView?.findViewById<TextView>(R.id.tv_sell_rent_config_low_money)?.text = HtmlCompat.fromHtml("最低总价<font color='#ff4455'>(万元)</font>：", HtmlCompat.FROM_HTML_MODE_LEGACY)
        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_money)?.hint = "请输入最低总价"

        rootView?.findViewById<TextView>(R.id.tv_sell_rent_config_much_money)?.text = HtmlCompat.fromHtml("最高总价<font color='#ff4455'>(万元)</font>：", HtmlCompat.FROM_HTML_MODE_LEGACY)
        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_money)?.setHint("请输入最高总价")

        rootView?.findViewById<TextView>(R.id.tv_sell_rent_config_low_area)?.setText("最小建筑面积(㎡)" )
        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_area)?.setHint("请输入最小建筑面积")

        rootView?.findViewById<TextView>(R.id.tv_sell_rent_config_much_area)?.setText("最大建筑面积(㎡)" )
        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_area)?.setHint("请输入最大建筑面积")
        // A click anywhere on the area row is forwarded to onAreaClick through a method reference.
        rootView?.findViewById<LinearLayout>(R.id.ll_sell_rent_config_area)?.setOnClickListener(this::onAreaClick)

        // Attaching happens last, after super.bindViews() and after all labels, hints and the
        // click listener have been set.
        getContainer().addView(rootView)
    }

    /**
     * The clicked view is ignored; the parameter only exists so the function matches the click
     * listener signature.
     */
    private fun onAreaClick(v:View){
        host().openAreaPicker()
    }

    /**
     * A missing "result" object or a missing key gives "", which clears that input rather than
     * keeping its previous text.
     */
    override fun bindData(initParams: JsonObject) {
        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_money)?.setText(initParams["result"]?.asJsonObject?.get("totalmin")?.asString ?:"")
        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_money)?.setText(initParams["result"]?.asJsonObject?.get("totalmax")?.asString ?:"")
        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_low_area)?.setText(initParams["result"]?.asJsonObject?.get("areamin")?.asString ?:"")
        rootView?.findViewById<TextView>(R.id.et_sell_rent_config_much_area)?.setText(initParams["result"]?.asJsonObject?.get("areamax")?.asString ?:"")
    }
}
