/*
 * EventBus message pairing a DataType with a parameter map; neither has a default.
 */
package app.event2

import com.app.library.arch.EventBus
import com.velvonix.ui.data.DataType

data class FilterEvent(val type: DataType, val params: Map<String, Any>) : EventBus.Event
