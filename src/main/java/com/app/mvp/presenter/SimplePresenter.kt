/*
 * Presenter for the coop list contract, adding nothing beyond BasePresenter2.
 */
package com.app.mvp.presenter

import app.mvp.contract.CoopContract

class SimplePresenter : BasePresenter2<CoopContract.CoopListView>(),
    CoopContract.CoopListPresenter<CoopContract.CoopListView>
