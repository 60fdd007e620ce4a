/*
 * Supplies the FactorySellDataType object every time it is invoked.
 */
package com.velvonix.ui.activity

import com.velvonix.ui.data.FactorySellDataType

internal object SellDetailDefaultFactory : () -> FactorySellDataType {
    override fun invoke(): FactorySellDataType = FactorySellDataType
}
