/*
 * Presenter for OrderView that adds nothing beyond its inherited types.
 */
package com.app.mvp.presenter

import app.mvp.contract.OrderContract.OrderPresenter
import app.mvp.contract.OrderContract.OrderView

class EmptyPresenter : BasePresenter2<OrderView>(), OrderPresenter<OrderView>
