/*
 * Parses a posted JSON object into a row count and an action list, both exposed as LiveData and
 * re-derived after each postJson. A missing or malformed field yields 5 rows or an empty list.
 */
package com.velvonix.v2.component.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.app.library.arch.BaseViewModel
import com.google.gson.JsonObject
import home.feed.HomeActionNode

class HomeActionViewModel : BaseViewModel() {

    private val jsonData = MutableLiveData<JsonObject>()

    fun postJson(jsonObject: JsonObject) {
        jsonData.postValue(jsonObject)
    }

    val lineCount = jsonData.map {
        it.runCatching {
            get("lineCount")?.asInt
        }.getOrNull() ?: 5
    }

    /**
     * Reads the nodes key at the top level of the object.
     */
    val actions = jsonData.map {
        it.runCatching {
            gson.fromJson<List<HomeActionNode>>(getAsJsonArray("nodes"), HomeActionsTypeToken().type)
        }.getOrDefault(listOf())
    }
}
