/*
 * Plain holder for one immutable string id; not an event, compared by identity.
 */
package app.event2

class IdWrapper(val id: String)
