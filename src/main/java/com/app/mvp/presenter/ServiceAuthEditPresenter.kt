/*
 * Submits and loads service-provider authentication data for an edit screen. addAuth and
 * saveAuthEdit share one pipeline: an optional image upload whose result replaces the bean's image
 * list, conversion of the bean to a JSON object, a remote add or update request, then a toast and
 * closing the activity. saveAuthEdit also signals the auth list. init turns each state the view
 * emits into a search request and passes the parsed bean to the view. All subscriptions are added
 * to the shared disposables.
 */
package com.app.mvp.presenter

import com.alibaba.fastjson.JSON
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.library.arch.livedata.CityObserverLiveData
import com.velvonix.library.http.OSSClient2
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.ServiceAuthEditBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.velvonix.utils.finishActivity
import com.velvonix.v2.R
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.AuthEditContract
import io.reactivex.Flowable

class ServiceAuthEditPresenter : BasePresenter2<AuthEditContract.View>(), AuthEditContract.Presenter<AuthEditContract.View> {
    /**
     * Each client is created on first use for its endpoint path and reused afterwards.
     */
    private val searchClient by lazy { BaseCacheRequestImpl.getOrCreate("v153u/facilitator/search") }
    private val addClient by lazy { BaseCacheRequestImpl.getOrCreate("v153u/facilitator/add") }
    private val updateClient by lazy { BaseCacheRequestImpl.getOrCreate("v153u/facilitator/update") }

    /**
     * Resolved once, on first access. If the view or its context is missing at that moment, the
     * empty string is kept for the presenter's lifetime.
     */
    private val successMessage by lazy {
        view?.getContext3()?.getString(R.string.service_auth_success) ?: ""
    }

    /**
     * With imglist null the bean goes straight to serialization. Otherwise the request waits for
     * the upload and sends the uploaded list in place of the local one.
     */
    override fun addAuth(bean: ServiceAuthEditBean) {
        Logger.log("添加服务商认证 $bean")
        (bean.imglist?.let { list ->
            OSSClient2.uploadFilesFlowable("se", list).doOnNext { bean.imglist = it }.map { bean }
        } ?: Flowable.just(bean))  //上传图片
            .map { JSON.parseObject(JSON.toJSONString(it)) } //转入JSon
            ?.flatMap { addClient.fetchRemote(it) } //获取远程结构体
            ?.compose(RxSchedulers.computationToMainFlowable())
            ?.subscribeWith(object : SimpleSubscriber<JsonObject>() {
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    view?.showLoading()
                    ToastUtils.showToast("发布成功！${successMessage}")
                    view?.getContext3()?.finishActivity()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showLoading()
                }

                // onStart runs on subscription, before the upload or the request begins.
                override fun onStart() {
                    super.onStart()
                    view?.hideLoading()
                }
            })?.addTo(disposables)
    }

    //获取服务商信息
    override fun init() {
        // Does nothing when no view is attached. Each emission of observeState triggers its own
        // search, and flatMap lets results arrive out of order. A response without data.result
        // fails in the map step and reaches the subscriber's error path.
        view?.let {
            it.observeState()
                ?.flatMap { searchClient.fetchRemote(it) }
                ?.map { gson.fromJson<ServiceAuthEditBean>(it["data"].asJsonObject["result"], object : TypeToken<ServiceAuthEditBean>() {}.type) }
                ?.compose(RxSchedulers.computationToMainFlowable())
                ?.subscribeWith(object : ViewSubscriber<ServiceAuthEditBean>(view) {
                    override fun onNext(t: ServiceAuthEditBean) {
                        super.onNext(t)
                        view?.onSuccess(t)
                    }
                })?.addTo(disposables)
        }
    }

    /**
     * A refresh re-runs init, which subscribes to observeState again.
     */
    override fun setLoading(isRefresh: Boolean) {
        super.setLoading(isRefresh)
        if (isRefresh) {
            init()
        }
    }

    /**
     * Same pipeline as addAuth, but the bean is sent to the update endpoint.
     */
    override fun saveAuthEdit(bean: ServiceAuthEditBean) {
        Logger.log("添加服务商认证 $bean")
        (bean.imglist?.let { list ->
            OSSClient2.uploadFilesFlowable("se", list).doOnNext { bean.imglist = it }.map { bean }
        } ?: Flowable.just(bean))  //上传图片
            .map { JSON.parseObject(JSON.toJSONString(it)) } //转入JSon
            ?.flatMap { updateClient.fetchRemote(it) } //获取远程结构体
            ?.compose(RxSchedulers.computationToMainFlowable())
            ?.subscribeWith(object : SimpleSubscriber<JsonObject>() {
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    view?.showLoading()
                    ToastUtils.showToast("修改成功！${successMessage}")
                    // Notifies the auth list through a live data held in its Koin scope. If that
                    // scope is not open, nothing is posted.
                    getKoin().getScopeOrNull(Destination.Auth.AuthList())?.get<CityObserverLiveData<Unit>>()
                        ?.postValue(Unit)
                    view?.getContext3()?.finishActivity()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showLoading()
                }

                override fun onStart() {
                    super.onStart()
                    view?.hideLoading()
                }
            })?.addTo(disposables)
    }
}
