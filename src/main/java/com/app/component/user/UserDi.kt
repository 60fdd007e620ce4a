package com.app.component.user

/**
 * Built once when this file's class loads; every call returns that same module.
 */
private val userModule = gc0.c_2.c(false, UserModuleDefinition::defineModule)

fun getUserModule(): org.koin.core.module.Module = userModule
