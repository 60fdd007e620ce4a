/*
 * Binds the select view contract to the shared base presenter and adds no behavior of its own.
 */
package com.app.mvp.presenter

import app.mvp.contract.SelectContract

class EmptyPresenterB : BasePresenter2<SelectContract.SelectView>(),SelectContract.SelectPresenter<SelectContract.SelectView>{
}
