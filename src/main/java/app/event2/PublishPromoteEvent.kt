/*
 * Bus event with one key string; equality and hashing use it.
 */
package app.event2

import com.app.library.arch.EventBus.Event

/**
 * 发布推广事件
 */
data class PublishPromoteEvent(val key: String) : Event {

    override fun toString(): String {
        return "PublishPromoteEvent(key=$key)"
    }
}
