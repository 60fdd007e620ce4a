/*
 * Shape of the meet detail response: the meet itself, its partners with a count, the viewer's
 * join, expiry and like flags, and a like counter. detail, partner and the PartnerInfo fields have
 * private setters, so code outside the class can only read them.
 */
package com.velvonix.v2.component.meet.scene.beans

import java.io.Serializable

class MeetDetailBean : Serializable {
    var detail: PublishMeetBean? = null
        private set
    var partner: PartnerInfo? = null
        private set
    var joined: Boolean = false
    var expire: Boolean = false
    var like: Int = 0
    var laud: Boolean = false

    class PartnerInfo : Serializable {
        var count: String? = null
            private set
        var data: List<PartnerItem>? = null
            private set
    }

    class PartnerItem : Serializable {
        var pid: String? = null
        var uid: String? = null
        var mid: String? = null
        var username: String? = null
        var phone: String? = null
        var create_time: String? = null
        /**
         * partner_type is -1 when no value is set.
         */
        var partner_type: Int = -1
    }
}
