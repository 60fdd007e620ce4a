/*
 * Binds the address view contract to BasePresenter2, adding no behavior.
 */
package com.app.mvp.presenter

import app.mvp.contract.AddressContract3

class PlainPresenter2 : BasePresenter2<AddressContract3.AddressView>(), AddressContract3.AddressPresenter<AddressContract3.AddressView>
