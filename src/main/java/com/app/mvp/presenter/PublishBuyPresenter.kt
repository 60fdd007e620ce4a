package com.app.mvp.presenter

import app.mvp.contract.PublishBuyContract
import com.velvonix.mvp_new.bean.PublishBuyBean
import java.lang.reflect.Type

/**
 * 发布求购：publishes and updates a buy listing through the endpoints of [api] (e.g. "buy").
 * Responses are parsed as PublishBuyBean.
 */
class PublishBuyPresenter(api: String) : BasePublishPresenter<PublishBuyContract.View>(api),
    PublishBuyContract.Presenter<PublishBuyContract.View> {

    override fun getEntityType(): Type = PublishBuyBean::class.java
}
