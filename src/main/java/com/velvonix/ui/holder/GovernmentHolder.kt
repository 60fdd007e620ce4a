/*
 * Builds a configuration panel that gathers two on/off switches and two tag-selection lists, then
 * turns their state into request parameters. bindData must run before collectParams, because it is
 * what creates the two adapters. The adapters are built from the option maps in arrayInfo, and
 * their selections are preset from initParams. collectParams then reads the switch states and the
 * adapters' selectedValues back into the params map.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.utils.inflate3
import com.velvonix.v2.R
import com.google.gson.JsonObject
import com.netease.nim.uikit.common.ui.widget.SwitchButton
import com.zhy.view.flowlayout.TagFlowLayout
import kotlin.properties.Delegates

class GovernmentHolder(context: Context) : BaseTypeHolder(context) {

    /**
     * The lookup is lazy because root is initialized only after these declarations, so
     * findViewById is deferred until the first access.
     */
    private val govSwitchLazy = lazy {
        root.findViewById<View>(R.id.in_switch_identify_gov)
    }

    private val devSwitchLazy = lazy {
        root.findViewById<View>(R.id.in_switch_identify_dev)
    }
    val govSwitch by govSwitchLazy
    val devSwitch by devSwitchLazy
    private val type = 6
    private val root: LinearLayout = (contextRef.get()?.inflate3(R.layout.layout_config_type_gov) as? LinearLayout)
            ?: error("context is destroyed ")

    /**
     * Delegates.notNull makes any read before bindData assigns the adapter throw
     * IllegalStateException.
     */
    var guardenTypeAdapter: SubScribeAdapter by Delegates.notNull()
    var guardenLevelAdapter: SubScribeAdapter by Delegates.notNull()

    override fun getType(): Int = type

    /**
     * Both switches on gives grade = [0, 1], only the second gives [1], and neither gives an empty
     * list.
     */
    override fun collectParams(): Map<String, Any> {
        super.collectParams()
        val ins = ArrayList<Int>()
        if (govSwitch?.findViewById<SwitchButton>(R.id.sb_config_switch)?.isChoose == true) {
            ins.add(0)
        }
        if (devSwitch?.findViewById<SwitchButton>(R.id.sb_config_switch)?.isChoose == true) {
            ins.add(1)
        }
        params["grade"] = ins
        params["gardentype"] = guardenTypeAdapter.selectedValues
        params["gardengrade"] = guardenLevelAdapter.selectedValues
        return params
    }

    override val rootView: ViewGroup get() = root

    override fun bindClicks() {
        super.bindClicks()
        govSwitch.findViewById<TextView>(R.id.tv_config_switch_name).text = "政府"
        devSwitch.findViewById<TextView>(R.id.tv_config_switch_name).text = "开发商"
    }

    override fun bindData(initParams: JsonObject, arrayInfo: JsonObject) {
        val context = contextRef.get() ?: return
        // Each JSON key must parse as an Int, or toInt throws NumberFormatException, so {"3":"X"}
        // becomes the pair (3, "X").
        guardenTypeAdapter = arrayInfo.getAsJsonObject("gardentype_arr").entrySet()
                .map { (it.key.toInt() to it.value.asString) }
                .let { SubScribeAdapter(context, it) }

        guardenLevelAdapter = arrayInfo.getAsJsonObject("gardengrade_arr").entrySet()
                .map { (it.key.toInt() to it.value.asString) }
                .let { SubScribeAdapter(context, it) }

        // toSet drops duplicates, so [2, 2, 5] presets {2, 5}; the selection is filled before the
        // adapter is attached below, so the first render already shows it.
        initParams.getAsJsonArray("gardentype")?.map { it.asInt }?.toSet()?.let {
            guardenTypeAdapter.selectedValues.clear()
            guardenTypeAdapter.selectedValues.addAll(it)
        }
        initParams.getAsJsonArray("gardengrade")?.map { it.asInt }?.toSet()?.let {
            guardenLevelAdapter.selectedValues.clear()
            guardenLevelAdapter.selectedValues.addAll(it)
        }

        root.findViewById<TagFlowLayout>(R.id.fl_config_gov_garden_type).adapter = guardenTypeAdapter
        root.findViewById<TagFlowLayout>(R.id.fl_config_gov_garden_level).adapter = guardenLevelAdapter

        // Only 0 and 1 are handled and other values are ignored; switches are only ever set on
        // here, never turned off.
        initParams.getAsJsonArray("grade")?.forEach { ins ->
            when (ins.asInt) {
                0 -> govSwitch?.findViewById<SwitchButton>(R.id.sb_config_switch)?.setCheck(true)
                1 -> devSwitch?.findViewById<SwitchButton>(R.id.sb_config_switch)?.setCheck(true)
            }
        }
    }
}
