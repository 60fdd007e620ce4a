/*
 * Builds the asset settings form: it inflates one layout, fills three tag selectors and two
 * principal-amount fields from a JSON payload, and turns the user's input back into request
 * parameters. bindViews attaches the inflated layout to the base container and sets its labels.
 * bindData reads current values from the "result" object and option names from the "industry_arr",
 * "dispose_arr" and "issue_arr" arrays. collectParams validates the two amounts, throwing
 * IllegalStateException with a user-facing message on the first failure, then writes all five
 * values into the shared params() map. Industry and dispose selections are 1-based in the payload
 * but 0-based in the selectors, while issue selections are not shifted.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.velvonix.common.AppContext
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.isEmpty2
import com.velvonix.utils.hasAtMostTwoDecimals
import com.velvonix.utils.inflate3
import com.velvonix.utils.isShortIntegerPart
import com.velvonix.utils.toPlainNumber
import com.velvonix.v2.R
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 *  资产信息配置
 *
 */

class AssetsConfigHolder(context: Context) :BaseConfigHolder(context) {

    override fun getType() = 6

    /**
     * Inflated once at construction through the weak context reference, so it is null if the
     * context is already gone, and every later lookup through it then quietly does nothing.
     */
    private val rootView = contextRef().get()?.inflate3(R.layout.layout_assets_config)
    /**
     * 行业标签
     */
    private val industryView by lazy { TagFlowHolder(context) }

    /**
     * Tag selector whose picks are sent under "dispose" and restored from the "dispose" array in
     * bindData.
     */
    private val disposeView by lazy { TagFlowHolder(context) }

    /**
     * 发布方类型
     */
    private val issueView by lazy { TagFlowHolder(context) }


    /**
     * Calls the base first, then runs the checks in a fixed order: decimals, integer length, min
     * not above max, and parseability. Nothing is written to params() until every check passes.
     */
    override fun collectParams(): Map<String, Any> {
        super.collectParams()

        val minMoney = rootView?.findViewById<TextView>(R.id.et_assets_config_less_money)?.text
        // The decimal and integer-length checks below run only when toPlainNumber yields a
        // non-null value for the text. Text it rejects skips them and is caught by the parse check
        // further down.
        val minMoneyValue = minMoney?.toString()?.toPlainNumber()
        minMoneyValue?.also {
            if(minMoney.toString().hasAtMostTwoDecimals().not()){
                throw IllegalStateException("最低项目本金小数点后最多两位")
            }
        }
        minMoneyValue?.also {
            if(minMoney.toString().isShortIntegerPart().not()){
                throw IllegalStateException("最低项目本金整数部分长度最多9位")
            }
        }
        val maxMoney = rootView?.findViewById<TextView>(R.id.et_assets_config_much_money)?.text
        val maxMoneyValue = maxMoney?.toString()?.toPlainNumber()
        maxMoneyValue?.also {
            if(maxMoney.toString().hasAtMostTwoDecimals().not()){
                throw IllegalStateException("最高项目本金小数点后最多两位")
            }
        }
        maxMoneyValue?.also {
            if(maxMoney?.toString().isShortIntegerPart().not()){
                throw IllegalStateException("最高项目本金整数部分长度最多9位")
            }
        }

        // An empty or unparsable minimum counts as 0.0 and such a maximum as unbounded, so an empty
        // maximum with a positive minimum passes. An empty minimum always passes this check.
        val minMoneyDouble = minMoney.toString().toDoubleOrNull() ?: 0.0
        val maxMoneyDouble = maxMoney.toString().toDoubleOrNull() ?: Double.MAX_VALUE

        // The test is strict, so equal amounts pass, while min 500 with max 200 throws.
        if (minMoneyDouble > maxMoneyDouble) {
            throw IllegalStateException("最低项目本金应小于最高总价")
        }

        if(minMoney.isEmpty2().not()) {
            if (minMoney.toString().toPlainNumber() == null) {
                throw IllegalStateException("您输入的最低项目本金有误")
            }
        }

        if(maxMoney.isEmpty2().not()) {
            if (maxMoney.toString().toPlainNumber() == null) {
                throw IllegalStateException("您输入的最高项目本金有误")
            }
        }


        // An empty field is sent as an empty string instead of being left out of the map.
        params()["projectmin"]  = (if(minMoney.isEmpty2()) "" else minMoney.toString().toPlainNumber() ?: throw IllegalStateException("最低项目本金不正确"))
        params()["projectmax"]  = (if(maxMoney.isEmpty2()) "" else maxMoney.toString().toPlainNumber() ?: throw IllegalStateException("最高项目本金不正确"))
        // Issue positions are sent unchanged, but industry and dispose positions get one added.
        // For example, a payload industry [1,3] is shown at positions [0,2] and is sent back as
        // [1,3]. Any selected entry that is not an integer text makes toInt throw
        // NumberFormatException.
        params()["issue"] = issueView.getSelected().map { it.toInt() }
        params()["industry"] = industryView.getSelected().map { it.toInt() +1 }
        params()["dispose"] = disposeView.getSelected().map { it.toInt() +1}

        return params()
    }



