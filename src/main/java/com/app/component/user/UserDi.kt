/*
 * Exposes one Koin module, built once and filled by UserModuleDefinition.defineModule.
 */
package com.app.component.user

private val userModule = org.koin.dsl.module(false, UserModuleDefinition::defineModule)

fun getUserModule(): org.koin.core.module.Module = userModule
