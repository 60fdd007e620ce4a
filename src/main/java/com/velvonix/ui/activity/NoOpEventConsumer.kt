/*
 * Event handler that accepts any SplashEvent and does nothing with it.
 */
package com.velvonix.ui.activity

import com.velvonix.mvp_new.bean.SplashEvent

internal object NoOpEventConsumer : (SplashEvent) -> Unit {
    override fun invoke(event: SplashEvent) {}
}
