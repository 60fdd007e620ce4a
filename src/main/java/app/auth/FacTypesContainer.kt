/*
 * Serializable pair of mutable AuthBean lists, held as first and second.
 */
package app.auth

import java.io.Serializable

data class FacTypesContainer(
    val first: MutableList<AuthBean>,
    val second: MutableList<AuthBean>
) : Serializable
