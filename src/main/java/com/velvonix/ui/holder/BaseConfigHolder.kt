package com.velvonix.ui.holder

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velvonix.library.address.CityEvent
import com.velvonix.library.exts.showSingleChoiceDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.ref.WeakReference

/**
 * The base of the subscription config forms, one per listing type. The form adds its view to
 * [getContainer] in [bindViews], fills it from the saved config in [bindData] and checks and
 * collects the entries in [collectParams], which throws IllegalStateException with the message
 * to show for a wrong entry. The region of the subscription is picked through [host] and sent as
 * province_id / city_id / area_id.
 */
abstract class BaseConfigHolder(context: Context) : ConfigHolder {

    private val contextRef = WeakReference(context)
    private val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val params = LinkedHashMap<String, Any>()
    private val gson = Gson()
    private var viewsBound = false
    private var region: CityEvent? = null
    private var areaHolder: AreaHolder? = null

    /** Held weakly so the form does not keep the screen alive; empty after [release]. */
    fun contextRef(): WeakReference<Context> = contextRef

    /** The entries the last [collectParams] collected. */
    fun params(): MutableMap<String, Any> = params

    fun getGson(): Gson = gson

    fun host(): Host = Host()

    /** A single-choice dialog over the form; [onPick] gets the picked position and its text. */
    fun showSelector(title: String, items: List<String>, index: Int, onPick: (Int, CharSequence) -> Unit) {
        (contextRef.get() as? Activity)?.showSingleChoiceDialog(title, items, index, onPick)
    }

    /** The form's view; built on first use. */
    override fun getContainer(): ViewGroup {
        if (!viewsBound) {
            viewsBound = true
            bindViews()
        }
        return container
    }

    /** Adds the form's views to the container. */
    open fun bindViews() {
    }

    /** Shows the saved config. */
    open fun bindData(initParams: JsonObject) {
    }

    override fun applyParams(initParams: JsonObject) {
        getContainer()
        // a JSON null result or entry reads as a missing one in every form
        if (initParams["result"]?.isJsonNull == true) initParams.remove("result")
        (initParams["result"] as? JsonObject)?.entrySet()?.removeAll { it.value.isJsonNull }
        // the saved region stays picked, so saving again keeps it (as BaseTypeHolder does)
        initParams["result"]?.asJsonObject?.takeIf { it.has("province_id") }?.let { saved ->
            region = CityEvent().apply {
                provinceCode = saved["province_id"].asString
                cityCode = saved["city_id"]?.asString ?: ""
                areaCode = saved["area_id"]?.asString ?: ""
            }
        }
        bindData(initParams)
    }

    /** Starts a new collection with the form's type and the picked region; forms add their entries after this. */
    override fun collectParams(): Map<String, Any> {
        params.clear()
        params["type"] = getType()
        region?.let {
            params["province_id"] = it.provinceCode
            params["city_id"] = it.cityCode
            params["area_id"] = it.areaCode ?: ""
        }
        return params
    }

    override fun release() {
        areaHolder?.reset()
        areaHolder = null
        container.removeAllViews()
        contextRef.clear()
    }

    /** What the form asks of the screen around it. */
    inner class Host {
        /** The region picker; the pick is kept for the next [collectParams]. */
        fun openAreaPicker() {
            val context = contextRef.get() ?: return
            val picker = areaHolder ?: AreaHolder(context, region) { picked -> region = picked }
                .also { areaHolder = it }
            picker.showPicker()
        }
    }
}
