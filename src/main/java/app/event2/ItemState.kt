/*
 * Enabled flag and id are fixed; priority stays mutable and defaults to -1.
 */
package app.event2

class ItemState(val enabled: Boolean, val id: String, var priority: Int = -1)
