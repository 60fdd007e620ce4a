package com.velvonix.mvp_new.bean

import java.io.Serializable

class StoreCreate : Serializable {
    var sid : String? = null            //验证后的店铺ID
    var store_name : String? = null     //验证后的店铺名称
    var store_img : String? = null      //验证后的店铺LOGO
    var cert_type : String? = null      //店铺类型：1 有营业执照个人 2 有营业执照公司 3 无营业执照 店铺类型：1 2 为正常流程进来，无营业执照为Login失败进来
    /**
     * Starts as an empty mutable list, so callers can add images without a null check.
     */
    var img : MutableList<String> = mutableListOf()
}
