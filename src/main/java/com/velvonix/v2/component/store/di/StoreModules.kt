/*
 * Builds one Koin module when the object loads and returns that same instance.
 */
package com.velvonix.v2.component.store.di

import org.koin.dsl.module

object StoreModules {
    private val module = module {

    }

    fun getModule() = module
}
