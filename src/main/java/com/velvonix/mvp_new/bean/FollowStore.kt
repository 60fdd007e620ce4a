/*
 * Carries one store's record as nullable strings plus a nested detail object. It is serializable
 * so it can be passed between components, and its toString lists every field for logging.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

class FollowStore : Serializable{
    /**
     * Prints all fifteen fields in declaration order. Null fields appear as "null", and fac is
     * rendered by its own toString.
     */
    override fun toString(): String {
        return "FollowStore(sid=$sid, store_name=$store_name, serve_type=$serve_type, open_time=$open_time, create_time=$create_time, owner=$owner, cert_type=$cert_type, update_time=$update_time, pay_status=$pay_status, status=$status, license=$license, img=$img, store_img=$store_img, laud=$laud, fac=$fac)"
    }

    var sid: String?= null
    var store_name: String?= null
    var serve_type: String?= null
    var open_time: String? = null
    var create_time: String? = null
    var owner: String? = null
    var cert_type: String? = null
    var update_time : String? = null
    var pay_status: String? = null
    var status : String? = null
    var license: String? = null
    var img: String? = null
    var store_img: String? = null
    var laud: String? = null
    /**
     * Serializing this object only succeeds if this value is null or is itself serializable.
     */
    var fac: FacilitatorDetailBean.MainBean? = null
}
