/*
 * Adds a presale price and presale area form to a configuration holder and turns its input into
 * request params. rangeView is inflated lazily, relabelled, and attached to rootView in
 * bindClicks. bindData prefills both fields from initParams under the keys presell and
 * presellarea, the same keys collectParams writes. collectParams first lets the base fill params,
 * then checks both fields and throws IllegalStateException with a user-facing message at the first
 * rule that fails, so callers must be ready to catch it.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import com.velvonix.library.exts.isEmpty2
import com.velvonix.utils.inflateView
import com.velvonix.utils.isShortIntegerPart
import com.velvonix.utils.isValidDecimalPlaces
import com.velvonix.utils.toPlainNumber
import com.velvonix.v2.R
import com.google.gson.JsonObject

class PlantBuyHolder(val context: Context) : BaseTypeHolder(context) {
    private val viewType = 3

    /**
     * Built on first use; it throws if contextRef no longer holds a context, so it must first be
     * touched while the screen is alive.
     */
    private val rangeView by lazy {
        contextRef.get()?.inflateView(R.layout.layout_configure_range)?.apply {
            findViewById<TextView>(R.id.config_choose_range).text = "预售价/预售面积信息"
            findViewById<TextView>(R.id.tv_config_range_down).text = "预售价(万)"
            findViewById<EditText>(R.id.ed_config_range_down).hint = "请输入预售价"
            findViewById<TextView>(R.id.tv_config_range_up).text = "预售面积(m²)"
            findViewById<EditText>(R.id.ed_config_range_up).hint = "请输入预售面积"
            // Only the area field is switched to a digit keyboard; the price field keeps whatever
            // input type the layout gives it.
            findViewById<EditText>(R.id.ed_config_range_up)?.inputType = InputType.TYPE_CLASS_NUMBER
        } ?: throw IllegalStateException("context is destroyed")
    }
    override fun getType(): Int {
        return viewType
    }

    override fun collectParams(): Map<String, Any> {
        super.collectParams()
        // 预售价 校验
        rangeView.findViewById<EditText>(R.id.ed_config_range_down).text?.toString()?.let { toPlainNumber(it) }
            ?.also {
                // The decimal check runs only when toPlainNumber accepts the text; unparseable
                // text skips it and fails at the later non-empty check instead.
                if (!rangeView.findViewById<EditText>(R.id.ed_config_range_down).text.toString().isValidDecimalPlaces()) {
                    throw  IllegalStateException("预售价小数点后最多两位")
                }
            }
        rangeView.findViewById<EditText>(R.id.ed_config_range_down).text?.toString()?.let { toPlainNumber(it) }
            ?.also {
                if (!rangeView.findViewById<EditText>(R.id.ed_config_range_down).text.toString().isShortIntegerPart()) {
                    throw IllegalStateException("预售价整数部分长度最多9位")
                }
            }

        // 预售面积 校验
        rangeView.findViewById<EditText>(R.id.ed_config_range_up).text?.toString()?.let { toPlainNumber(it) }
            ?.also {
                // Counts raw characters rather than the value: with digits only, 123456 passes and
                // 1234567 throws.
                if (rangeView.findViewById<EditText>(R.id.ed_config_range_up).text?.toString()?.length ?: 0 > 6) {
                    throw  IllegalStateException("预售面积数值长度最多6位")
                }
            }

        // Empty fields are allowed; only non-empty text that toPlainNumber rejects fails here.
        if (!rangeView.findViewById<EditText>(R.id.ed_config_range_down).text.isEmpty2() && toPlainNumber(rangeView.findViewById<EditText>(R.id.ed_config_range_down).text.toString()) == null) {
            throw IllegalStateException("您输入的预售价有误")
        }
        if (!rangeView.findViewById<EditText>(R.id.ed_config_range_up).text.isEmpty2() && toPlainNumber(rangeView.findViewById<EditText>(R.id.ed_config_range_up).text.toString()) == null) {
            throw IllegalStateException("您输入的预售面积有误")
        }

        // An empty field is sent as an empty string and is never left out of params.
        params["presell"] = if (rangeView.findViewById<EditText>(R.id.ed_config_range_down).text.isEmpty2() ) {
            ""
        } else {
            toPlainNumber(rangeView.findViewById<EditText>(R.id.ed_config_range_down).text.toString()) ?: throw  IllegalStateException("预售价不正确")
          }


        params["presellarea"] = if (rangeView.findViewById<EditText>(R.id.ed_config_range_up).text.isEmpty2()) { "" } else {
             toPlainNumber(rangeView.findViewById<EditText>(R.id.ed_config_range_up).text.toString())  ?: throw  IllegalStateException("预售面积不正确")
        }
        return params
    }

    override fun bindClicks() {
        super.bindClicks()
        // The first access here inflates rangeView and appends it to rootView.
        rootView.addView(rangeView)
    }

    override fun bindData(initParams: JsonObject, arrayInfo: JsonObject) {
        // A missing key passes null to setText, which leaves the field empty.
        rangeView.findViewById<EditText>(R.id.ed_config_range_down)?.setText(initParams["presell"]?.asString)
        rangeView.findViewById<EditText>(R.id.ed_config_range_up)?.setText(initParams["presellarea"]?.asString)
    }
}
