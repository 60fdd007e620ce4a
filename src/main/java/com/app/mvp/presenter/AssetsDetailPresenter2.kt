package com.app.mvp.presenter

import app.mvp.contract.ParamsContract
import com.velvonix.mvp_new.bean.AssetsDetailNewBean
import java.lang.reflect.Type

/**
 * 资源详情
 */
class AssetsDetailPresenter2 : BaseDetailPresenter<ParamsContract.ParamsView>(),
    ParamsContract.ParamsPresenter<ParamsContract.ParamsView> {
    /**
     * A plain class is enough because this bean is not generic; list types need a TypeToken.
     */
    private val data_type: Type = AssetsDetailNewBean::class.java
    override fun getDataType(): Type = data_type

    /** The last detail the server sent; null until the first load ends. */
    private var detail: AssetsDetailNewBean? = null

    override fun onDetailLoaded(detail: Any) {
        if (detail is AssetsDetailNewBean) this.detail = detail
    }

    /** 打电话：calls the contact the listing shows. */
    override fun call() = callPublisher(detail?.main?.contact)

    /** 聊一聊：opens the chat with the publisher. */
    override fun sendMessageToPublisher() = chatWith(detail?.main?.userid)

    /** 纠错 */
    override fun reportErrorMsg() = correct()

    // The lifecycle is BaseDetailPresenter's; the contract's overrides only repeat the default.
    override fun onPause() = super<BaseDetailPresenter>.onPause()

    override fun onResume() = super<BaseDetailPresenter>.onResume()

    override fun onStop() = super<BaseDetailPresenter>.onStop()
}
