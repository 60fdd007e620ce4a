package com.velvonix.mvp_new.bean

import java.io.Serializable

/**
 * @param req_type 1 注册公司 2 案例推介 3 参与活动
 */
class DorneLio : Serializable {
    var cid: String? = null           // cid
    var user_id: String? = null           // user_id
    /**
     * The codes are 1 register company, 2 case referral, 3 join activity. req_typeStr holds the
     * client-side text for them.
     */
    var req_type: String? = null           // req_type 1 注册公司 2 案例推介 3 参与活动
    var budget: String? = null           // budget
    var remark: String? = null           // remark
    var phone: String? = null           // phone
    var store_id: String? = null           // store_id
    var img_arr: String? = null           // img_arr

    // 客户端使用字段
    var req_typeStr: String? = null

    /**
     * req_typeStr is left out of this string.
     */
    override fun toString(): String {
        return "DorneLio(cid=$cid, user_id=$user_id, req_type=$req_type, budget=$budget, remark=$remark, phone=$phone, store_id=$store_id, img_arr=$img_arr)"
    }

}
