package com.velvonix.library.arch

/** The event bus under the name the login screen uses for it. */
typealias RxBus = com.app.library.arch.EventBus
