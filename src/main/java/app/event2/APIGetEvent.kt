/*
 * EventBus message with an API name and parameters, which default to an empty ArrayMap.
 */
package app.event2

import androidx.collection.ArrayMap
import com.app.library.arch.EventBus

data class APIGetEvent(val api: String, val params: Map<String, Any> = ArrayMap()) : EventBus.Event
