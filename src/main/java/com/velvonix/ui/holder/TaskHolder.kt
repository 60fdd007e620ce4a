/*
 * Builds the task configuration form: a sincerity-deposit switch, a multi-select list of service
 * types and a lower and upper bound for the entrusted amount. bindData fills the fields from the
 * initial JSON and builds the adapter, which must happen before collectParams, since that reads
 * the adapter's selections. collectParams checks both bounds field by field, throws
 * IllegalStateException with a user-facing message at the first failure, and otherwise writes four
 * entries into the base class's params map.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velvonix.library.exts.isEmpty2
import com.velvonix.utils.inflate3
import com.velvonix.utils.isDecimalWithinTwoPlaces
import com.velvonix.utils.isShortIntegerPart
import com.velvonix.utils.toPlainNumber
import com.velvonix.v2.R
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.layout_config_switch.view.*
import kotlinx.android.synthetic.main.layout_config_type_task.view.*
import kotlinx.android.synthetic.main.layout_configure_range.view.*
import kotlin.properties.Delegates

class TaskHolder(context: Context) : BaseTypeHolder(context) {


    override fun getType(): Int = 5

    /**
     * Inflated once when the holder is built; if contextRef yields no context, construction throws
     * instead of leaving the form without a layout.
     */
    private val rootView2 = contextRef.get()?.let { it.inflate3(R.layout.layout_config_type_task) as LinearLayout }
        ?: throw IllegalStateException("context is destroyed")

    /**
     * Reading this before bindData has assigned it throws IllegalStateException.
     */
    var adapter: SubScribeAdapter by Delegates.notNull()
    /**
     * Checks run in order: decimal places, integer-part length, bound order, then parse failures,
     * so the first failing rule decides the message.
     */
    override fun collectParams(): Map<String, Any> {
        super.collectParams()
        val min = rootView.ed_config_range_down.text?.toString()?.toPlainNumber()
        // Format rules apply only when the text parses; text that does not parse is reported by
        // the later checks.
        if (min != null) {
            if (!rootView.ed_config_range_down.text.toString().isDecimalWithinTwoPlaces()) {
                throw IllegalStateException("委托金下限小数点后最多两位")
            }
        }
        if (min != null) {
            if (!rootView.ed_config_range_down.text.toString().isShortIntegerPart()) {
                throw IllegalStateException("委托金下限整数部分长度最多9位")
            }
        }
        val max = rootView.ed_config_range_up.text?.toString()?.toPlainNumber()
        if (max != null) {
            if (!rootView.ed_config_range_up.text.toString().isDecimalWithinTwoPlaces()) {
                throw IllegalStateException("委托金上限小数点后最多两位")
            }
        }
        if (max != null) {
            if (!rootView.ed_config_range_up.text.toString().isShortIntegerPart()) {
                throw IllegalStateException("委托金上限整数部分长度最多9位")
            }
        }
        // An empty or unparsable lower bound counts as 0.0 and an empty or unparsable upper bound
        // counts as unbounded, so a lower bound with an empty upper bound passes.
        if (rootView.ed_config_range_down.text.toString().toDoubleOrNull() ?: 0.0 > rootView.ed_config_range_up.text.toString().toDoubleOrNull() ?: Double.MAX_VALUE) {
            // For example, a lower bound of "500" and an upper bound of "300" compare as 500.0 >
            // 300.0 and stop here.
            throw IllegalStateException("年租金下限应小于总价上限")
        }
        // Text that is present but yields no number from toPlainNumber is rejected here.
        if (!rootView.ed_config_range_down.text.isEmpty2() && min == null) {
            throw IllegalStateException("您输入的委托下限金有误")
        }
        if (!rootView.ed_config_range_up.text.isEmpty2() && max == null) {
            throw IllegalStateException("您输入的委托金上限有误")
        }
        // An empty field is sent as an empty string; otherwise the normalized number is sent.
        params.put("entrustmin",
            if (rootView.ed_config_range_down.text.isEmpty2()) ""
            else rootView.ed_config_range_down.text.toString()
                .toPlainNumber() ?: throw IllegalStateException("委托金下限不正确"))
        params.put("entrustmax",
            if (rootView.ed_config_range_up.text.isEmpty2()) ""
            else rootView.ed_config_range_up.text.toString()
                .toPlainNumber() ?: throw IllegalStateException("委托金上限不正确"))
        params.put("service_read", adapter.selectedValues)
        // The switch maps to 2 when on and 1 when off, the same coding bindData reads back.
        params.put("bonafide",
            if (rootView.sb_config_switch.isChoose) 2 else 1)
        return params
    }

    /**
     * Base-class code that uses rootView gets the layout inflated above.
     */
    override val rootView: ViewGroup
        get() = rootView2
    override fun bindClicks() {
        super.bindClicks()
        rootView.tv_config_switch_name.setText("是否缴纳诚意金")
        rootView.config_choose_range.setText("悬赏金额区间")
        rootView.tv_config_range_down.setText("委托金(元)--下限")
        rootView.tv_config_range_up.setText("委托金(元)--上限")
    }

    override fun bindData(initParams: JsonObject, arrayInfo: JsonObject) {
        contextRef.get()?.let { context ->
            rootView.sb_config_switch.setCheck("2" == initParams.get("bonafide").asString)
            // Each key of the ser_type object is parsed with toInt, so a non-numeric key throws
            // NumberFormatException.
            adapter =
                SubScribeAdapter(context,
                    arrayInfo.getAsJsonObject("ser_type").entrySet().map { it.key.toInt() to it.value.getAsString() })
            val subs = initParams.getAsJsonArray("service_read")
                ?.map { it.getAsInt() }?.toSet()
            // When service_read is absent, the selection is left as the adapter built it;
            // otherwise it is replaced, not merged.
            subs?.let {
                adapter.selectedValues.clear()
                adapter.selectedValues.addAll(it)
            }
            // The adapter is attached after its selection is filled, so the list first shows with
            // the right items checked.
            rootView.fl_config_task_service_type.adapter = adapter
            rootView.ed_config_range_down.setText(initParams.get("entrustmin").asString)
            rootView.ed_config_range_up.setText(initParams.get("entrustmax").asString)
        }
    }

}
