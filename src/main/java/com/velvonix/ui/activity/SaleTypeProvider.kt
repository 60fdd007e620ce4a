/*
 * Returns the FactorySellDataType object on every call, with no other logic.
 */
package com.velvonix.ui.activity

import com.velvonix.ui.data.FactorySellDataType

internal object SaleTypeProvider : () -> FactorySellDataType {
    override fun invoke(): FactorySellDataType {
        return FactorySellDataType
    }
}
