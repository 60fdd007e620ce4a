/*
 * Posts a comment's parameters through the request model obtained for the "v2/comment/add" path
 * and reports the outcome on the main thread. On success it shows a toast and hands the JSON
 * response to the attached view. On failure it logs the error and toasts its message.
 */
package com.app.mvp.presenter

import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import app.mvp.contract.StoreView
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 *    desc   : 提交评论
 */
class CommentPresenter3 : BasePresenter2<StoreView.StoreResultView>(),
    StoreView.StorePresenter<StoreView.StoreResultView> {

    /**
     * 缓存model入口
     */
    private val commentModel: BaseCacheRequestImpl by lazy {
        BaseCacheRequestImpl.getOrCreate("v2/comment/add")
    }

    override fun addComment(params: Map<String, Any?>) {
        // The subscription is added to the inherited disposable container, so clearing that
        // container cancels a submission still in flight.
        commentModel.fetchRemote(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ViewSubscriber<JsonObject>(view) {
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    ToastUtils.showToast("评论成功")
                    view?.onSuccess(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Logger.info(e.toString())
                    ToastUtils.showToast(e.message)
                }
            })
            .addTo(disposable)
    }
}
