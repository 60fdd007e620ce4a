package event

import com.app.library.arch.EventBus

/**
 * Posted when a page closes itself; [message] says why (may be empty).
 */
data class FinishEvent(val message: String) : EventBus.Event
