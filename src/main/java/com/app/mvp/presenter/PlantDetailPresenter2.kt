/*
 * Configures a publish presenter for plant details, with PlantDetailBean as the entity type and
 * create and update endpoints built from the api name.
 */
package com.app.mvp.presenter

import com.velvonix.mvp.bean.PlantDetailBean
import com.velvonix.mvp.model.BaseCacheRequestImpl
import app.mvp.contract.AccountContract2
import java.lang.reflect.Type

class PlantDetailPresenter2(api: String) :
        BasePublishPresenter<AccountContract2.AccountView>(api),
        AccountContract2.AccountPresenter<AccountContract2.AccountView> {

    override fun getEntityType(): Type = PlantDetailBean::class.java
    override val addModel: BaseCacheRequestImpl by lazy {
        // For api "plant" this path is "v2/plant/create", and updateModel likewise uses
        // "v2/plant/update".
        BaseCacheRequestImpl.getOrCreate("v2/%s/create".format(api))
    }
    override val updateModel: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl.getOrCreate("v2/%s/update".format(api))
    }

}
