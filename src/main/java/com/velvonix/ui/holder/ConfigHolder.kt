/*
 * Chooses and builds the ConfigHolder implementation for a given DataType through a companion
 * factory that offers two different mappings, and declares the contract each holder fulfils.
 * create and createHolder accept the same seven DataType subclasses but return different holder
 * classes for them. Only create records its argument in lastType. A holder exposes its container
 * view and an integer type, is filled from a JsonObject through applyParams, returns the user's
 * entries as a map through collectParams, and has a release hook.
 */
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
    companion object FACTORY {
        /**
         * Shared across all callers through the companion object; only create writes it, and
         * createHolder leaves it unchanged.
         */
        var lastType: DataType? = null
        fun create(context: Context, type: DataType): ConfigHolder {
            // remembered even when no holder exists for the type
            lastType = type
            // The choice differs from createHolder's for the same input: a FactorySellDataType
            // yields BrideVanConfigHolder2 here but PlantSaleHolder there, and a TaskListType
            // yields V2TaskHolder here but TaskHolder there.
            val finalType = when(type){
                is FactorySellDataType -> {
                    BrideVanConfigHolder2(context)
                }
                is FactoryRentDataType -> {
                    BrideVanConfigHolder(context)
                }
                is FactoryBuyDataType -> {
                    BorrowConfigHolder2(context)
                }
                is FactoryBorrowDataType -> {
                    BorrowConfigHolder(context)
                }
                is TaskListType -> {
                    V2TaskHolder(context)
                }
                is AssetsDataType,
                -> {
                    AssetsConfigHolder(context)
                }
                is GovernmentListType->{
                    V2GovernmentHolder(context)
                }
                else -> throw IllegalStateException("can't create IConfigHolderType for $type")
            }
            return finalType
        }

        // Maps each DataType subclass to its holder. AssetsDataType reuses PlantSaleHolder. Any
        // other type throws IllegalStateException.
        fun createHolder(context: Context, type: DataType): ConfigHolder {
            return when (type) {
                is FactorySellDataType -> PlantSaleHolder(context)
                is FactoryRentDataType -> PlantRentHolder(context)
                is FactoryBuyDataType -> PlantBuyHolder(context)
                is FactoryBorrowDataType -> PlantBorrowHolder(context)
                is TaskListType -> TaskHolder(context)
                is AssetsDataType -> PlantSaleHolder(context)
                is GovernmentListType -> GovernmentHolder(context)
                else -> error("can't create IConfigHolderType for $type")
            }
        }
    }

    fun getContainer(): ViewGroup

    fun getType(): Int

    /**
     * Receives the initial values as a JsonObject; PlantSaleHolder, for example, reads the keys
     * totalmin, totalmax, areamin and areamax from it.
     */
    fun applyParams(initParams: JsonObject)

    /**
     * PlantSaleHolder's implementation reports invalid input by throwing IllegalStateException
     * with a user-facing message, so callers need to handle that exception.
     */
    fun collectParams(): Map<String, Any>

    fun release()
}
