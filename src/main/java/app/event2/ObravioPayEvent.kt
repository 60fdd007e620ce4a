/*
 * EventBus message carrying one content string, with value-based equality on it.
 */
package app.event2

import com.app.library.arch.EventBus

data class ObravioPayEvent(val content: String) : EventBus.Event
