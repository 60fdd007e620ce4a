package image.source

import java.io.Serializable

/**
 * Where a share thumbnail comes from: a drawable id ([DrawableFrom], also named ResIdSource) or
 * a uri string ([StringFrom], also named UriSource).
 */
sealed interface ImageSource : Serializable
