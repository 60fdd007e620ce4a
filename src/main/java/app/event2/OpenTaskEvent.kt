/*
 * Bus event carrying one key string; toString prints only it.
 */
package app.event2

import com.app.library.arch.EventBus.Event

data class OpenTaskEvent(val key: String) : Event {

    override fun toString(): String {
        return "OpenTaskEvent(key=$key)"
    }
}
