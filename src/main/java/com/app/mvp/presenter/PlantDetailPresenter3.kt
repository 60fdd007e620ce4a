package com.app.mvp.presenter

import com.velvonix.mvp.bean.PlantDetailBean
import com.velvonix.mvp.model.BaseCacheRequestImpl
import app.mvp.contract.PayContract
import java.lang.reflect.Type

/**
 * 通过 v2/{api}/create 与 v2/{api}/update 提交 PlantDetailBean
 */
class PlantDetailPresenter3(
        api: String
) : BasePublishPresenter<PayContract.PayView>(api), PayContract.PayPresenter<PayContract.PayView> {

    override fun getEntityType(): Type = entityType

    private val entityType: Type = PlantDetailBean::class.java

    private val createModel = lazy {
        // With api "plant" this resolves to "v2/plant/create"; the model is built only on the
        // first addModel read.
        BaseCacheRequestImpl.getOrCreate(String.format("v2/%s/create", api))
    }
    private val updateModelLazy = lazy {
        BaseCacheRequestImpl.getOrCreate(String.format("v2/%s/update", api))
    }

    override val addModel: BaseCacheRequestImpl get() {
        return createModel.value
    }

    /**
     * The update model is built separately, so a presenter that only creates never builds it.
     */
    override val updateModel: BaseCacheRequestImpl get() {
        return updateModelLazy.value
    }
}
