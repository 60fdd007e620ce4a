/*
 * Mutable holder of user login and account details; every field is a nullable String that starts
 * null, even counts, flags and dates.
 */
package com.velvonix.mvp.bean

class UserInfoBean {
    var userLoginId: String? = null
    var currentPassword: String? = null
    var partyId: String? = null
    var partyName: String? = null
    var createdDate: String? = null
    var lastModifiedDate: String? = null
    var image: String? = null
    var roleTypeId: String? = null
    /**
     * Holds a count as text, so it must be parsed before any comparison.
     */
    var successiveFailedLogins: String? = null
    var enabled: String? = null
    var partyTypeId: String? = null
    var passwordHint: String? = null
    var description: String? = null
    var disabledDateTime: String? = null
    var statusId: String? = null
}
