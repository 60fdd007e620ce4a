/*
 * Marker EventBus event with no fields; equality is by reference, not content.
 */
package app.event2

import com.app.library.arch.EventBus

class EmptyEvent:EventBus.Event
