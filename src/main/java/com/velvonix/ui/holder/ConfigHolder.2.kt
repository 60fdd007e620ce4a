package com.velvonix.ui.holder

import android.content.Context
import android.view.ViewGroup
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.data.TaskListType
import com.google.gson.JsonObject

interface ConfigHolder {

    fun getContainer(): ViewGroup
    fun getType(): Int
    fun applyParams(params: JsonObject)
    fun collectParams(): Map<String, Any>
    fun release()

    companion object {
        // Maps each DataType subclass to its holder. AssetsDataType reuses PlantSellHolder. Any
        // other type throws IllegalStateException.
        fun createHolder(context: Context, type: DataType): ConfigHolder {
            return when (type) {
                is FactorySellDataType -> PlantSellHolder(context)
                is FactoryRentDataType -> PlantRentHolder(context)
                is FactoryBuyDataType -> PlantBuyHolder(context)
                is FactoryBorrowDataType -> PlantBorrowHolder(context)
                is TaskListType -> TaskListHolder(context)
                is AssetsDataType -> PlantSellHolder(context)
                is GovernmentListType -> GovernmentHolder(context)
                else -> error("can't create IConfigHolderType for $type")
            }
        }
    }
}
