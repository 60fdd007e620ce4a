/*
 * ImageSource backed by a uri string; equality compares that string.
 */
package image.source

data class StringFrom(val uri: String) : ImageSource
