/*
 * Publish presenter that passes its endpoint string to BasePublishPresenter and reports
 * GovernmentDetailBean as the entity type.
 */
package com.app.mvp.presenter

import app.mvp.contract.WalletContract
import com.velvonix.mvp.bean.GovernmentDetailBean
import java.lang.reflect.Type

class GovernmentDetailPresenter(api: String) : BasePublishPresenter<WalletContract.WalletView>(api), WalletContract.WalletPresenter<WalletContract.WalletView> {


    override fun getEntityType(): Type {
        return detailType
    }

    private val detailType: Type = GovernmentDetailBean::class.java
}
