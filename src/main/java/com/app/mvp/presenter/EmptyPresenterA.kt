/*
 * Binds the profile view contract to the shared base presenter and adds no behavior of its own.
 */
package com.app.mvp.presenter

import app.mvp.contract.ProfileContract2

class EmptyPresenterA : BasePresenter2<ProfileContract2.View2>(), ProfileContract2.Presenter<ProfileContract2.View2> {
}
