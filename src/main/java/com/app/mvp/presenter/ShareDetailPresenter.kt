/*
 * Presenter for publishing share entries; it points the base publish flow at a create endpoint
 * built from the api segment and gives ShareDetailBean as the parse type.
 */
package com.app.mvp.presenter

import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.ShareDetailBean
import app.mvp.contract.DetailContract
import java.lang.reflect.Type

class ShareDetailPresenter(api: String) : BasePublishPresenter<DetailContract.DetailView>(api), DetailContract.DetailPresenter<DetailContract.DetailView> {
    /**
     * For example, an api of "post" yields the path "v2/post/create".
     */
    private val createApi by lazy { BaseCacheRequestImpl.getOrCreate("v2/%s/create".format(api)) }

    override val addModel: BaseCacheRequestImpl get() {
        return createApi
    }

    override fun getEntityType(): Type {
        return ShareDetailBean::class.java
    }
}
