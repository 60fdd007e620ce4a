/*
 * Holds the data for a published government project in a serializable form. An outer wrapper
 * carries one nullable nested GovernmentBean, whose mutable nullable fields hold the project's
 * text, images, location, demolition and rental figures. Both classes implement Serializable, so
 * the pair can go through Java serialization together. The nested class must stay Serializable, or
 * writing an outer bean with a non-null government fails.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

class PublishGovBean : Serializable {

    /**
     * Stays null until it is assigned, so readers must null-check it before use.
     */
    var government: GovernmentBean? = null

    class GovernmentBean : Serializable {
        var gid: String? = null                    //项目id
        var identity: Int? = null                  //项目身份（1-政府2-招商3-开发商,4-出租,5-出售）
        var thumbArr: List<String>? = null         //项目详情图片
        var gbTitle: String? = null                //项目标题
        var gbDescription: String? = null          //项目说明
        var discount: String? = null               //优惠政策
        var basicMating: String? = null            //基础配套
        var otherInfo: String? = null              //项目其他信息
        var planningCon: String? = null            //规划条件
        var divLandPrice: Int? = null              //拆迁时土地赔偿单价
        var divHousePrice: Int? = null             //拆迁时房屋赔偿单价
        var divest: Int? = null                    //是否拆迁（1-拆迁2-未拆迁）
        var divLandArea: Int? = null               //可拆迁土地面积
        var divHouseArea: Int? = null              //可拆迁房屋面积
        var rentPrice: Int? = null                 //出租单价
        var gardenType: Int? = null                //园区类型
        var gardenLevel: Int? = null               //园区级别
        var tenderInvPro: String? = null                //招标投资项目
        var adDes: String? = null                  //政策简介
        var provinceid: Int? = null
        var city_id: Int? = null
        /**
         * Unlike the other fields, this defaults to 0 rather than null, so an unset area reads as
         * 0.
         */
        var area_id: Int? = 0                      //区域id
        var userid: Int? = null
        var point_x: String? = null                //x坐标
        /**
         * The y coordinate that pairs with point_x; both are kept as strings.
         */
        var point_y: String? = null
        var rent: Int? = null                      //是否可以出租 1是 2否
        var rentArea: Int? = null                  //可以出租土地面积
        var contact: String? = null                 //联系人
    }
}
