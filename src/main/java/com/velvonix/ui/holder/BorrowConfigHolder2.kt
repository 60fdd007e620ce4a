/*
 * Builds a form where the user enters an acceptable presale price and an ideal presale area, and
 * turns that input into request parameters. configView is inflated once, when the holder is
 * constructed. bindViews sets the labels, hints and the area-row click, then attaches configView
 * to the container. bindData fills both fields from the "result" object of a JSON payload.
 * collectParams validates both fields with check, which throws IllegalStateException carrying the
 * message. If the checks pass, it writes "presell" and "presellarea" into the params() map and
 * returns that map.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.velvonix.library.exts.isEmpty2
import com.velvonix.utils.inflate
import com.velvonix.utils.isIntegerPartValid
import com.velvonix.utils.isDecimalPartValid
import com.velvonix.utils.toPlainNumber
import com.velvonix.v2.R
import com.google.gson.JsonObject

class BorrowConfigHolder2(
    val context: Context
) : BaseConfigHolder(context) {

    /**
     * Fixed type code reported to callers of BaseConfigHolder.getType.
     */
    override fun getType(): Int = 3

    /**
     * configView is null when contextRef's reference is already cleared. Every later access uses
     * safe calls, so field reads then give null and view updates do nothing.
     */
    val configView: View? = contextRef().get()
        ?.inflate(R.layout.layout_buy_borrow_config)

    override fun collectParams(): Map<String, Any> {
        // The result of super.collectParams is discarded; only the shared params() map is filled
        // and returned.
        super.collectParams()
        // The decimal-part and integer-part rules apply only when toPlainNumber parses the text.
        // Text it cannot parse passes here and is rejected by the check further down.
        check(configView?.findViewById<TextView>(R.id.et_buy_borrow_config_suffer_money)?.text?.toString()?.toPlainNumber() == null || isDecimalPartValid(configView?.findViewById<TextView>(R.id.et_buy_borrow_config_suffer_money)?.text?.toString() ?: "")) {
            "预售价小数点后最多两位".toString()
        }
        check(configView?.findViewById<TextView>(R.id.et_buy_borrow_config_suffer_money)?.text?.toString()?.toPlainNumber() == null || isIntegerPartValid(configView?.findViewById<TextView>(R.id.et_buy_borrow_config_suffer_money)?.text?.toString() ?: "")) {
            "预售价整数部分长度最多9位".toString()
        }

        // The limit counts the raw characters, separators included: "1234.5" has 6 and passes,
        // "12345.6" has 7 and fails.
        check(configView?.findViewById<TextView>(R.id.et_buy_borrow_config_dream_area)?.text?.toString()?.toPlainNumber() == null || (configView?.findViewById<TextView>(R.id.et_buy_borrow_config_dream_area)?.text?.toString()?.length
            ?: 0) <= 6) {
            "预售面积数值长度最多6位".toString()
        }
        // The price must be empty or give a non-null toPlainNumber result; otherwise check throws
        // with this message.
        check(isEmpty2(configView?.findViewById<TextView>(R.id.et_buy_borrow_config_suffer_money)?.text) || "${
            configView?.findViewById<TextView>(R.id.et_buy_borrow_config_suffer_money)?.text
        }".toPlainNumber() != null) {
            "您输入的预售价有误".toString()
        }

        check(isEmpty2(configView?.findViewById<TextView>(R.id.et_buy_borrow_config_dream_area)?.text) || "${configView?.findViewById<TextView>(R.id.et_buy_borrow_config_dream_area)?.text}".toPlainNumber() != null) {
            "您输入的预售面积有误".toString()
        }
        // An empty field is stored as "" rather than left out, so the key is always present after
        // a successful call. The error branch needs a null parse of non-empty text, which the
        // check above already rejects.
        params()["presell"] = if (isEmpty2(configView?.findViewById<TextView>(R.id.et_buy_borrow_config_suffer_money)?.text)) "" else
            "${
                configView?.findViewById<TextView>(R.id.et_buy_borrow_config_suffer_money)?.text
            }".toPlainNumber() ?: error("预售价不正确".toString())

        // Same empty-or-parsed rule as presell, applied to the area field.
        params()["presellarea"] = if (isEmpty2(configView?.findViewById<TextView>(R.id.et_buy_borrow_config_dream_area)?.text)) "" else
            "${configView?.findViewById<TextView>(R.id.et_buy_borrow_config_dream_area)?.text}".toPlainNumber() ?: error("预售面积不正确".toString())

        return params()
    }

    override fun bindData(initParams: JsonObject) {


        // A missing or JSON-null "result" or "presell" gives an empty field. Gson's asJsonObject
        // throws if "result" is not an object, and asString turns a numeric element into its text.
        configView?.findViewById<TextView>(R.id.et_buy_borrow_config_suffer_money)?.text =
            initParams["result"]?.takeUnless { it.isJsonNull }?.asJsonObject?.get("presell")?.takeUnless { it.isJsonNull }?.asString ?: ""
        configView?.findViewById<TextView>(R.id.et_buy_borrow_config_dream_area)?.text =
            initParams["result"]?.takeUnless { it.isJsonNull }?.asJsonObject?.get("presellarea")?.takeUnless { it.isJsonNull }?.asString ?: ""

    }

    override fun bindViews() {
        super.bindViews()
        // FROM_HTML_MODE_LEGACY renders the font tag, so only the asterisk shows in red.
        configView?.findViewById<TextView>(R.id.tv_buy_borrow_config_tip)?.text = HtmlCompat.fromHtml(
            "温馨提示：“<font color='#ff4455'>*</font>”为必填项",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Picking an area is left to the host; this holder stores no area value itself.
        configView?.findViewById<LinearLayout>(R.id.ll_buy_borrow_config_area)
            ?.setOnClickListener {
                host().openAreaPicker()
            }



        configView?.findViewById<TextView>(R.id.tv_buy_borrow_config_suffer_money)?.text =
            HtmlCompat.fromHtml(
                "可承受预售价格<font color='#ff4455'>(万元)</font>：",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        configView?.findViewById<TextView>(R.id.et_buy_borrow_config_suffer_money)?.hint =
            "请输入预售价格"

        configView?.findViewById<TextView>(R.id.tv_buy_borrow_config_dream_area)?.text =
            "理想预售面积(㎡)："

        configView?.findViewById<TextView>(R.id.et_buy_borrow_config_dream_area)?.hint =
            "请输入预售面积"

        // configView is added here, so bindViews must run only once. Android throws when a view
        // that already has a parent is added again.
        getContainer().addView(configView)
    }
}
