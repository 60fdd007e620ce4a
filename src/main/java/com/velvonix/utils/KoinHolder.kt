package com.velvonix.utils

import org.koin.core.component.KoinComponent

/**
 * Access to the app's Koin from code that is no component itself; Koin must be started first.
 */
object KoinHolder : KoinComponent
