/*
 * Loads the daily sign-in draw state and performs a draw, each through its own request model built
 * lazily on first use. loadData passes the raw JSON to the view, while drawLottery first parses it
 * into a LotteryBean. Both requests are composed with RxSchedulers.computationToMainFlowable and
 * collected in disposables.
 */
package com.velvonix.mvp.presenter

import com.app.mvp.presenter.BasePresenter2
import com.google.gson.JsonObject
import com.velvonix.library.RxSchedulers
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.activity.DrawLotteryWheel
import com.velvonix.utils.AppConstants
import com.velvonix.utils.addTo
import contract.SignContract

/** The older daily sign-in draw: today's draws when the screen loads, a draw when the pointer is tapped. */
class SignPresenter : BasePresenter2<SignContract.ContractView>(), SignContract.Presenter<SignContract.ContractView> {

    /**
     * The models are created only on the first call of each method, so a screen that never draws
     * never builds the draw model.
     */
    private val indexModel by lazy { BaseCacheRequestImpl.getOrCreate(AppConstants.ApiPaths.signIndexPath) }
    private val drawModel by lazy { BaseCacheRequestImpl.getOrCreate(AppConstants.ApiPaths.signAddPath) }

    override fun loadData() {
        // The index request sends an empty body, and the reply is handed to the view unparsed.
        indexModel.post(mapOf())
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                override fun onNext(t: JsonObject) {
                    // The base subscriber's handling runs before the view is updated.
                    super.onNext(t)
                    view?.showContent(t)
                }
            }).addTo(disposables)
    }

    override fun drawLottery() {
        // The draw reply is parsed into a LotteryBean before the schedulers are applied, so a
        // malformed reply ends in the subscriber's error path, not in showLottery.
        drawModel.post(mapOf())
            .map { gson.fromJson(it, DrawLotteryWheel.LotteryBean::class.java) }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<DrawLotteryWheel.LotteryBean>() {
                override fun onNext(t: DrawLotteryWheel.LotteryBean) {
                    super.onNext(t)
                    view?.showLottery(t)
                }
            }).addTo(disposables)
    }
}
