package com.app.mvp.presenter

import app.mvp.contract.StatisticsContract.StatisticsPresenter
import app.mvp.contract.StatisticsContract.StatisticsView
import com.velvonix.mvp_new.bean.GarreTraNewBean
import java.lang.reflect.Type

/**
 * 园区招商详情：loads the GarreTraNewBean, then lets the user report an error in it and reach
 * the publisher by chat or phone (the listing's contact, else the publisher's own phone).
 */
class GarreTraPresenter : BaseDetailPresenter<StatisticsView>(), StatisticsPresenter<StatisticsView> {

    private var detail: GarreTraNewBean? = null

    override fun getDataType(): Type = GarreTraNewBean::class.java

    override fun onDetailLoaded(detail: Any) {
        if (detail is GarreTraNewBean) this.detail = detail
    }

    fun contact() {
        chatWith(detail?.main?.userid)
    }

    override fun call() {
        callPublisher(detail?.main?.contact?.takeIf { it.isNotBlank() } ?: detail?.user?.phone)
    }
}
