/*
 * EventBus message with content text and a list of image strings; both required.
 */
package app.event2

import com.app.library.arch.EventBus

data class TaskForCancelEvent(val content: String, val imgs: List<String>) : EventBus.Event
