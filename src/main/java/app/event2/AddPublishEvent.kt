/*
 * EventBus message whose only payload is one string key, compared by value.
 */
package app.event2

import com.app.library.arch.EventBus

data class AddPublishEvent(val key: String) : EventBus.Event
