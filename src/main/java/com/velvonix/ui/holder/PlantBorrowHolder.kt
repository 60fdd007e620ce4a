/*
 * Adds a pre-rent price and pre-rent area input block to a type-4 holder and turns what is typed
 * into request params. The block is inflated once from a shared range layout and relabelled.
 * bindClicks attaches it to rootView, bindData fills both fields from initParams, and
 * collectParams validates the fields and writes them into the inherited params map. Any invalid
 * input stops collectParams with an IllegalStateException that carries a user-facing message.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.velvonix.library.exts.isEmpty2
import com.velvonix.utils.inflate
import com.velvonix.utils.isShortIntegerPart
import com.velvonix.utils.isTwoDecimalPlaces
import com.velvonix.utils.toPlainNumber
import com.velvonix.v2.R
import com.google.gson.JsonObject

class PlantBorrowHolder(context: Context) : BaseTypeHolder(context) {

    override fun getType(): Int = 4

    /**
     * Built on first access and reused afterwards; fails if the weak context reference has already
     * been cleared by then.
     */
    private val previewLazy: View by lazy {
        val host = contextRef.get() ?: error("context is destroyed")

        host.inflate(R.layout.layout_configure_range).apply {
            findViewById<TextView>(R.id.config_choose_range).text = "预租价/预租面积信息"
            findViewById<TextView>(R.id.tv_config_range_down).text = "预租价(万)"
            findViewById<EditText>(R.id.ed_config_range_down).hint = "请输入预租价"
            findViewById<TextView>(R.id.tv_config_range_up).text = "预租面积(m²)"
            findViewById<EditText>(R.id.ed_config_range_up).hint = "请输入预租面积"
            findViewById<EditText>(R.id.ed_config_range_up)?.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    val hostContext: Context = context
    private fun getPreviewView(): View = previewLazy

    /**
     * Checks run in order and the first failing one throws via error(), so the caller sees only
     * that message and params keep only what super.collectParams put there.
     */
    override fun collectParams(): MutableMap<String, Any> {
        super.collectParams()
        val edPreMin = getPreviewView().findViewById<EditText>(R.id.ed_config_range_down)
        val edPreMax = getPreviewView().findViewById<EditText>(R.id.ed_config_range_up)

        val preMin: String? = edPreMin.text?.toString()?.toPlainNumber()
        if (preMin != null && edPreMin.text.toString().isTwoDecimalPlaces() == false) {
            error("预租价小数点后最多两位")
        }

        val preMinNum: String? = edPreMin.text?.toString()?.toPlainNumber()
        if (preMinNum != null && edPreMin.text.toString().isShortIntegerPart() == false) {
            error("预租价整数部分长度最多9位")
        }

        val preMax: String? = edPreMax.text?.toString()?.toPlainNumber()
        // Counts raw characters including any decimal point, so "123.45" (6) passes while
        // "1234567" (7) throws.
        if (preMax != null && (edPreMax.text?.toString()?.length ?: 0) > 6) {
            error("预租面积数值长度最多6位")
        }

        if (!edPreMin.text.isEmpty2() && edPreMin.text.toString().toPlainNumber() == null) {
            error("您输入的预租价有误")
        }

        if (!edPreMax.text.isEmpty2() && edPreMax.text.toString().toPlainNumber() == null) {
            error("您输入的预租面积有误")
        }

        // An empty field is sent as an empty string rather than left out, so both keys are present
        // whenever this returns.
        params["advance"] = if (edPreMin.text.isEmpty2()) "" else {
            edPreMin.text.toString().toPlainNumber() ?: error("预租价不正确")
        }

        params["advancearea"] = if (edPreMax.text.isEmpty2()) "" else {
            edPreMax.text.toString().toPlainNumber() ?: error("预租面积不正确")
        }
        return params
    }

    override fun bindClicks() {
        super.bindClicks()
        // Adds the one cached view each time it runs, so it can be attached to rootView only once.
        rootView.addView(getPreviewView())
    }

    override fun bindData(initParams: JsonObject, arrayInfo: JsonObject) {
        getPreviewView().findViewById<EditText>(R.id.ed_config_range_down)
            ?.setText(initParams["advance"]?.asString)
        getPreviewView().findViewById<EditText>(R.id.ed_config_range_up)
            ?.setText(initParams["advancearea"]?.asString)
    }
}
