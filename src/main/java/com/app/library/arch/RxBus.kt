package com.app.library.arch

/** The event bus under the name some screens use for it. */
typealias RxBus = EventBus
