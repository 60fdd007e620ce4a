/*
 * Builds a government-platform configuration section from an inflated layout holding three tag
 * selectors (type, level and founder), shows each group's option names, restores earlier
 * selections and writes the user's choices back into the shared params map. bindViews attaches the
 * layout to the container and styles the selectors. bindData fills the tags and places each
 * selector in its own layout slot. collectParams reads the selections back. Type and level values
 * are stored 1-based, while founder values match tag positions directly.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.velvonix.common.AppContext
import com.velvonix.library.exts.getColor
import com.velvonix.utils.inflate3
import com.velvonix.v2.R
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * 政务平台配置表单
 */
class V2GovernmentHolder(context: Context) : BaseConfigHolder(context) {

    /**
     * Null when the context reference is already gone; every later access goes through safe calls,
     * so the form then shows nothing of its own.
     */
    private val rootView: View? = contextRef().get()?.inflate3(R.layout.layout_government_config)
    /**
     * Fixed value reported by getType for this form.
     */
    private val type = 7
    /**
     * Each selector is created lazily on first use, which is bindViews.
     */
    private val typeSelector by lazy { TagFlowHolder(context) }
    private val levelSelector by lazy { TagFlowHolder(context) }
    private val founderSelector by lazy { TagFlowHolder(context) }

    override fun getType(): Int {
        return type
    }

    /**
     * The parent fills the shared map first, then this method overwrites three keys. For example,
     * type positions "0" and "2" become gardentype [1, 3], while founder positions "0" and "2"
     * stay grade [0, 2].
     */
    override fun collectParams(): MutableMap<String, Any> {
        super.collectParams()
        params()["grade"] = founderSelector.getSelected().map { it.toInt() }
        params()["gardentype"] = typeSelector.getSelected().map { it.toInt() + 1 }
        params()["gardengrade"] = levelSelector.getSelected().map { it.toInt() + 1 }
        return params()
    }

    override fun bindViews() {
        super.bindViews()
        // Legacy HTML mode turns the font tag into colored text, so the asterisk shows in red.
        val tip = HtmlCompat.fromHtml(
            "温馨提示：“<font color='#ff4455'>*</font>”为必填项",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        rootView?.findViewById<TextView>(R.id.tv_government_config_tip)?.text = tip
        rootView?.findViewById<LinearLayout>(R.id.ll_government_config_area)
            ?.setOnClickListener { host().openAreaPicker() }

        getContainer().addView(rootView)
        // All three selectors share the same selected-tag background.
        levelSelector.setSelectedBackground(
            AppContext.getContext().getResources().getDrawable(R.drawable.government_tag_back)
        )
        typeSelector.setSelectedBackground(
            AppContext.getContext().getResources().getDrawable(R.drawable.government_tag_back)
        )
        founderSelector.setSelectedBackground(
            AppContext.getContext().getResources().getDrawable(R.drawable.government_tag_back)
        )
    }

    /**
     * A missing "result" object or key gives an empty list through the elvis fallback, so no tag
     * starts selected.
     */
    override fun bindData(params: JsonObject) {
        val selectedFounders =
            getGson().fromJson<ArrayList<Int>>(
                params.get("result")?.asJsonObject?.get("grade")?.asJsonArray, object :
                    TypeToken<ArrayList<Int>>() {}.type
            ) ?: emptyList()
        val selectedType =
            getGson().fromJson<ArrayList<Int>>(
                params.get("result")?.asJsonObject?.get("gardentype")?.asJsonArray, object :
                    TypeToken<ArrayList<Int>>() {}.type
            ) ?: emptyList()
        val selectedLevel =
            getGson().fromJson<ArrayList<Int>>(
                params.get("result")?.asJsonObject?.get("gardengrade")?.asJsonArray, object :
                    TypeToken<ArrayList<Int>>() {}.type
            ) ?: emptyList()

        // Each option object becomes its "name", or an empty string when that is missing. The tag
        // count therefore always equals the option array length.
        val founders =
            getGson().fromJson<ArrayList<JsonObject>>(params.get("grade_arr")?.asJsonArray, object :
                TypeToken<ArrayList<JsonObject>>() {}.type)
                ?.map { it.asJsonObject?.get("name")?.asString ?: "" }
                ?: emptyList()
        val types =
            getGson().fromJson<ArrayList<JsonObject>>(params.get("gardentype_arr")?.asJsonArray, object :
                TypeToken<ArrayList<JsonObject>>() {}.type)
                ?.map { it.asJsonObject?.get("name")?.asString ?: "" }
                ?: emptyList()
        val levels =
            getGson().fromJson<ArrayList<JsonObject>>(params.get("gardengrade_arr")?.asJsonArray, object :
                TypeToken<ArrayList<JsonObject>>() {}.type)
                ?.map { it.asJsonObject?.get("name")?.asString ?: "" }
                ?: emptyList()

        // Stored 1-based values are turned back into positions, so gardentype [1, 3] selects tags
        // 0 and 2. Founder values are used as positions unchanged. Selected positions are set
        // before the tags.
        typeSelector.setSelectedPositions(selectedType.map { it - 1 })
        levelSelector.setSelectedPositions(selectedLevel.map { it - 1 })
        founderSelector.setSelectedPositions(selectedFounders)
        typeSelector.setTags(types, arrayOf(getColor(R.color.action_brown)), types.size)
        levelSelector.setTags(levels, arrayOf(getColor(R.color.action_brown)), levels.size)
        founderSelector.setTags(founders, arrayOf(getColor(R.color.action_brown)), founders.size)

        // Clearing each container first means a repeated bindData call leaves one selector view
        // per slot rather than stacking copies.
        rootView?.findViewById<LinearLayout>(R.id.ll_government_config_type_container)?.removeAllViews()
        rootView?.findViewById<LinearLayout>(R.id.ll_government_config_type_container)
            ?.addView(typeSelector.getView())
        rootView?.findViewById<LinearLayout>(R.id.ll_government_config_level_container)?.removeAllViews()
        rootView?.findViewById<LinearLayout>(R.id.ll_government_config_level_container)
            ?.addView(levelSelector.getView())
        rootView?.findViewById<LinearLayout>(R.id.ll_government_config_founder_type)?.removeAllViews()
        rootView?.findViewById<LinearLayout>(R.id.ll_government_config_founder_type)
            ?.addView(founderSelector.getView())
    }

    /**
     * Returns the inflated layout, or null if the context was gone at construction.
     */
    fun getRootView(): View? {
        return rootView
    }
}
