/*
 * Holds the detail record of a service entry and exposes the report and collect state required by
 * IOperation. Most fields are nullable strings that start as "", while the image lists and
 * fen_star start as null. The collected state is not stored on its own but read from the favorite
 * number.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp.bean.interfaces.IOperation
import java.io.Serializable

class ServiceDetailNewBean: Serializable, IOperation{
    var address: String? = ""
    var area_id: String? = ""
    var browse: String? = ""
    var city_id: String? = ""
    var collection: String? = ""
    var com_log_time: String? = ""
    var companyname: String? = ""
    var createdate: String? = ""
    var fen_people: String? = ""
    var head_img: String? = ""
    var hobby: String? = ""
    var introduction: String? = ""
    var phone: String? = ""
    var point_x: String? = ""
    var point_y: String? = ""
    var professor: String? = ""
    var province_id: String? = ""
    var ser_id: String? = ""
    var ser_type: String? = ""
    var production_type: String? = ""      //生产类型
    var service_type: String? = ""         //服务类型
    var goodfield: String? = ""          //擅长板块
    var goodpro_str: String? = ""        //擅长省
    var goodcity_str: String? = ""        //擅长市
    var user_id: String? = ""
    var username: String? = ""
    var work_time: String? = ""
    var imglist: List<String>? = null
    var imglist_card: List<String>? = null
    var imglist_license: List<String>? = null
    var imglist_qualification: List<String>? = null
    var fen_star: FenStar? = null
    /**
     * Starts false and is only an ordinary stored property; nothing here derives it from report.
     */
    override var canReport: Boolean = false
    // Collected state is derived from favorite; the setter only stores the field
    override var isCollect: Boolean = false
        get() = 1 == favorite

    var report: Int = 0
    /**
     * Only 1 makes isCollect read true; 0, 2 or any other value reads false.
     */
    var favorite: Int = 0
}
