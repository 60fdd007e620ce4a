/*
 * Serializable holder for a user's province, city, occupation and company, with a completeness
 * check.
 */
package app.model2

import java.io.Serializable

/**
 * 用户的详细信息
 */
class UserProfileBean : Serializable {
    var proviceId: String? = null
    var cityId: String? = null
    var occupation: String? = null
    var company: String? = null

    val job: String?
        get() = occupation

    fun isInfoMissing(): Boolean {
        return cityId.isNullOrEmpty() || occupation.isNullOrEmpty() || company.isNullOrEmpty()
    }

    /**
     * A null id is rendered as the text "null", e.g. province null and city "12" give "null,12".
     */
    val locationCode: String
        get() = "$proviceId,$cityId"

    override fun toString(): String {
        return "NimUserBean(proviceId=$proviceId, cityId=$cityId, occupation=$occupation, company=$company)"
    }
}
