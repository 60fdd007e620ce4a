/*
 * Declares an empty class with no fields, constructor arguments or behavior.
 */
package app.errors

class EmptyHolder
