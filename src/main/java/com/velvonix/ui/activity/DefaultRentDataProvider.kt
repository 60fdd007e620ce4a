/*
 * Returns the FactoryRentDataType object itself each time it is invoked.
 */
package com.velvonix.ui.activity

import com.velvonix.ui.data.FactoryRentDataType

/**
 * 默认的租赁数据类型提供者
 */
internal object DefaultRentDataProvider : () -> FactoryRentDataType {
    override fun invoke(): FactoryRentDataType = FactoryRentDataType
}
