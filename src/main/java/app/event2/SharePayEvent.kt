/*
 * EventBus message with a string key that defaults to empty, so it can be posted without
 * arguments.
 */
package app.event2

import com.app.library.arch.EventBus

data class SharePayEvent(val key: String = "") : EventBus.Event
