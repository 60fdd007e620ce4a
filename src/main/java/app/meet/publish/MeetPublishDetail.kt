/*
 * Holds a published meet's detail with this viewer's flags, a like count and its partner list, and
 * the nested partner types are also Serializable so the whole object can be serialized.
 */
package app.meet.publish

import com.velvonix.mvp_new.bean.PublishMeetBean
import java.io.Serializable

class MeetPublishDetail: Serializable {
    val detail: PublishMeetBean? = null
    var laud = false
    var like = 0
    var expire = false
    var joined = false
    val partner: MeetPartner? = null


    class MeetPartner: Serializable {
        val count: String? = null
        val  data:List<MeetPartnerMember>? = null

    }

    class MeetPartnerMember :Serializable{
        var uid: String? = null
        var mid: String? = null
        var pid: String? = null
        /**
         * Starts at -1 until a value is assigned.
         */
        var partner_type = -1
        var phone: String? = null
        var username: String? = null
        var create_time: String? = null
    }
}
