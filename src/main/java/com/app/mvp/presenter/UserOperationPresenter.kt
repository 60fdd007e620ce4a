/*
 * Sends favourite-add, favourite-remove and report requests for an OperationContract view. Each
 * action asks the view for a Flowable of request parameters and flatMaps each emission into
 * fetchRemote on a lazily created cached request. It delivers results on the main thread, toasts
 * the response's "message" and adds the subscription to disposables(). After success, an add
 * refreshes the view and calls removeCache on the favourites list, while a remove refreshes and
 * posts a CollectEvent.
 */
package com.app.mvp.presenter

import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import app.mvp.contract.OperationContract
import app.event2.CollectEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

@Deprecated("since v2.0")
class UserOperationPresenter<V : OperationContract.OperationView> : BasePresenter2<V>(),
    OperationContract.OperationPresenter<V> {

    /**
     * Each request is built via getOrCreate only when its action first runs, so a presenter that
     * never adds or removes a favourite never creates those models.
     */
    private val addFavoriteModel: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl.getOrCreate("user/favorite/add")
    }
    private val removeFavoriteModel: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl.getOrCreate("user/favorite/remove")
    }
    val reportModel: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl.getOrCreate("user/report/add")
    }

    override fun attachView(view: V) {
        super.attachView(view)
    }

    override fun addFavorite() {
        // loadOperations(true) supplies the add parameters; with no view attached the safe-call
        // chain yields null and nothing is subscribed.
        view?.loadOperations(true)
            ?.flatMap(Function<Map<String, Any>, Publisher<out JsonObject>> {
                addFavoriteModel.fetchRemote(it)
            })
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SimpleSubscriber<JsonObject>() {
                override fun onStart() {
                    super.onStart()
                    view?.hideLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showLoading()
                }

                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    view?.showLoading()
                    // A response without a "message" key gives null here, so no toast appears, but
                    // the refresh and removeCache call still run.
                    val toastMsg = t.get("message")?.asString
                    toastMsg?.let { ToastUtils.showToast(it) }
                    view?.refresh()
                    removeCache(arrayOf("user/favorite/all"))
                }

                override fun onComplete() {
                    super.onComplete()
                    view?.showLoading()
                }
            })
            ?.addTo(disposables())
    }

    override fun report(content: String) {

        // The view turns the user's text into request parameters, and each emitted map triggers
        // one report request.
        view?.queryOperation(content)
            ?.flatMap(Function { reportModel.fetchRemote(it) })
            ?.compose(RxSchedulers.computationToMainFlowable())
            ?.subscribeWith(object : SimpleSubscriber<JsonObject>() {
                override fun onStart() {
                    super.onStart()
                    view?.resetOperations()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.dismissDialog()
                }

                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    val toastMessage = t.get("message")?.asString
                    toastMessage?.let { ToastUtils.showToast(it) }
                }

                override fun onComplete() {
                    super.onComplete()
                    view?.dismissDialog()
                }
            })?.addTo(disposables())
    }

    override fun removeFavorite() {
        // Unlike the other actions this uses view!!, so it must only be called while a view is
        // attached or it throws a NullPointerException.
        view!!.loadOperations(false)
            .flatMap(Function { removeFavoriteModel.fetchRemote(it) })
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                override fun onStart() {
                    super.onStart()
                    view?.resetOperations()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.dismissDialog()
                }

                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    view?.dismissDialog()
                    val toastMessage = t.get("message")?.asString
                    toastMessage?.let { ToastUtils.showToast(it) }
                    view?.refresh()
                    // A CollectEvent with an empty string tells EventBus subscribers about the
                    // removal; this takes the place of the removeCache call made after an add.
                    EventBus.post(CollectEvent(""))
                }

                override fun onComplete() {
                    super.onComplete()
                    view?.dismissDialog()
                }
            }).addTo(disposables())
    }
}
