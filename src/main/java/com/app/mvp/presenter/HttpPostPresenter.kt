/*
 * Loads data from the given provider and URL through the parent presenter with its method string
 * set to "HTTP_POST"; a refresh just repeats the load.
 */
package com.app.mvp.presenter

import com.velvonix.ui.data.DataType
import app.mvp.contract.LoginContract

class HttpPostPresenter(provider: DataType, url: String) : UrlModelPresenter<LoginContract.View2>(provider, url),
    LoginContract.Presenter<LoginContract.View2> {

    override var httpMethod: String = "HTTP_POST"

    override fun refreshData() {
        loadData()
    }
}
