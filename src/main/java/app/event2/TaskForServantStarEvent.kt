/*
 * EventBus event carrying one integer star value; no range is enforced here.
 */
package app.event2

import com.app.library.arch.EventBus

data class TaskForServantStarEvent(val star: Int) : EventBus.Event
