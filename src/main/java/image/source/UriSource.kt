package image.source

/** The name callers use for [StringFrom]. */
typealias UriSource = StringFrom
