/*
 * Bus event passing location information as a single content string.
 */
package app.event2

import com.app.library.arch.EventBus.Event

/**
 * 发送位置信息
 */
data class PassLatLngEvent(val content: String) : Event {

    override fun toString(): String {
        return "PassLatLng(content=$content)"
    }
}
