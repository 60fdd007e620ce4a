/*
 * Supplies AssDetailBean's class as the entity type for the inherited BasePublishPresenter, which
 * receives the api string.
 */
package com.app.mvp.presenter

import com.velvonix.mvp_new.bean.AssDetailBean as AssetsDetailBean
import app.mvp.contract.PromoteListView.PromoteListPresenter
import app.mvp.contract.PromoteListView.PromoteListResultView
import java.lang.reflect.Type

class AssetsDetailPresenter(api: String) : BasePublishPresenter<PromoteListResultView>(api), PromoteListPresenter<PromoteListResultView> {

    private val type: Type = AssetsDetailBean::class.java

    /**
     * Returns the same class object on every call.
     */
    override fun getEntityType(): Type {
        return type
    }

}
