/*
 * Shows two range panels, one for total price and one for building area, each with a lower-bound
 * and an upper-bound EditText. It fills them from the initial JsonObject and writes them back into
 * the inherited params map under the same four keys. Both panels are inflated lazily from
 * contextRef and added to rootView in bindClicks. collectParams validates before it writes
 * anything and throws IllegalStateException on the first failure, with a Chinese message suitable
 * for showing to the user.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.velvonix.library.exts.isEmpty2
import com.velvonix.utils.inflate3
import com.velvonix.utils.isShortIntegerPart
import com.velvonix.utils.isTwoDecimalPlaces
import com.velvonix.utils.toPlainNumber
import com.velvonix.v2.R
import com.google.gson.JsonObject

class PlantSaleHolder(context: Context) : BaseTypeHolder(context) {

    /**
     * Returned by getType to identify this holder's kind.
     */
    private val typeId = 1

    override fun getType(): Int = typeId

    /**
     * Checks run in a fixed order: format limits for each field, then unparsable non-empty text,
     * then lower above upper, and only then the writes into params. The first failing check
     * determines the message.
     */
    override fun collectParams(): Map<String, Any> {
        super.collectParams()
        val etPS = priceView.findViewById<EditText>(R.id.ed_config_range_down)
        val etPL = priceView.findViewById<EditText>(R.id.ed_config_range_up)
        val etAS = areaView.findViewById<EditText>(R.id.ed_config_range_down)
        val etAL = areaView.findViewById<EditText>(R.id.ed_config_range_up)
        // Price limits apply only when toPlainNumber accepts the text; the text must then pass
        // isTwoDecimalPlaces and isShortIntegerPart, whose messages allow at most two decimals and
        // at most nine integer digits.
        etPS.text?.run {
            if (etPS.text.toString().toPlainNumber() != null) {
                if (!etPS.text.toString().isTwoDecimalPlaces()) {
                    throw IllegalStateException("总价下限小数点后最多两位")
                }
                if (!etPS.text.toString().isShortIntegerPart()) {
                    throw IllegalStateException("总价下限整数部分长度最多9位")
                }
            }
        }
        etPL.text?.run {
            if (etPL.text.toString().toPlainNumber() != null) {
                if (!etPL.text.toString().isTwoDecimalPlaces()) {
                    throw IllegalStateException("总价上限小数点后最多两位")
                }
                if (!etPL.text.toString().isShortIntegerPart()) {
                    throw IllegalStateException("总价上限整数部分长度最多9位")
                }
            }
        }
        etAS.text?.run {
            if (etAS.text.toString().toPlainNumber() != null) {
                // The length counts every character of the raw text, including a decimal point, so
                // "1234.5" (6 characters) passes while "12345.6" (7 characters) throws.
                if (etAS.text.toString().length > 6) {
                    throw IllegalStateException("建筑面积下限数值长度最多6位")
                }
            }
        }
        etAL.text?.run {
            if (etAL.text.toString().toPlainNumber() != null) {
                if (etAL.text.toString().length > 6) {
                    throw IllegalStateException("建筑面积上限数值长度最多6位")
                }
            }
        }
        // Empty fields are allowed here; only non-empty text that toPlainNumber rejects fails.
        if (!etPS.text.isEmpty2() && etPS.text.toString().toPlainNumber() == null) {
            throw IllegalStateException("您输入的总价下限有误")
        }
        if (!etPL.text.isEmpty2() && etPL.text.toString().toPlainNumber() == null) {
            throw IllegalStateException("您输入的总价上限有误")
        }
        if (!etAS.text.isEmpty2() && etAS.text.toString().toPlainNumber() == null) {
            throw IllegalStateException("您输入的建筑面积下限有误")
        }
        if (!etAL.text.isEmpty2() && etAL.text.toString().toPlainNumber() == null) {
            throw IllegalStateException("您输入的建筑面积上限有误")
        }
        (etPS.text.toString().toDoubleOrNull() ?: 0.0).let { lower ->
            (etPL.text.toString().toDoubleOrNull() ?: Double.MAX_VALUE).let { upper ->
                if (lower > upper) {
                    throw IllegalStateException("总价下限应小于总价上限")
                }
            }
        }
        (etAS.text?.toString()?.toDoubleOrNull() ?: 0.0).let { lower ->
            (etAL.text?.toString()?.toDoubleOrNull() ?: Double.MAX_VALUE).let { upper ->
                if (lower > upper) {
                    throw IllegalStateException("建筑面积下限应小于建筑面积上限")
                }
            }
        }
        // An empty field is stored as "" rather than omitted, so all four keys are always present
        // in the returned map.
        params["totalmin"] = if (etPS.text.isEmpty2()) "" else etPS.text.toString().toPlainNumber()
            ?: throw IllegalStateException("总价下限不正确")
        params["totalmax"] = if (etPL.text.isEmpty2()) "" else etPL.text.toString().toPlainNumber()
            ?: throw IllegalStateException("总价上限不正确")
        params["areamin"] = if (etAS.text.isEmpty2()) "" else etAS.text.toString().toPlainNumber()
            ?: throw IllegalStateException("建筑面积下限不正确")
        params["areamax"] = if (etAL.text.isEmpty2()) "" else etAL.text.toString().toPlainNumber()
            ?: throw IllegalStateException("建筑面积上限不正确")
        return params
    }

    /**
     * Adding the panels here triggers their lazy inflation, and the price panel is placed before
     * the area panel in rootView.
     */
    override fun bindClicks() {
        super.bindClicks()
        rootView.addView(priceView)
        rootView.addView(areaView)
    }

    /**
     * A missing key gives setText(null), which leaves that field empty. The arrayInfo argument is
     * not read.
     */
    override fun bindData(initParams: JsonObject, arrayInfo: JsonObject) {
        priceView.findViewById<EditText>(R.id.ed_config_range_down)
            ?.setText(initParams.get("totalmin")?.asString)
        priceView.findViewById<EditText>(R.id.ed_config_range_up)
            ?.setText(initParams.get("totalmax")?.asString)
        areaView.findViewById<EditText>(R.id.ed_config_range_down)
            ?.setText(initParams.get("areamin")?.asString)
        areaView.findViewById<EditText>(R.id.ed_config_range_up)
            ?.setText(initParams.get("areamax")?.asString)
    }

    /**
     * Inflated once, on first access. Both a cleared context and a null result from inflate3 end
     * in the same "context is destroyed" error.
     */
    private val priceView: View by lazy {
        contextRef.get()?.run {
            inflate3(R.layout.layout_configure_range)?.apply {
                findViewById<TextView>(R.id.config_choose_range).setText("总价区间")
                findViewById<TextView>(R.id.tv_config_range_down).setText("总价(万)--下限")
                findViewById<TextView>(R.id.tv_config_range_up).setText("总价(万)--上限")
            }
        } ?: error("context is destroyed")
    }

    private val areaView: View by lazy {
        contextRef.get()?.run {
            inflate3(R.layout.layout_configure_range)?.apply {
                findViewById<TextView>(R.id.config_choose_range).setText("建筑面区间")
                findViewById<TextView>(R.id.tv_config_range_down).setText("建筑面积(m²)--下限")
                // TYPE_CLASS_NUMBER without the decimal flag asks for an integer-only keyboard on
                // both area fields. The price fields keep the input type defined in the layout.
                findViewById<EditText>(R.id.ed_config_range_down)?.inputType =
                    InputType.TYPE_CLASS_NUMBER
                findViewById<EditText>(R.id.ed_config_range_up)?.inputType =
                    InputType.TYPE_CLASS_NUMBER

                findViewById<TextView>(R.id.tv_config_range_up).setText("建筑面积(m²)--上限")
            }
        } ?: error("context is destroyed")
    }

}
