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
}
