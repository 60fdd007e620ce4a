/*
 * Returns the single AssetsDataType object each time this zero-argument function is invoked.
 */
package com.velvonix.ui.activity

import com.velvonix.ui.data.AssetsDataType

/**
 * AssetsTypeSupplier: 用于provide AssetsDataType单例
 */
object AssetsTypeSupplier : () -> AssetsDataType {
    override fun invoke(): AssetsDataType = AssetsDataType
}
