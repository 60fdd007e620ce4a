package com.velvonix.mvp.bean.vo

import android.os.Bundle
import com.velvonix.mvp.bean.interfaces.IEnumAction
import com.velvonix.library.exts.buildResourceUri
import com.velvonix.ui.activity.ServiceChannelReservationActivity
import com.velvonix.ui.activity.V2ServiceListActivity
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.data.FacilitatorListType
import com.velvonix.utils.ActivityLauncher
import com.velvonix.v2.R

/**
 * 首页的服务入口。[dataType] tells which filter the service list sends: FacilitatorDataType sends
 * ser_type, FacilitatorListType sends production_type, each with [serverType] as its value (the
 * same number can appear under both). Declaration order is the default home order; MoreSer opens
 * the channel editor instead of a list.
 */
enum class HomeActionSer(
    override val title: String,
    private val icon: Int,
    val dataType: DataType,
    val serverType: Int
) : IEnumAction {
    LawSer("法律服务", R.drawable.v2_service_lvshi_black, FacilitatorDataType, 4),
    FinanceSer("金融服务", R.drawable.v2_service_yinhang_black, FacilitatorDataType, 7),
    EnvironmentSer("企业环评", R.drawable.v2_service_zizhi_black, FacilitatorListType, 2),
    RegisterSer("工商注册", R.drawable.v2_service_guanli_black, FacilitatorListType, 3),
    EquipmentSer("设备置换", R.drawable.v2_service_shebei_black, FacilitatorListType, 1),
    TaxSer("税费服务", R.drawable.v2_service_shuiwu_black, FacilitatorDataType, 5),
    TechnologySer("厂房搬迁", R.drawable.v2_service_jishu_black, FacilitatorListType, 6),
    RecruitSer("人员招聘", R.drawable.v2_service_yingxiao_black, FacilitatorListType, 8),
    BrokerSer("经纪服务", R.drawable.v2_service_jingji_black, FacilitatorDataType, 1),
    ReformSer("厂房改造", R.drawable.v2_service_gongcheng_black, FacilitatorListType, 5),
    SubsidySer("政府补贴", R.drawable.v2_service_chanyelian_black, FacilitatorListType, 4),
    AccountingSer("财务服务", R.drawable.v2_service_caiwu_black, FacilitatorListType, 7),
    OtherSer("其他服务", R.drawable.v2_service_qita_black, FacilitatorListType, 9),
    AuctionSer("拍卖服务", R.drawable.v2_service_paimai_black, FacilitatorDataType, 2),
    AssessSer("评估服务", R.drawable.v2_service_pinggu_black, FacilitatorDataType, 3),
    GardenSer("园区招商", R.drawable.v2_service_zhaoshang_black, FacilitatorDataType, 6),
    GovCoopSer("政府招商", R.drawable.v2_service_gov_coop, FacilitatorDataType, -2),
    GuaranteeSer("担保服务", R.drawable.v2_service_rongzi_black, FacilitatorDataType, 8),
    MoreSer("更多服务", R.drawable.v2_service_more_black, FacilitatorDataType, -1);

    override val imgUri: String
        get() = buildResourceUri(icon).toString()

    override fun handle() = handle(Bundle())

    /**
     * Opens the service list filtered by this entry (given under "key1"); MoreSer opens the
     * editor of the home service channels.
     */
    override fun handle(bundle: Bundle) {
        if (this == MoreSer) {
            ActivityLauncher.start(ServiceChannelReservationActivity::class.java, bundle)
            return
        }
        bundle.putSerializable("key1", this)
        ActivityLauncher.start(V2ServiceListActivity::class.java, bundle)
    }
}
