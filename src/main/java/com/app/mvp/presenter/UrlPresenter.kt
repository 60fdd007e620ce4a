package com.app.mvp.presenter

import app.mvp.contract.MinePushContract
import com.velvonix.ui.data.DataType

/**
 * Pages a list of [provider] items from [url], e.g. the user's own pushes.
 */
class UrlPresenter(provider: DataType, url: String) :
    UrlModelPresenter<MinePushContract.MinePushView>(provider, url),
    MinePushContract.MinePushPresenter<MinePushContract.MinePushView> {
    /**
     * Refresh reuses the normal load path.
     */
    override fun refreshData() = loadData()
}
