/*
 * Serializable record of one store's registration details, made of nullable strings plus an image
 * list.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

class StoreInfo : Serializable {
    var sid: String? = null             //店铺编号
    var store_name: String? = null      //店铺名称
    var serve_type: String? = null      //所属行业
    var open_time: String? = null       //开业时间
    var create_time: String? = null     //注册时间
    var owner: String? = null           //店主名
    var cert_type: String? = null       //"认证类型：0公司 1个体企业 2无营业执照",
    var update_time: String? = null
    var pay_status: String? = null       //认证类型：0 未认证 1 已认证",
    var status: String? = null
    var license: String? = null      //营业执照

    /**
     * Nullable despite its empty default, so a missing list must still be checked for null.
     */
    var img: List<String>? = emptyList()      //营业执照

    var store_img: String? = null

    /**
     * Lists every property in declaration order, so a newly added property must also be added here
     * to show in the output.
     */
    override fun toString(): String {
        return "StoreInfo(sid=$sid, store_name=$store_name, serve_type=$serve_type, open_time=$open_time, create_time=$create_time, owner=$owner, cert_type=$cert_type, update_time=$update_time, pay_status=$pay_status, status=$status, license=$license, img=$img, store_img=$store_img)"
    }
}
