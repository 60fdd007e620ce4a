package image.source

/** The name callers use for [DrawableFrom]. */
typealias ResIdSource = DrawableFrom

val DrawableFrom.resId: Int get() = id
