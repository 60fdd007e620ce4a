/*
 * Holds four nullable, mutable contact strings that all start null; its only behaviour is the
 * debug text built by toString.
 */
package com.velvonix.mvp.bean

class UserContact {
    var coDescription: String? = null
    var coType: String? = null
    var partyId: String? = null
    var ciId: String? = null

    /**
     * Unset fields print as the text null, so a missing coType shows as coType='null' inside the
     * braces.
     */
    override fun toString(): String {
        return "USER_CONTACT{" +
                "coDescription='" + coDescription + '\''.toString() +
                ", coType='" + coType + '\''.toString() +
                ", partyId='" + partyId + '\''.toString() +
                ", ciId='" + ciId + '\''.toString() +
                '}'.toString()
    }
}
