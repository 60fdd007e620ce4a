/*
 * Bus event whose throughCheck flag defaults to false; printed as isThroughCheck.
 */
package app.event2

import com.app.library.arch.EventBus.Event

/**
 * 快速登录事件
 */
data class QuickLoginEvent(val throughCheck: Boolean = false) : Event {
    override fun toString(): String {
        return "QuickLoginEvent(isThroughCheck=$throughCheck)"
    }
}
