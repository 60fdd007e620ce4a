/*
 * Bus event with an optional key string that has a default.
 */
package app.event2

import com.app.library.arch.EventBus.Event

/**
 * 刷新认证
 */
data class RefreshAuthEvent(val key: String = "") : Event {

    override fun toString(): String {
        return "RefreshAuthEvent(key=$key)"
    }
}
