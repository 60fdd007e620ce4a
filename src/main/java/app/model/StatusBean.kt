package app.model

import java.io.Serializable

/**
 * Both status fields default to 0, and fac_type defaults to null.
 */
data class StatusBean(var fac_status: Int = 0, var store_status: Int = 0, var fac_type: String? = null) : Serializable {
    /** The screens read the statuses under these names. */
    val facStatus: Int get() = fac_status
    val storeStatus: Int get() = store_status
}
