/*
 * Holds a plant listing as parsed from the server, shows it as a PLANT row in a multi-type list,
 * and packs its id, type code, publisher, title and thumbnail into a RequestParamsVo through
 * getRequestVo. Thumbnail lookup goes through getBeanThumb, which prefers thumbnailsSrc over
 * image.
 */
package com.velvonix.mvp.bean

import com.velvonix.mvp.bean.interfaces.IModelVo
import com.velvonix.mvp.bean.vo.RequestParamsVo
import com.velvonix.ui.data.ItemTypes
import com.velvonix.utils.asCode
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 缩略图为空时取 image
 */
fun PlantBean.getBeanThumb(): String? {
    // A null or empty thumbnail falls back to image.
    return thumbnailsSrc?.takeIf { it.isNotEmpty() } ?: image ?: ""
}

class PlantBean : MultiItemEntity, IModelVo {
    /**
     * Also the fallback for getBeanThumb: an empty string here is returned as is, and only null
     * becomes an empty string.
     */
    var image: String? = null//图片
    var isClose: String? = null
    /**
     * Areas, counts and prices are kept as raw strings and are not parsed here.
     */
    var landArea: String? = null//征地面积
    var collectCount: String? = null//收藏数
    var partyName: String? = null//委托方名称
    var buildingStructure: String? = null//建筑结构
    var annualRent: String? = null//年租金
    var mainPrice: String? = null//主营收入
    var rentalInformation: String? = null
    var plId: String? = null
    var isDeal: String? = null
    var founderType: String? = null//发布人类型
    var trafficCondition: String? = null//交通
    var natureLand: String? = null//土地性质
    var isLicense: String? = null
    var dailyRent: String? = null//日租金
    var adDes: String? = null
    var cityId: String? = null
    var thumbnailsSrc: String? = null //缩略图
    var createTime: String? = null  //时间
    var pTypeId: String? = null   //类别
    var plTitle: String? = null   //标题
    var reportCount: String? = null   //举报数
    var priceUp: String? = null   //最高价格
    var constructionArea: String? = null   //总面积
    var industry: String? = null   //产业
    var totalPrice: String? = null   //价格
    var visitCount: String? = null  //浏览量
    var facilities: String? = null   //生活配套
    var founder: String? = null //发布人id
    var priceDown: String? = null  //最低价格
    var transferMode: String? = null  //转让方式
    /**
     * The multi-item adapter reads this fixed value to pick the plant row layout.
     */
    override val itemType: Int = ItemTypes.ItemType.PLANT.value

    /**
     * The fourth slot is always an empty string, and the last comes from getBeanThumb, so with
     * both pictures null it is an empty string rather than null.
     */
    override fun getRequestVo(): RequestParamsVo =
            RequestParamsVo(
                ItemTypes.ItemType.PLANT,
                ItemTypes.Codes.Companion.append(pTypeId.asCode()),
                plId,
                "",
                founder,
                plTitle,
                getBeanThumb())
}
