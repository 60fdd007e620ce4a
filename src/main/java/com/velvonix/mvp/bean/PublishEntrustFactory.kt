/*
 * Holds one published task as nullable properties that start as null and have no further logic.
 * The only method builds a readable string of the values.
 */
package com.velvonix.mvp.bean

import java.io.Serializable

class PublishEntrustFactory : Serializable{
    var taid:String? = null
    var provinceid:String? = null
    var city_id:String? = null
    var area_id:String? = null
    var task_tag:List<String>? = null
    var task_title:String? = null
    var task_price:String? = null
    var task_type:List<String>? = null
    var validity_time:String? = null
    var ta_article_time:String? = null
    var payment_time:String? = null
    var content:String? = null
    var release_type:Int? = null
    var payment:String? = null
    var paid:String? = null
    var paid2:String? = null
    var create_time:String? = null
    var status:String? = null
    var toage:Int? = null
    var foundertype:Int? = null // 类型
    var mousreal:Int? = null // 是否实名审核

    /**
     * String templates build the text, so an unset property shows as "null" and the task_tag and
     * task_type lists print through their own toString.
     */
    override fun toString(): String {
        return "PublishEntrustFactory(taid=$taid, provinceid=$provinceid, city_id=$city_id, area_id=$area_id, task_tag=$task_tag, task_title=$task_title, task_price=$task_price, task_type=$task_type, validity_time=$validity_time, ta_article_time=$ta_article_time, payment_time=$payment_time, content=$content, release_type=$release_type, payment=$payment, paid=$paid, paid2=$paid2, create_time=$create_time, status=$status, toage=$toage, mousreal=$mousreal)"
    }


}
