/*
 * Configures a publish presenter for PlantDetailBean entities: BasePublishPresenter reads the
 * entity type through getEntityType and its add and update request models through addModel and
 * updateModel, each built lazily from the api path.
 */
package com.app.mvp.presenter

import app.mvp.contract.SimpleContract
import com.velvonix.mvp.bean.PlantDetailBean
import com.velvonix.mvp.model.BaseCacheRequestImpl
import java.lang.reflect.Type

class PlantDetailPresenterImpl(api:String) : BasePublishPresenter<SimpleContract.View2>(api), SimpleContract.Presenter<SimpleContract.View2> {
    private val entityType: Type = PlantDetailBean::class.java
    override fun getEntityType(): Type {
        return entityType
    }
    private val createApiModel by lazy {
        // For api "plant" the path is "v2/plant/create"; update follows the same pattern.
        BaseCacheRequestImpl.getOrCreate(String.format("v2/%s/create",api))
    }

    override val addModel: BaseCacheRequestImpl get() {
        return createApiModel
    }

    private val updateApiModel by lazy {
        BaseCacheRequestImpl.getOrCreate(String.format("v2/%s/update",api))
    }

    override val updateModel: BaseCacheRequestImpl get() {
        return updateApiModel
    }
}
