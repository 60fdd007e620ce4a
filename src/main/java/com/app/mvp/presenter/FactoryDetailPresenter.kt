/*
 * Abstract detail presenter that fixes FactoryDetailBean as the response class returned by
 * getDataType; concrete subclasses bind the view type V.
 */
package com.app.mvp.presenter

import com.velvonix.mvp_new.bean.FactoryDetailBean
import app.mvp.base.MvpView

abstract class FactoryDetailPresenter<V : MvpView.OperationView> : BaseDetailPresenter<V>(),
    BasePresenter.ParamsCachePresenter<V> {

    private val factoryDetailClass = FactoryDetailBean::class.java

    override fun getDataType(): Class<FactoryDetailBean> {
        return factoryDetailClass
    }

}
