/*
 * Serializable holder for one case record, kept as nullable strings, so status and type codes must
 * be compared as strings such as "0". The Transient selection flag is left out of Java
 * serialization, so a deserialized copy reads false.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

class DrateNia : Serializable {
    var cid: String? = null                  //case id
    var sid: String? = null                 //店铺id
    var case_name: String? = null         //案例名称
    var case_type: String? = null           //案例类别
    var price: String? = null            //案例价格
    var remark: String? = null              //备注说明
    var create_time: String? = null              //Create Time
    var update_time: String? = null              //Update Time
    var status: String? = null                  //案例状态：0正常 1待审核 2审核失败
    var license: String? = null                 //审核失败原因
    var type: String? = null                    //案例初始类型：1服务 2产品 3赋能店
    /**
     * Nullable although it starts empty, so callers still have to handle a null list.
     */
    var img_arr: List<String>? = emptyList()   //图片列表
    var user_id: String? = null        // user_id
    var phone: String? = null        // phone
    var browse: String? = null        // browse
    /**
     * 筛选全局标记
     */
    @Transient
    var isSelect = false

    /**
     * Leaves out user_id, phone and browse, so these never show in the printed text.
     */
    override fun toString(): String {
        return "DrateNia(cid=$cid, sid=$sid, case_name=$case_name, case_type=$case_type, price=$price, remark=$remark, create_time=$create_time, update_time=$update_time, status=$status, license=$license, type=$type, img_arr=$img_arr, isSelect=$isSelect)"
    }

}
