/*
 * Maps each list action path to the home action, destination or service-list screen it opens. The
 * branch's result is sent back through the component's fastOk, and the handler returns
 * ConsumedFalse. Every failure inside dispatch is caught in one place: an unknown path, a service
 * type that can't be matched, or any other throwable. It answers with CC's unsupported-action-name
 * result and returns UnConsumed.
 */
package com.velvonix.component.handler

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.velvonix.lib.router.CCRequest
import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.RouteHandler
import com.velvonix.lib.router.RouteHandler.ConsumeResult
import com.velvonix.lib.router.RouteHandler.ConsumedFalse
import com.velvonix.lib.router.RouteHandler.UnConsumed
import com.velvonix.lib.router.Router
import com.velvonix.library.exts.fastOk
import com.velvonix.mvp.bean.vo.HomeAction
import com.velvonix.mvp.bean.vo.HomeActionSer
import com.velvonix.ui.activity.V2ServiceListActivity
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.data.FacilitatorListType
import com.velvonix.ui.data.FactorySellDataType

class ListRouteHandler : RouteHandler {

    private val route = Router.ListPath()

    override fun getName() = route

    override fun preprocess(ccRequest: CCRequest): CCRequest? {
        // Paths starting with the handler's route name are rejected with null before dispatch. All
        // others use the default preprocessing.
        if (ccRequest.actionPath.startsWith(getName())) return null
        return super.preprocess(ccRequest)
    }

    override fun dispatch(ccRequest: CCRequest): ConsumeResult {
        // A bound reference, so reply(result) calls fastOk on this request's component with the
        // value of the matched branch.
        val reply = ccRequest.ccComponent::fastOk

        try {
            val result = when (ccRequest.actionPath) {
                Router.ListPath.plantSell() -> {
                    HomeAction.PlantSell.handle()
                }
                Router.ListPath.plantRent() -> {
                    HomeAction.PlantRent.handle()
                }
                Router.ListPath.plantBorrow() -> {
                    HomeAction.PlantBorrow.handle()
                }
                Router.ListPath.plantBuy() -> {
                    HomeAction.PlantBuy.handle()
                }
                Router.ListPath.storeHome() -> {
                    Destination.Store.StoreRenviRen.getRenviRen()
                }
                Router.ListPath.meetGuide() -> {
                    Destination.Meet.MeetGuide.startGuide()
                }
                Router.ListPath.governmentGarden() -> {
                    HomeAction.Government_Garden.handle()
                }
                Router.ListPath.assets() -> {
                    HomeAction.ASSETS.handle()
                }
                Router.ListPath.serviceDeal() -> {
                    HomeAction.SERVICEDeal.handle()
                }
                Router.ListPath.entrust() -> {
                    HomeAction.ENTRUST.handle()
                }
                Router.ListPath.share() -> {
                    HomeAction.Share.handle()
                }
                Router.ListPath.facilitatorType() -> {
                    val facilitatorType = ccRequest.params.get("facType")?.asString ?: ""
                    // A missing or non-numeric type becomes -1. HomeActionSer is then searched
                    // with serverType == -1.
                    val type = ccRequest.params.get("type")?.asString?.toIntOrNull() ?: -1
                    // The facility type picks the data type to match on. For example, "ser_type"
                    // selects FacilitatorDataType, while any other value, including an empty
                    // string, selects FactorySellDataType.
                    val dataList: DataType = when (facilitatorType) {
                        "ser_type" -> FacilitatorDataType
                        "production_type" -> FacilitatorListType
                        else -> FactorySellDataType
                    }
                    // The first entry whose dataType and serverType both match is used. With no
                    // match, error() throws and the catch below replies with unsupported action.
                    val entity = HomeActionSer.values()
                        .firstOrNull { it.dataType == dataList && it.serverType == type }
                        ?: error("[FacilitatorTypeList] can not find match service type")
                    V2ServiceListActivity.start(ccRequest.context, entity)
                }
                else -> error("not open")
            }
            reply(result)

            return ConsumedFalse
        } catch (e: Throwable) {
            // Errors from the path match, the service lookup or any handler call all end here with
            // the same result.
            CC.sendCCResult(ccRequest.ccComponent.callId, CCResult.errorUnsupportedActionName())

            return UnConsumed
        }
    }
}
