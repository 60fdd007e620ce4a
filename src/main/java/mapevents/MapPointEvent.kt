package mapevents

import com.app.library.arch.EventBus

/**
 * The point picked on the map, as "lat%lng"; posted sticky for the publish form to read.
 */
data class MapPointEvent(val location: String) : EventBus.Event
