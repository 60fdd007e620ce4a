/*
 * Declares a storage-named exception that forwards one string as its message.
 */
package app.errors

class StorageException(s: String) : Exception(s)
