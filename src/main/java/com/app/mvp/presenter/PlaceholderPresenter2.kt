/*
 * Binds BasePresenter2 to the base user contract without adding any behavior of its own.
 */
package com.app.mvp.presenter

import app.mvp.contract.BaseUserContract

class PlaceholderPresenter2 : BasePresenter2<BaseUserContract.BaseUserView>(),
    BaseUserContract.BaseUserPresenter<BaseUserContract.BaseUserView>