    /**
     * Must run before bindData has tag views to place, because it puts rootView into the base
     * container. The title strings use HTML so that the asterisk and the unit appear in red.
     */
    override fun bindViews() {
        super.bindViews()
        val str = "温馨提示：“<font color='#ff4455'>*</font>”为必填项"
        val format = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY)
        rootView?.findViewById<TextView>(R.id.tv_assets_config_tip)?.text = format
        rootView?.findViewById<TextView>(R.id.tv_assets_config_less_money)?.text = HtmlCompat.fromHtml("""最低项目本金<font color='#ff4455'>(元)</font>：""", HtmlCompat.FROM_HTML_MODE_LEGACY)
        rootView?.findViewById<TextView>(R.id.tv_assets_config_much_money)?.text = HtmlCompat.fromHtml("""最高项目本金<font color='#ff4455'>(元)</font>：""", HtmlCompat.FROM_HTML_MODE_LEGACY)

        rootView?.findViewById<LinearLayout>(R.id.ll_assets_config_area)?.setOnClickListener {
            onAreaClick(it)
        }

        getContainer().addView(rootView)

        // All three selectors share the same selected-tag background.
        disposeView.setSelectedBackground(AppContext.getContext().resources.getDrawable(com.velvonix.v2.R.drawable.government_tag_back))
        industryView.setSelectedBackground(AppContext.getContext().resources.getDrawable(com.velvonix.v2.R.drawable.government_tag_back))
        issueView.setSelectedBackground(AppContext.getContext().resources.getDrawable(com.velvonix.v2.R.drawable.government_tag_back))
    }

    /**
     * The clicked view is ignored, and the host opens the area picker.
     */
    private fun onAreaClick(view:View){
        host().openAreaPicker()
    }

    /**
     * If a key is missing, its field is left empty or its list is empty: Gson returns null for a
     * null element, and the elvis operators turn that null into an empty list.
     */
    override fun bindData(initParams: JsonObject) {
        rootView?.findViewById<TextView>(R.id.et_assets_config_less_money)?.text = initParams.get("result")?.asJsonObject?.get("projectmin")?.asString ?: ""
        rootView?.findViewById<TextView>(R.id.et_assets_config_much_money)?.text = initParams.get("result")?.asJsonObject?.get("projectmax")?.asString ?: ""

        val gson = getGson()

        // 解析为 List<Int>（索引列表）
        val industrySelectedIndices: List<Int> = gson.fromJson(
            initParams.get("result")?.asJsonObject?.get("industry")?.asJsonArray,
            object : TypeToken<ArrayList<Int>>() {}.type
        ) ?: emptyList()

        val disposeSelectedIndices: List<Int> = gson.fromJson(
            initParams.get("result")?.asJsonObject?.get("dispose")?.asJsonArray,
            object : TypeToken<ArrayList<Int>>() {}.type
        ) ?: emptyList()

        // These are the "issue" values, used later as selector positions without any shift.
        val founderSelectedIndices: List<Int> = gson.fromJson(
            initParams.get("result")?.asJsonObject?.get("issue")?.asJsonArray,
            object : TypeToken<ArrayList<Int>>() {}.type
        ) ?: emptyList()

        // 解析标签名称列表
        val industryOptions: List<String> = gson.fromJson<ArrayList<JsonObject>>(
            initParams.get("industry_arr")?.asJsonArray,
            object : TypeToken<ArrayList<JsonObject>>() {}.type
        )?.map { it.asJsonObject?.get("name")?.asString ?: "" } ?: emptyList()

        // An option with no "name" still gets an empty label, so tag positions stay aligned with
        // the array order.
        val disposeOptions: List<String> = gson.fromJson<ArrayList<JsonObject>>(
            initParams.get("dispose_arr")?.asJsonArray,
            object : TypeToken<ArrayList<JsonObject>>() {}.type
        )?.map { it.asJsonObject?.get("name")?.asString ?: "" } ?: emptyList()

        val issueOptions: List<String> = gson.fromJson<ArrayList<JsonObject>>(
            initParams.get("issue_arr")?.asJsonArray,
            object : TypeToken<ArrayList<JsonObject>>() {}.type
        )?.map { it.asJsonObject?.get("name")?.asString ?: "" } ?: emptyList()

        // 更新选择状态和标签显示
        industryView.setSelectedPositions(industrySelectedIndices.map { it-1 })
        // Dispose values, like industry values, shift from 1-based to 0-based, so a stored 2
        // selects the tag at position 1.
        disposeView.setSelectedPositions(disposeSelectedIndices.map { it-1 })
        issueView.setSelectedPositions(founderSelectedIndices)

        industryView.setTags(industryOptions, arrayOf(getColor(R.color.action_brown)), industryOptions.size)
        disposeView.setTags(disposeOptions,arrayOf(getColor(R.color.action_brown)),  disposeOptions.size)
        issueView.setTags(issueOptions, arrayOf(getColor(R.color.action_brown)), issueOptions.size)
        // Clearing each container first keeps a repeated bindData from stacking a second copy of
        // the tag view.
        rootView?.findViewById<LinearLayout>(R.id.ll_assets_config_industry_container)?.removeAllViews()
        rootView?.findViewById<LinearLayout>(R.id.ll_assets_config_industry_container)?.addView(industryView.getView())
        rootView?.findViewById<LinearLayout>(R.id.ll_assets_config_deal_style_container)?.removeAllViews()
        rootView?.findViewById<LinearLayout>(R.id.ll_assets_config_deal_style_container)?.addView(disposeView.getView())
        rootView?.findViewById<LinearLayout>(R.id.ll_assets_config_founder_type)?.removeAllViews()
        rootView?.findViewById<LinearLayout>(R.id.ll_assets_config_founder_type)?.addView(issueView.getView())
    }
}
