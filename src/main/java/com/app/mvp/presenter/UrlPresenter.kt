package com.app.mvp.presenter

import app.mvp.contract.ReportContract2
import com.velvonix.ui.data.DataType

/**
 * Pages a list of [provider] items from [url], e.g. the user's own pushes.
 */
class UrlPresenter(provider: DataType, url: String) :
    UrlModelPresenter<ReportContract2.ReportView>(provider, url),
    ReportContract2.ReportPresenter<ReportContract2.ReportView> {
    /**
     * Refresh reuses the normal load path.
     */
    override fun refreshData() = loadData()
}
