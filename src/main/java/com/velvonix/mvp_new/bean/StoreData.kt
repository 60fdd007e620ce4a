/*
 * Bundles a store's info, its linked facilitator entry, contact phone, follow flag and counts;
 * both counts default to zero but are nullable.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

class StoreData:Serializable {
    var data: StoreInfo?=null      //店铺管理信息
    var fac: FacilitatorDetailBean.MainBean?=null      //关联赋能店代表
    var phone :String? = null // 手机号码
    var isFollow = false
    var comment_total : Int? = 0  //评论数
    var case_total : Int? = 0  //案例数
    var infos : List<String> = emptyList()
    var infos_all : List<String> = emptyList()

}
