/*
 * Defines fixed lists of home-screen shortcut entries, each pairing a label, an icon resource URI
 * and an appnav router URL. The three lists are built when the object is first accessed, and
 * buildResourceUri and the Router path calls run at that moment. Most URLs join the router prefix
 * with a route from Router.ListPath or Router.LoanPath. Some add "?" and a JSON object of
 * parameters. The tax-calculation entries instead open the webPage route with a JSON url, and that
 * page is one UnsavedContentGuard matches.
 */
package com.velvonix.component

import com.velvonix.lib.router.Router
import com.velvonix.library.exts.buildResourceUri
import com.velvonix.v2.R
import java.io.Serializable

object HomeActionCatalog {

    /**
     * Serializable lets nodes be passed wherever a Serializable is required. Icon holds the string
     * form of a resource URI rather than a drawable id, so it can be stored as text with the label
     * and url.
     */
    data class HomeActionNode(
        val name: String,
        val icon: String,
        val url: String,
    ) : Serializable

    /**
     * These are cached so each entry below can call a route function on them. listPath exposes
     * named routes, while loanPath is itself invoked as a function.
     */
    private val listPath = Router.ListPath
    private val loanPath = Router.LoanPath

    /**
     * Contains 11 entries, and the labels are all distinct. The tax entry is the only one that
     * does not go through a Router path, because it embeds a JSON url aimed at the web
     * tax-calculation page.
     */
    val factoryActions = listOf(
        HomeActionNode("厂房出租", buildResourceUri(R.drawable.home_action_plant_rent).toString(), "appnav://router/" + listPath.plantRent()),
        HomeActionNode("厂房出售", buildResourceUri(R.drawable.home_action_plant_sale).toString(), "appnav://router/" + listPath.plantSell()),
        HomeActionNode("厂房求租", buildResourceUri(R.drawable.home_action_plant_borrow).toString(), "appnav://router/" + listPath.plantBorrow()),
        HomeActionNode("厂房求购", buildResourceUri(R.drawable.home_action_plant_buy).toString(), "appnav://router/" + listPath.plantBuy()),
        HomeActionNode("店铺专栏", buildResourceUri(R.drawable.home_action_plant_dianpu).toString(), "appnav://router/" + listPath.storeHome()),
        HomeActionNode("约吗活动", buildResourceUri(R.drawable.home_action_plant_yuema).toString(), "appnav://router/" + listPath.meetGuide()),
        HomeActionNode("税费计算", buildResourceUri(R.drawable.home_action_factory_tax).toString(), "appnav://router/webPage?{\"url\":\"https://m.app.example/#/tax-calculation\"}"),
        HomeActionNode("园区招商", buildResourceUri(R.drawable.home_action_factory_garden).toString(), "appnav://router/" + listPath.governmentGarden()),
        HomeActionNode("捡漏资产", buildResourceUri(R.drawable.home_action_assets).toString(), "appnav://router/" + listPath.assets()),
        HomeActionNode("银行直贷", buildResourceUri(R.drawable.home_action_loan_main).toString(), "appnav://router/" + loanPath()),
        HomeActionNode("佣金悬赏", buildResourceUri(R.drawable.home_ser_head_reward).toString(), "appnav://router/" + listPath.entrust()),
    )

    /**
     * Contains six entries. Each one repeats a label, icon and URL from factoryActions, except the
     * first two, which use their own icons and the serviceDeal and share routes. The nodes are
     * built again rather than shared, so a change to a shared entry must be made in both lists.
     */
    val tradingActions = listOf(
        HomeActionNode("交易服务", buildResourceUri(R.drawable.home_ser_head_trading).toString(), "appnav://router/" + listPath.serviceDeal()),
        HomeActionNode("信息变现", buildResourceUri(R.drawable.home_ser_head_cash).toString(), "appnav://router/" + listPath.share()),
        HomeActionNode("税费计算", buildResourceUri(R.drawable.home_action_factory_tax).toString(), "appnav://router/webPage?{\"url\":\"https://m.app.example/#/tax-calculation\"}"),
        HomeActionNode("约吗活动", buildResourceUri(R.drawable.home_action_plant_yuema).toString(), "appnav://router/" + listPath.meetGuide()),
        HomeActionNode("银行直贷", buildResourceUri(R.drawable.home_action_loan_main).toString(), "appnav://router/" + loanPath()),
        HomeActionNode("佣金悬赏", buildResourceUri(R.drawable.home_ser_head_reward).toString(), "appnav://router/" + listPath.entrust()),
    )

