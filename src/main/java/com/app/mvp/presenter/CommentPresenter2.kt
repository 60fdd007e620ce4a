/*
 * Presenter for a facilitator detail page that loads the detail with a cached request, maps its
 * "data" object into FacilitatorDetailBean and pushes the comment list and page number to the
 * view. It also posts comments and lauds, and after either succeeds it asks the view to clear and
 * reload. fetchDetail fills the shared fields commentCount and detail. contact and call read
 * detail, so they pass a null id or phone until a detail response has arrived. Every subscription
 * is added to compositeDisposable.
 */
package com.app.mvp.presenter

import android.os.Bundle
import androidx.collection.ArrayMap
import app.mvp.contract.FacilitatorDetailContract
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.rx.ViewSubscriber
import com.velvonix.ui.activity.ShowLocationActivity
import com.velvonix.utils.ActivityLauncher
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.Type

/**
 * Also handles the page's chat, phone and map actions.
 */
class CommentPresenter2 : BaseDetailPresenter<FacilitatorDetailContract.View2>(), FacilitatorDetailContract.Presenter<FacilitatorDetailContract.View2> {


    // stays -1 until a detail response has been mapped
    private var commentCount = -1

    /** The last detail the server sent; null until the first load ends. */
    private var detail: FacilitatorDetailBean? = null

    /** 聊一聊：opens the chat with the facilitator. */
    fun contact() = chatWith(detail?.main?.user_id)

    /** 电话：calls the facilitator's phone. */
    override fun call() = callPublisher(detail?.main?.phone)

    /** 去地图：shows the address kept in the page info on the map. */
    fun showMap() {
        // Returns without launching when the view, its page info or the location triple is null.
        val location = view?.getPageInfo()?.pair ?: return
        val bundle = Bundle()
        bundle.putString("key1", location.third)
        // Coordinates that do not parse fall back to 0.0, so "abc" is sent as 0.0 rather than
        // failing.
        bundle.putDouble("key3", location.first.toDoubleOrNull() ?: 0.0)
        bundle.putDouble("key4", location.second.toDoubleOrNull() ?: 0.0)
        bundle.putString("key5", view?.getPageInfo()?.title)
        ActivityLauncher.launch(ShowLocationActivity::class.java, bundle)
    }

    override fun addComment(params: ArrayMap<String, Any>) {
        // observeOn moves the callbacks onto the Android main thread before they touch toasts and
        // the view.
        addCommentModel.fetchRemote(params).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : SimpleSubscriber<JsonObject>() {
            override fun onNext(t: JsonObject) {
                super.onNext(t)
                // The toast only appears when the response has a "message" string, but the reload
                // happens on every success.
                t["message"]?.asString?.let { ToastUtils.showToast(it) }
                view?.clearCommentAndReload()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                Logger.i(e.toString())
                ToastUtils.showToast(e.message)
            }
        }).addTo(compositeDisposable)
    }

    /**
     * Tells paramsTransformer in fetchDetail which class to build from the "data" element.
     */
    override fun getDataType(): Type = FacilitatorDetailBean::class.java

    override fun fetchDetail() {
        // The page is reset to 0 before the request, and onNext replaces it with commentCount once
        // a bean arrives.
        view?.setPage(0)
        view?.let { view ->
            view.getRequestParams().flatMap { it ->
                detailModel.fetchGetWithCache(it)
            }.map {
                // The inner let returns Unit, so the elvis branch runs only when "data" or
                // "comment_count" is absent. For example, {"comment_count":5} sets 5, and a
                // missing field sets 0.
                it["data"]?.asJsonObject?.get("comment_count")?.asInt?.let { count ->
                    commentCount = count
                } ?: let {
                    commentCount = 0
                }
                paramsTransformer.transform<Any>(it["data"], getDataType())
            }.compose(RxSchedulers.computationToMainFlowable())
                    .subscribeWith(object : ViewSubscriber<Any>(view) {

                        override fun onComplete() {
                            super.onComplete()
                            this@CommentPresenter2.view?.showLoading()
                            // map always overwrites the -1, so this branch is reached only when no
                            // response was mapped.
                            if (commentCount == -1) {
                                this@CommentPresenter2.view?.showEmpty()
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            this@CommentPresenter2.view?.showLoading()
                            ToastUtils.showToast(e.message)
                        }

                        override fun onNext(t: Any) {
                            super.onNext(t)
                            this@CommentPresenter2.view?.showLoading()
                            // The bean and IOperation checks are independent, so one item can
                            // trigger both. onSuccess runs for every item, whatever its type.
                            if (t is FacilitatorDetailBean) {
                                detail = t
                                Logger.f("preLoadComment : 评论预加载成功")
                                // A null comment list is sent as an empty mutable list.
                                this@CommentPresenter2.view?.showComments((t.comment ?: emptyList()).toMutableList())
                                this@CommentPresenter2.view?.setPage(commentCount)
                            }
                            if (t is IOperation) {
                                this@CommentPresenter2.view?.setCurrentOperation(t)
                            }
                            this@CommentPresenter2.view?.onSuccess<Any>(t)
                        }
                    })
                    .addTo(compositeDisposable)
        }
    }


    override fun refreshDetail() {
        super.refreshDetail()
    }

    override fun laud(id: String) {
        val params = ArrayMap<String, Any>().also {
            // The laud request sends only the given id under "ser_id".
            it["ser_id"] = id
        }
        laudModel.fetchRemote(params).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : SimpleSubscriber<JsonObject>() {
            override fun onNext(t: JsonObject) {
                super.onNext(t)
                t["message"]?.asString?.let { ToastUtils.showToast(it) }
                view?.clearCommentAndReload()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                Logger.i(e.toString())
                ToastUtils.showToast(e.message)
            }
        }).addTo(compositeDisposable)
    }

    /**
     * Created on first use, from the endpoint path.
     */
    private val laudModel: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl
                .getOrCreate("user/facilitator/laud_user")
    }

    private val addCommentModel: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl
                .getOrCreate("v2/comment/add")
    }
}
