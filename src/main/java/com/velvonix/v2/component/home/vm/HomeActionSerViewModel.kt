/*
 * Holds one posted JSON config and derives row counts and two action lists from it through
 * LiveData maps, which recompute after each postJson. Parsing runs inside runCatching, so a
 * missing or malformed key yields a default instead of throwing.
 */
package com.velvonix.v2.component.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.app.library.arch.BaseViewModel
import com.google.gson.JsonObject
import home.feed.HomeActionNode

class HomeActionSerViewModel : BaseViewModel() {

    private val jsonData = MutableLiveData<JsonObject>()

    fun postJson(jsonObject: JsonObject) {
        jsonData.postValue(jsonObject)
    }

    /**
     * Falls back to 5 when lineCount is absent, or when it is not an int and asInt throws.
     */
    val lineCount = jsonData.map {
        it.runCatching {
            get("lineCount")?.asInt
        }.getOrNull() ?: 5
    }

    val firstActions = jsonData.map {
        it.runCatching {
            gson.fromJson<List<HomeActionNode>>(this?.getAsJsonArray("actions"), FirstActionsTypeToken().type)
        }.getOrNull() ?: listOf()
    }

    /**
     * If fac_actions is absent, the following get call fails, and runCatching turns that into the
     * default of 4.
     */
    val facLineCount = jsonData.map {
        it.runCatching {
            val actions = getAsJsonObject("fac_actions")
            actions.get("lineCount")?.asInt
        }.getOrNull() ?: 4
    }

    /**
     * Keeps at most twice the fac_actions lineCount, which is read the same way as facLineCount.
     * For example, a lineCount of 3 keeps the first 6 nodes, and a missing count keeps 8.
     */
    val secondActions = jsonData.map {
        it.runCatching {
            val actions = this?.getAsJsonObject("fac_actions")
            gson.fromJson<List<HomeActionNode>>(actions?.getAsJsonArray("nodes"), SecondActionsTypeToken().type)
        }.getOrNull()?.take((it.runCatching {
            getAsJsonObject("fac_actions").get("lineCount")?.asInt
        }.getOrNull() ?: 4) * 2) ?: listOf()
    }
}
