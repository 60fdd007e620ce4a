/*
 * Trade list presenter whose items come from a data type and a request URL.
 */
package com.app.mvp.presenter

import com.velvonix.ui.data.DataType
import app.mvp.contract.TradeListContract

class ProviderUrlPresenter2(
    provider: DataType, url: String
) : UrlModelPresenter<TradeListContract.TradeListView>(provider, url),
    TradeListContract.TradeListPresenter<TradeListContract.TradeListView> {
    /**
     * A refresh simply reloads through the inherited URL-backed model.
     */
    override fun refreshData() {
        loadData()
    }
}
