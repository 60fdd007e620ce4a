/*
 * Loads the facilitator auth info from the cached "v2/facilitator/facilitator" model and hands it
 * to the view in several forms. refreshAuthInfo reads the model's list and parses its "data"
 * member into a ServiceAuthInfoBean off the main thread. It then fills the view's detail, options,
 * list and selected lists on the main thread. loadAuthInfo calls release on the model before
 * refreshing, while setLoading(true) refreshes without that step, and each subscription joins
 * disposables.
 */
package com.app.mvp.presenter

import app.mvp.contract.AuthContract
import com.velvonix.library.RxSchedulers
import com.velvonix.mvp_new.bean.ServiceAuthInfoBean
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.addTo
import com.google.gson.reflect.TypeToken

/**
 * Presenter that loads the facilitator auth info
 */
class BradaVioPresenter : BasePresenter2<AuthContract.AuthView>(),
    AuthContract.AuthPresenter<AuthContract.AuthView> {

    /**
     * Created on first use, so the model is only looked up once an auth request is first made.
     */
    private val facilitatorModel by lazy {
        BaseCacheRequestImpl.getOrCreate("v2/facilitator/facilitator")
    }

    override fun loadAuthInfo() {
        facilitatorModel.release()
        refreshAuthInfo()
    }

    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
        if (isLoading) refreshAuthInfo()
    }

    override fun refreshAuthInfo() {
        facilitatorModel
            .list()
            .map { json ->
                gson.fromJson<ServiceAuthInfoBean>(json["data"], object : TypeToken<ServiceAuthInfoBean>() {}.type)
            }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<ServiceAuthInfoBean>() {
                override fun onNext(t: ServiceAuthInfoBean) {
                    super.onNext(t)
                    // An auth matches when its genre_id is 1 or 2; the first match in first is
                    // shown, and second is searched only when first has no match or is null.
                    val predicate = { it: ServiceAuthInfoBean.CommonAuthBean -> it.genre_id == 1 || it.genre_id == 2 }
                    view?.showAuthDetail(
                        t.first?.find(predicate)
                            ?: t.second?.find(predicate)
                    )
                    // Example: first = [a(index 10), b(index 3)] gives commsAuthList [a] and
                    // options [a, b, a], because the index-10 entries are appended after all of
                    // first.
                    val commsAuthList = t.first?.filter { it.index == 10 } ?: listOf()
                    view?.showAuthOptions(((t.first ?: listOf()) + commsAuthList).toMutableList())
                    view?.showAuthList(commsAuthList.toMutableList())
                    view?.showSelectedAuths((t.second ?: listOf()).toMutableList())
                    view?.showLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showLoading()
                }

                override fun onStart() {
                    super.onStart()
                    view?.hideLoading()
                }
            }).addTo(disposables)
    }
}
