/*
 * Serializable pair of accid and token, both null until set.
 */
package app.model

import java.io.Serializable

data class ImAccount(
    var accid: String? = null,
    var token: String? = null
) : Serializable