    /**
     * Contains 19 entries. All but "更多服务" open the facilitatorType route with JSON holding a
     * facType and a numeric type. The same type number appears under both ser_type and
     * production_type, so only the pair selects a category. For example, "法律服务" gives
     * facilitatorType() followed by ?{"facType":"ser_type","type":4}, while "设备置换" uses
     * production_type with type 1. "政府招商" passes type -2. "更多服务" alone goes to Router.MoreService
     * with no parameters.
     */
    val serviceActions = listOf(
        HomeActionNode("法律服务", buildResourceUri(R.drawable.v2_service_lvshi_black).toString(), "appnav://router/" + listPath.facilitatorType() + "?{\"facType\":\"ser_type\",\"type\":4}"),
        HomeActionNode("金融服务", buildResourceUri(R.drawable.v2_service_yinhang_black).toString(), "appnav://router/" + listPath.facilitatorType() + "?{\"facType\":\"ser_type\",\"type\":7}"),
        HomeActionNode("企业环评", buildResourceUri(R.drawable.v2_service_zizhi_black).toString(), "appnav://router/" + listPath.facilitatorType() + "?{\"facType\":\"production_type\",\"type\":2}"),
        HomeActionNode("工商注册", buildResourceUri(R.drawable.v2_service_guanli_black).toString(), "appnav://router/" + listPath.facilitatorType() + "?{\"facType\":\"production_type\",\"type\":3}"),
        HomeActionNode("设备置换", buildResourceUri(R.drawable.v2_service_shebei_black).toString(), "appnav://router/" + listPath.facilitatorType() + "?{\"facType\":\"production_type\",\"type\":1}"),
        HomeActionNode("税费服务", buildResourceUri(R.drawable.v2_service_shuiwu_black).toString(), "appnav://router/" + listPath.facilitatorType() + "?{\"facType\":\"ser_type\",\"type\":5}"),
        HomeActionNode("厂房搬迁", buildResourceUri(R.drawable.v2_service_jishu_black).toString(), "appnav://router/" + listPath.facilitatorType() + "?{\"facType\":\"production_type\",\"type\":6}"),
        HomeActionNode("人员招聘", buildResourceUri(R.drawable.v2_service_yingxiao_black).toString(), "appnav://router/" + listPath.facilitatorType() + "?{\"facType\":\"production_type\",\"type\":8}"),
        HomeActionNode("经纪服务", buildResourceUri(R.drawable.v2_service_jingji_black).toString(), "appnav://router/" + listPath.facilitatorType() + "?{\"facType\":\"ser_type\",\"type\":1}"),
        HomeActionNode("更多服务", buildResourceUri(R.drawable.v2_service_more_black).toString(), "appnav://router/" + Router.MoreService()),
        HomeActionNode("厂房改造", buildResourceUri(R.drawable.v2_service_gongcheng_black).toString(), "appnav://router/" + listPath.facilitatorType() + "?{\"facType\":\"production_type\",\"type\":5}"),
        HomeActionNode("政府补贴", buildResourceUri(R.drawable.v2_service_chanyelian_black).toString(), "appnav://router/" + listPath.facilitatorType() + "?{\"facType\":\"production_type\",\"type\":4}"),
        HomeActionNode("财务服务", buildResourceUri(R.drawable.v2_service_caiwu_black).toString(), "appnav://router/" + listPath.facilitatorType() + "?{\"facType\":\"production_type\",\"type\":7}"),
        HomeActionNode("其他服务", buildResourceUri(R.drawable.v2_service_qita_black).toString(), "appnav://router/" + listPath.facilitatorType() + "?{\"facType\":\"production_type\",\"type\":9}"),
        HomeActionNode("拍卖服务", buildResourceUri(R.drawable.v2_service_paimai_black).toString(), "appnav://router/" + listPath.facilitatorType() + "?{\"facType\":\"ser_type\",\"type\":2}"),
        HomeActionNode("评估服务", buildResourceUri(R.drawable.v2_service_pinggu_black).toString(), "appnav://router/" + listPath.facilitatorType() + "?{\"facType\":\"ser_type\",\"type\":3}"),
        HomeActionNode("园区招商", buildResourceUri(R.drawable.v2_service_zhaoshang_black).toString(), "appnav://router/" + listPath.facilitatorType() + "?{\"facType\":\"ser_type\",\"type\":6}"),
        HomeActionNode("政府招商", buildResourceUri(R.drawable.v2_service_gov_coop).toString(), "appnav://router/" + listPath.facilitatorType() + "?{\"facType\":\"ser_type\",\"type\":-2}"),
        HomeActionNode("担保服务", buildResourceUri(R.drawable.v2_service_rongzi_black).toString(), "appnav://router/" + listPath.facilitatorType() + "?{\"facType\":\"ser_type\",\"type\":8}"),
    )
}
