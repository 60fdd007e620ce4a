/*
 * Holds the service-provider profile sent with an application as mutable fields. Every field
 * defaults to an empty string except spId, which is nullable and starts as null.
 */
package com.velvonix.mvp.bean.vo

// 提交申请时提交的服务商资料
class PostServant {
    var spId: String? = null
    var partyId = ""
    var serviceType = "" // 行业\类型
    var roleTypeId = ""
    var company = ""
    var companyAddress = ""
    var positions = ""
    var yearsWorking = ""
    var about = ""// 自我介绍
    var serviceRank = ""// 服务等级

    var province = ""
    var provinceId = ""
    var city = ""
    var cityId = ""
    var area = ""
    var areaId = ""

    var adDes = ""// 附加信息
    var parentId = ""
    var serviceTimes = ""
    var years = ""
    var adDes2 = ""
    /**
     * Leaves out spId, serviceTimes, years and adDes2, so those values never appear in this text.
     */
    override fun toString(): String {
        return "PostServant(partyId='$partyId', serviceType='$serviceType', roleTypeId='$roleTypeId', company='$company', companyAddress='$companyAddress', positions='$positions', yearsWorking='$yearsWorking', about='$about', serviceRank='$serviceRank', province='$province', provinceId='$provinceId', city='$city', cityId='$cityId', area='$area', areaId='$areaId', adDes='$adDes', parentId='$parentId')"
    }

}
