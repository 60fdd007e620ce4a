/*
 * Ties the upload contract's presenter interface to the base presenter without adding behaviour.
 */
package com.app.mvp.presenter

import app.mvp.contract.UploadContract

class PlaceholderPresenter4 : BasePresenter2<UploadContract.View2>(),
    UploadContract.Presenter<UploadContract.View2> {
}
