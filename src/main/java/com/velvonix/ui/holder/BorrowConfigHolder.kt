/*
 * Builds the borrow form section of a configuration page. The layout is inflated when the holder
 * is created. bindViews sets the labels, hints and area-click handler, then attaches the view to
 * the container. bindData fills both inputs from the `result` object of the initial JSON.
 * collectParams validates the inputs and writes them as `advance` and `advancearea` into the
 * shared params() map, after the base class has added its own entries. Every widget lookup goes
 * through the nullable view, so each access is null-safe.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.velvonix.library.exts.isEmpty2
import com.velvonix.utils.inflate3
import com.velvonix.utils.isIntegerPartValid
import com.velvonix.utils.isTwoDecimalPlaces
import com.velvonix.utils.toPlainNumber
import com.velvonix.v2.R
import com.google.gson.JsonObject

/**
 * Inflates its layout once at construction and adds it to getContainer() in bindViews. Validation
 * failures surface as IllegalStateException from check/checkNotNull, carrying a user-facing
 * message.
 */
class BorrowConfigHolder(val context: Context) : BaseConfigHolder(context) {

    override fun getType(): Int = 4

    /**
     * Null when contextRef().get() returns null, and then every findViewById call below also
     * yields null.
     */
    val view: View? = contextRef().get()?.inflate3(R.layout.layout_buy_borrow_config)

    override fun collectParams(): Map<String, Any> {
        // Runs first so the base entries are already in params() before the two keys below are
        // added or overwritten.
        super.collectParams()
        val sufferTV = view?.findViewById<TextView>(R.id.et_buy_borrow_config_suffer_money)
        val dreamTV = view?.findViewById<TextView>(R.id.et_buy_borrow_config_dream_area)
        // The format checks run only when toPlainNumber gives a non-null result, so text that
        // cannot be parsed skips them and is caught by the checkNotNull steps further down.
        if (sufferTV?.text?.toString()?.toPlainNumber() != null) {
            check(isTwoDecimalPlaces(sufferTV?.text.toString())) { "预租价小数点后最多两位" }
        }
        if (sufferTV?.text?.toString()?.toPlainNumber() != null) {
            check(isIntegerPartValid(sufferTV?.text.toString())) { "预租价整数部分长度最多9位" }
        }
        if (dreamTV?.text?.toString()?.toPlainNumber() != null) {
            // The limit counts the raw characters, decimal point included: "1234.5" has six and
            // passes, while "12345.6" has seven and fails.
            check((dreamTV?.text?.toString()?.length ?: 0) <= 6) { "预租面积数值长度最多6位" }
        }
        // Non-empty text that toPlainNumber cannot parse fails here with a message specific to the
        // field.
        if (!sufferTV?.text.isEmpty2) {
            checkNotNull(sufferTV?.text.toString().toPlainNumber()) { "您输入的预租价有误" }
        }
        if (!dreamTV?.text.isEmpty2) {
            checkNotNull(dreamTV?.text.toString().toPlainNumber()) { "您输入的预租面积有误" }
        }
        // Empty input is stored as an empty string, so both keys are always present in the
        // returned map. A non-empty value that does not parse throws instead.
        params()["advance"] =
            if (sufferTV?.text.isEmpty2) "" else sufferTV?.text.toString().toPlainNumber()
                ?: throw IllegalStateException("预租价不正确")
        params()["advancearea"] =
            if (dreamTV?.text.isEmpty2) "" else dreamTV?.text.toString().toPlainNumber()
                ?: throw IllegalStateException("预租面积不正确")
        return params()
    }

    override fun bindViews() {
        super.bindViews()
        // The legacy HTML mode renders the asterisk in red inside the plain tip text.
        val tipText = HtmlCompat.fromHtml(
            "温馨提示：“<font color='#ff4455'>*</font>”为必填项",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        view?.findViewById<TextView>(R.id.tv_buy_borrow_config_tip)
            ?.setText(tipText)

        view?.findViewById<LinearLayout>(R.id.ll_buy_borrow_config_area)
            ?.setOnClickListener {
                // Sends the click to the host's area picker. The holder passes itself so the
                // handler can reach host().
                this.onAreaClicked(this)
            }
        view?.findViewById<TextView>(R.id.tv_buy_borrow_config_suffer_money)
            ?.setText(
                HtmlCompat.fromHtml(
                    "可承受预租价格<font color='#ff4455'>(万元)</font>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
        view?.findViewById<TextView>(R.id.et_buy_borrow_config_suffer_money)
            ?.setHint("请输入预租价格")

        view?.findViewById<TextView>(R.id.tv_buy_borrow_config_dream_area)
            ?.setText("理想预租面积(㎡)：")
        view?.findViewById<TextView>(R.id.et_buy_borrow_config_dream_area)
            ?.setHint("请输入预租面积")

        // Attaching comes last, after every label and hint has been set.
        getContainer().addView(view)
    }

    override fun bindData(initParams: JsonObject) {
        // A missing or JSON-null `result` or `advance` leaves the field empty rather than failing.
        // For example, {"result":{"advance":null}} sets "".
        view?.findViewById<TextView>(R.id.et_buy_borrow_config_suffer_money)
            ?.setText(initParams["result"]?.takeIf { !it.isJsonNull }?.asJsonObject?.get("advance")?.takeIf { !it.isJsonNull }?.asString ?: "")
        view?.findViewById<TextView>(R.id.et_buy_borrow_config_dream_area)
            ?.setText(initParams["result"]?.takeIf { !it.isJsonNull }?.asJsonObject?.get("advancearea")?.takeIf { !it.isJsonNull }?.asString ?: "")
    }

    private fun onAreaClicked(holder: BorrowConfigHolder) {
        holder.host().openAreaPicker()
    }
}
