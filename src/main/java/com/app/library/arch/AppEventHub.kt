package com.app.library.arch

/** The event bus under the name the account screen uses for it. */
typealias AppEventHub = EventBus
