/*
 * Binds the shared base presenter to the base list view contract.
 */
package com.app.mvp.presenter

import app.mvp.contract.BaseListContract

class BasePresenterImpl : BasePresenter2<BaseListContract.BaseListView>(),
    BaseListContract.BaseListPresenter<BaseListContract.BaseListView>
