/*
 * Bus event carrying one key string, used in equality and toString.
 */
package app.event2

import com.app.library.arch.EventBus.Event

/**
 * 更新发布状态
 */
data class UpdatePublishEvent(val key: String) : Event {

    override fun toString(): String {
        return "UpdatePublishEvent(key=$key)"
    }
}
