/*
 * Supplier that returns the FactoryBuyDataType object itself on each call.
 */
package com.velvonix.ui.activity

import com.velvonix.ui.data.FactoryBuyDataType

internal object RegionProvider : () -> FactoryBuyDataType {
    override fun invoke(): FactoryBuyDataType {
        return FactoryBuyDataType
    }

}
