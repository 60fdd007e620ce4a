package com.app.mvp.presenter

import com.velvonix.ui.data.DataType
import app.mvp.contract.ShareContract3

class ProviderUrlPresenter2(
    provider: DataType, url: String
) : UrlModelPresenter<ShareContract3.ShareView>(provider, url),
    ShareContract3.SharePresenter<ShareContract3.ShareView> {
    /**
     * A refresh reloads through loadData using the URL model from the parent.
     */
    override fun refreshData() {
        loadData()
    }
}
