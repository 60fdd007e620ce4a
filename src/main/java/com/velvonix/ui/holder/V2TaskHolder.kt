/*
 * Builds and reads a task-configuration form of type 5 inside the container supplied by
 * BaseConfigHolder. bindViews sets the labels, wires the area row to the host's picker and
 * attaches the inflated layout. bindData fills the fields and the TagFlowHolder tag list from the
 * initial JSON. collectParams validates the two amount fields and writes them, with the selected
 * tags, into the shared params() map. The selector callback also writes into that map, and tag
 * positions are 0-based on screen but 1-based in the JSON.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.getColor
import com.velvonix.utils.AppUtils
import com.velvonix.utils.isShortIntegerPart
import com.velvonix.utils.isTwoDecimalPlaces
import com.velvonix.utils.indexOfTrimmed
import com.velvonix.utils.toPlainNumber
import com.velvonix.utils.inflate3
import com.velvonix.v2.R
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class V2TaskHolder(context: Context) : BaseConfigHolder(context) {
    /**
     * Inflated once at construction. If the context reference is already gone it stays null, and
     * every later lookup is skipped by the safe calls.
     */
    private val rootView = contextRef().get()?.inflate3(R.layout.layout_task_config)
    private val typeId = 5
    /**
     * Created on first use, which is either bindViews or bindData.
     */
    private val lazyAdapter by lazy { TagFlowHolder(context) }
    private val adapter: TagFlowHolder
        inline get() = lazyAdapter

    override fun getType(): Int = typeId

    /**
     * Checks run in order: decimal and integer-length format, then min against max, then
     * parseability. The first failing check throws IllegalStateException through error(), and
     * nothing is written to params().
     */
    override fun collectParams(): Map<String, Any> {
        super.collectParams()
        // Each format check runs only when toPlainNumber parses the text, so non-numeric input
        // passes here and is rejected by the non-null checks further down.
        rootView?.findViewById<TextView>(R.id.et_task_config_less_money)?.text
            ?.toString()?.toPlainNumber()?.let {
                if (!rootView?.findViewById<TextView>(R.id.et_task_config_less_money)?.text.toString().isTwoDecimalPlaces())
                    error("最低委托金小数点后最多两位")
            }
        rootView?.findViewById<TextView>(R.id.et_task_config_less_money)?.text
            ?.toString()?.toPlainNumber()?.let {
                if (!rootView?.findViewById<TextView>(R.id.et_task_config_less_money)?.text.toString().isShortIntegerPart())
                    error("最低委托金整数部分长度最多9位")
            }
        rootView?.findViewById<TextView>(R.id.et_task_config_much_money)?.text
            ?.toString()?.toPlainNumber()?.let {
                if (!rootView?.findViewById<TextView>(R.id.et_task_config_much_money)?.text.toString().isTwoDecimalPlaces())
                    error("最高委托金小数点后最多两位")
            }
        rootView?.findViewById<TextView>(R.id.et_task_config_much_money)?.text
            ?.toString()?.toPlainNumber()?.let {
                if (!rootView?.findViewById<TextView>(R.id.et_task_config_much_money)?.text.toString().isShortIntegerPart())
                    error("最高委托金整数部分长度最多9位")
            }

        // An empty or non-numeric minimum counts as 0.0 and such a maximum as unbounded. So a
        // minimum of 5 with an empty maximum passes, and equal values pass as the check is strict.
        if ((rootView?.findViewById<TextView>(R.id.et_task_config_less_money)?.text?.toString()?.toDoubleOrNull() ?: 0.0)
            > (rootView?.findViewById<TextView>(R.id.et_task_config_much_money)?.text?.toString()?.toDoubleOrNull() ?: Double.MAX_VALUE)
        ) {
            error("最低委托金应小于最高委托金")
        }
        if (!rootView?.findViewById<TextView>(R.id.et_task_config_less_money)?.text.isEmpty2() &&
            rootView?.findViewById<TextView>(R.id.et_task_config_less_money)?.text.toString().toPlainNumber() == null
        ) {
            error("您输入的最低委托金有误")
        }
        if (!rootView?.findViewById<TextView>(R.id.et_task_config_much_money)?.text.isEmpty2() &&
            rootView?.findViewById<TextView>(R.id.et_task_config_much_money)?.text.toString().toPlainNumber() == null
        ) {
            error("您输入的最高委托金有误")
        }

        // An empty field is sent as an empty string, otherwise as the parsed number. The error
        // branch is only reached if parsing fails, which the earlier checks already reject.
        params()["entrustmin"] =
            if (rootView?.findViewById<TextView>(R.id.et_task_config_less_money)?.text.isEmpty2()) ""
            else rootView?.findViewById<TextView>(R.id.et_task_config_less_money)?.text.toString().toPlainNumber()
                ?: error("最低委托金不正确")
        params()["entrustmax"] =
            if (rootView?.findViewById<TextView>(R.id.et_task_config_much_money)?.text.isEmpty2()) ""
            else rootView?.findViewById<TextView>(R.id.et_task_config_much_money)?.text.toString().toPlainNumber()
                ?: error("最高委托金不正确")

        // selected positions are sent 1-based
        params()["service_read"] = adapter.getSelected().map {
            // For example, selected positions [0, 2] are sent as [1, 3].
            it + 1
        }
        // Returns the shared map itself, so a bonafide value stored by the selector callback in
        // bindData is included.
        return params()
    }

    override fun bindViews() {
        super.bindViews()
        // The HTML renders the asterisk and the unit text in red.
        rootView?.findViewById<TextView>(R.id.tv_task_config_tip)?.text =
            HtmlCompat.fromHtml(
                "温馨提示：“<font color='#ff4455'>*</font>”为必填项",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        rootView?.findViewById<TextView>(R.id.tv_task_config_less_money)?.text =
            HtmlCompat.fromHtml(
                "最低悬赏金<font color='#ff4455'>(元)</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        rootView?.findViewById<TextView>(R.id.tv_task_config_much_money)?.text =
            HtmlCompat.fromHtml(
                "最高悬赏金<font color='#ff4455'>(元)</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        // Only opens the picker through host(). Any area result is handled outside this holder.
        rootView?.findViewById<LinearLayout>(R.id.ll_task_config_area)?.setOnClickListener {
            host().openAreaPicker()
        }
        getContainer().addView(rootView)
        adapter.setSelectedBackground(AppUtils.getDrawable(R.drawable.government_tag_back))
    }

    override fun bindData(initParams: JsonObject) {
        // Names from bonafide_arr. A missing array gives an empty list, and an entry without a
        // name becomes an empty string.
        val bonafideList =
            getGson().fromJson<ArrayList<JsonObject>>(
                initParams.get("bonafide_arr")?.asJsonArray,
                object : TypeToken<ArrayList<JsonObject>>() {}.type
            )?.map {
                it.asJsonObject?.get("name")?.asString ?: ""
            } ?: emptyList()

        // result.bonafide is a 1-based string. For example, "2" shows bonafideList[1]. A missing
        // or non-numeric value becomes -1, so getOrNull returns null and the text is empty.
        rootView?.findViewById<TextView>(R.id.tv_task_config_is_pay)?.text =
            bonafideList.getOrNull(
                initParams.get("result")?.asJsonObject
                    ?.get("bonafide")?.asString?.toIntOrNull()?.minus(1) ?: -1
            ) ?: ""

        // Amounts are shown exactly as received as strings, with an empty field when absent.
        rootView?.findViewById<TextView>(R.id.et_task_config_less_money)?.text = initParams
            .get("result")?.asJsonObject?.get("entrustmin")?.asString ?: ""
        rootView?.findViewById<TextView>(R.id.et_task_config_much_money)?.text = initParams
            .get("result")?.asJsonObject?.get("entrustmax")?.asString ?: ""
        val selectedOrder = getGson().fromJson<ArrayList<Int>>(
            initParams.get("result")?.asJsonObject?.get("service_read")?.asJsonArray,
            object : TypeToken<ArrayList<Int>>() {}.type
        ) ?: ArrayList()
        val tags = getGson().fromJson<ArrayList<JsonObject>>(
            initParams.get("ser_type")?.asJsonArray,
            object : TypeToken<ArrayList<JsonObject>>() {}.type
        )?.map {
            it.asJsonObject?.get("name")?.asString ?: ""
        } ?: emptyList()
        // Converts the stored 1-based order to adapter positions. For example, [1, 3] becomes [0,
        // 2].
        adapter.setSelectedPositions(selectedOrder.map { it - 1 })

        // Every tag gets the same single colour.
        adapter.setTags(
            tags,
            arrayOf(R.color.action_brown.getColor()),
            tags.size
        )

        // Clearing first keeps a repeated bindData from stacking a second tag view.
        rootView?.findViewById<LinearLayout>(R.id.ll_task_config_ser_type_container)?.removeAllViews()
        rootView?.findViewById<LinearLayout>(R.id.ll_task_config_ser_type_container)
            ?.addView(adapter.getView())
        rootView?.findViewById<LinearLayout>(R.id.ll_task_config_is_pay)?.setOnClickListener {
            // The dialog preselects the entry matching the current text via indexOfTrimmed. A pick
            // updates the text and stores the index plus one, matching the 1-based encoding read
            // above.
            showSelector("是否已缴纳诚意金", bonafideList, bonafideList.indexOfTrimmed(rootView?.findViewById<TextView>(R.id.tv_task_config_is_pay)?.text.toString())) { it, text ->
                rootView?.findViewById<TextView>(R.id.tv_task_config_is_pay)?.text = text
                // Only written when the user picks. Otherwise no bonafide key is added by this
                // holder.
                params()["bonafide"] = it + 1
            }
        }
    }
}
