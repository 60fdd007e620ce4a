/*
 * ImageSource backed by an integer id; equality compares that id.
 */
package image.source

data class DrawableFrom(val id: Int) : ImageSource
