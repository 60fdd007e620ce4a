package com.velvonix.library.arch

/** The lifecycle logger under the package the sign-in screen imports it from. */
typealias LifecycleChangerObserver = com.app.library.arch.LifecycleChangerObserver
