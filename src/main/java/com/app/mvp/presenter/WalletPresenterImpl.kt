/*
 * Binds the wallet view contract to BasePresenter2 and adds no behaviour of its own.
 */
package com.app.mvp.presenter

import app.mvp.contract.WalletContract2

class WalletPresenterImpl : BasePresenter2<WalletContract2.WalletView>(), WalletContract2.WalletPresenter<WalletContract2.WalletView>
