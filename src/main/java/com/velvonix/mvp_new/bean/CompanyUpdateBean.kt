/*
 * Company fields to be edited; industry, achieve and enterprise are Int here, while
 * CompanyAuthBean.ResultBean holds them as strings.
 */
package com.velvonix.mvp_new.bean

class CompanyUpdateBean {
    var industry: Int? = null
    var achieve: Int? = null
    var weibo: String? = null
    var contact_way: String? = null
    var setupdate: String? = null
    var weixin: String? = null
    var enterprise: Int? = null
    var qq: String? = null
    var email: String? = null
    var sales_amount: String? = null
}
