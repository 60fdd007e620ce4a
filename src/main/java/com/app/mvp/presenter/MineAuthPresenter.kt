/*
 * Posts an empty body to the facilitator endpoint, parses the response's data into one bean, and
 * hands its two lists to the list view as one page. Either outcome ends the view's loading, and
 * onDestroy cancels the request along with the presenter's others.
 */
package com.app.mvp.presenter

import com.velvonix.library.RxSchedulers
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.ServiceAuthInfoBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.addTo
import contract.MineAuthContract

/** Loads the user's certifications (the identity types with the user's state in each) into the list view. */
class MineAuthPresenter : BasePresenter2<MineAuthContract.View>(), MineAuthContract.Presenter<MineAuthContract.View> {

    /**
     * Made on the first loadData and then reused for every later call.
     */
    private val authModel by lazy { BaseCacheRequestImpl.getOrCreate("v2/facilitator/facilitator") }

    override fun loadData() {
        authModel.post(mapOf())
            .map { gson.fromJson(it["data"], ServiceAuthInfoBean::class.java) }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<ServiceAuthInfoBean>() {
                override fun onNext(t: ServiceAuthInfoBean) {
                    super.onNext(t)
                    // The first list comes before the second, and a null list counts as empty:
                    // first with 2 items and second null appends 2.
                    view?.appendItems(t.first.orEmpty() + t.second.orEmpty())
                    view?.loadComplete(true)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    view?.onFailure(t)
                    // Called after the failure is shown, so the list leaves its loading state on
                    // errors too.
                    view?.loadComplete(false)
                }
            }).addTo(disposables)
    }
}
