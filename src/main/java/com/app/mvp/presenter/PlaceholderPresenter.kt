/*
 * Home-screen presenter that adds nothing to BasePresenter2's inherited behavior.
 */
package com.app.mvp.presenter

import app.mvp.contract.HomeContract

class PlaceholderPresenter : BasePresenter2<HomeContract.HomeView>(), HomeContract.HomePresenter<HomeContract.HomeView>
