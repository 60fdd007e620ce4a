/*
 * Describes one entrust record that serves as a list item with a fixed item type and as a source
 * of request parameters. Most fields are nullable strings that default to empty, so callers cannot
 * count on any field being filled. getRequestVo and getBeanThumb pick the picture with the same
 * rule, so both give the same image for a bean.
 */
package com.velvonix.mvp.bean

import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp.bean.interfaces.IModelVo
import com.velvonix.mvp.bean.vo.RequestParamsVo
import com.velvonix.ui.data.ItemTypes
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class EntrustBean : MultiItemEntity,IModelVo, Serializable {
    /**
     * Fixed to ENTRUST, so a multi-type adapter picks the same view type for every instance of
     * this class.
     */
    override val itemType: Int = ItemTypes.ItemType.ENTRUST.type

    var thumbnailsSrc: String? = "" //缩略图
    var partyRefundSta: String? = "" //退款状态
    var entrustStatus : Int? = 0
    var plId: String? = "" //原标id
    var eUndStartTime: String? = "" //转发开始时间
    var isGrade: String? = "" //是否已评级
    var eUndEndTime: String? = "" //转发结束时间
    var eType: String? = "" //一级标签
    var cityId: String? = ""
    var undertakerNum: String? = "" // 转发参与方数量
    var visitCount: String? = "" //浏览量
    var isLicense: String? = "" //是否有证
    var partyName: String? = "" //委托方名称
    var relRefundSta: String? = "" //退款状态
    var isDeal: Int? = 0
    var image: String? = "" //背景图
    var eDescription: String? = "" //委托描述
    var collectCount: String? = "" //收藏量
    var adDes: String? = ""
    var provinceId: String? = ""
    var ePartyId: String? = ""
    var earnestMoney: String? = "" //本期保证金要求(元)
    var areaId: String? = ""
    var createTime: String? = ""
    var eRelPartyId: String? = ""
    var reportCount : String? = ""
    var entrustTitle: String? = "" //委托标题
    var eId: String? = ""
    var commissionedGold: Double = 0.0 //佣金金额(元)
    /**
     * Defaults to "0" instead of the empty string that the other text fields use.
     */
    var isClose: String? = "0" //是否可操作
    var eTypeId: Int = 0 //二级标签id
    var surplusMoney: String? = "" //保证金账户剩余金额(元)
    var payEarnestMoney: Int? = 1 // 是否交纳保证金
    var forecastReqDay: String? = "" //   预计回款时间
    var earnestMoneyAcc: Float = 0f
    var paymentStatus : Int? = 0

    /**
     * Packs eId, eRelPartyId and entrustTitle into the parameters, passing null as the code and an
     * empty string as the fourth argument.
     */
    override fun getRequestVo(): RequestParamsVo {
        return RequestParamsVo(
                ItemTypes.ItemType.ENTRUST,
                null,
                eId,
                "",
                eRelPartyId,
                entrustTitle,
                // fall back to the background image when there is no thumbnail
                if (!thumbnailsSrc.isEmpty2()) thumbnailsSrc else image ?: ""
        )
    }
}

/**
 * 缩略图为空时取 image
 */
fun EntrustBean.getBeanThumb(): String? {
    // The result is thumbnailsSrc whenever isEmpty2 says it is not empty. Otherwise it is image,
    // or "" when image is null.
    return if (!thumbnailsSrc.isEmpty2()) {
        thumbnailsSrc
    } else {
        image ?: ""
    }
}
