/*
 * Supplies the FactoryBorrowDataType object on every call, as a no-argument factory callback.
 */
package com.velvonix.ui.activity

import com.velvonix.ui.data.FactoryBorrowDataType
import kotlin.jvm.functions.Function0

private object EmptyBorrowProvider : Function0<FactoryBorrowDataType> {
    override fun invoke() = FactoryBorrowDataType
}
