/*
 * EventBus message carrying one string key; equal events share the same key.
 */
package app.event2

import com.app.library.arch.EventBus

data class CollectEvent(val key: String) : EventBus.Event
