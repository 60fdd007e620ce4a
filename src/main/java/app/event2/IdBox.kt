/*
 * Plain wrapper around a string id; equality is by reference.
 */
package app.event2

class IdBox(val id: String)
