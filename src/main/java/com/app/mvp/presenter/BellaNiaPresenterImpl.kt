/*
 * Fetches a list of auth entries and sends a meeting-join request, passing the results to the
 * attached view. loadData runs the base loading first and then loadAuthList. That method parses
 * the response's "data" member into a ServiceAuthInfoBean, keeps the genre_id 1 entries from first
 * and then second, and delivers them on the main thread. joinMeet posts the given params; on
 * completion it shows a toast, posts a TokenBox event carrying the mid, and notifies the view.
 * Both subscriptions are added to compositeDisposable.
 */
package com.app.mvp.presenter

import api.error.ApiException
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.ServiceAuthInfoBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.ServiceAuthView
import app.event2.TokenBox

class BellaNiaPresenterImpl :
    BasePresenter2<ServiceAuthView.ServiceAuthResultView>(),
    ServiceAuthView.ServiceAuthPresenter<ServiceAuthView.ServiceAuthResultView> {
    /**
     * Built on first use; both models come from getOrCreate and are keyed by their path string.
     */
    private val facilitatorModel: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl.getOrCreate("v2/facilitator/facilitator")
    }
    private val meetJoinModel: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl.getOrCreate("/v2/meet/join")
    }

    fun loadAuthList() {
        // One list is made per call and cleared inside map, so each emission returns the same
        // instance, refilled from scratch.
        val list = ArrayList<ServiceAuthInfoBean.CommonAuthBean>()
        val disposable = facilitatorModel
            .fetchRemote(emptyMap())
            .map {
                list.clear()
                val jObj = it.get("data")
                val bean =
                    gson.fromJson<ServiceAuthInfoBean>(
                        jObj,
                        AuthBeanTypeToken().type
                    )
                // If Gson yields no bean, the empty list is still emitted and shown.
                if (bean != null) {
                    // only entries with genre 1 are collected from both groups
                    val first = bean.first
                    if (first != null) {
                        for (a in first) {
                            if (a.genre_id == 1) {
                                list.add(a)
                            }
                        }
                    }
                    val second = bean.second
                    if (second != null) {
                        for (a in second) {
                            if (a.genre_id == 1) {
                                list.add(a)
                            }
                        }
                    }
                }
                return@map list
            }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<List<ServiceAuthInfoBean.CommonAuthBean>>() {
                public override fun onNext(commonAuthBeans: List<ServiceAuthInfoBean.CommonAuthBean>) {
                    super.onNext(commonAuthBeans)
                    // The view may have detached before the result arrives, so delivery is skipped
                    // when it is null.
                    if (view != null) {
                        view!!.showCommonAuths(commonAuthBeans)
                    }
                }
            })
        disposable.addTo(compositeDisposable)
    }

    public override fun loadData() {
        super.loadData()
        loadAuthList()
    }

    override fun joinMeet(params: Map<String, Any?>) {
        Logger.d("params :$params")
        val disposable = meetJoinModel
            .post(params)
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                public override fun onComplete() {
                    super.onComplete()
                    ToastUtils.showToast("申请成功！")
                    // A missing mid becomes "-1"; any other value is converted with toString, so
                    // the number 42 becomes "42".
                    val mid = params["mid"]?.toString() ?: "-1"
                    // The event is posted before the view callback, whether or not a view is still
                    // attached.
                    EventBus.post(TokenBox(mid))
                    if (view != null) {
                        view!!.onAuthDone()
                    }
                }

                // ApiException code 9004 shows its own toast; other errors go to the base handler.
                override fun onError(e: Throwable) {
                    if (e is ApiException && e.code == 9004) {
                        ToastUtils.showToast("人员爆满,下次再来吧！")
                    } else {
                        super.onError(e)
                    }
                }
            })
        disposable.addTo(compositeDisposable)
    }

    /**
     * The named subclass keeps the generic type at runtime, so Gson can resolve the target class.
     */
    private class AuthBeanTypeToken : TypeToken<ServiceAuthInfoBean?>()
}
