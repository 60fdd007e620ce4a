/*
 * Immutable wrapper around one Int; not an event, and equality is by identity.
 */
package app.event2

class ValueHolder(val value: Int)
