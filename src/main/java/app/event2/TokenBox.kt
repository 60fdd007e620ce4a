/*
 * Plain wrapper around a string id, compared by reference identity.
 */
package app.event2

class TokenBox(val id: String)
