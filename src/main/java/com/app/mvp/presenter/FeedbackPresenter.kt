/*
 * Submits feedback. The view's observeSummary stream supplies the request parameters, each
 * emission is posted to feedback/add, and the result arrives on the main thread. On success it
 * shows a thank-you toast and finishes the activity from getContext3. On failure it passes the
 * error to onFailure. The subscription joins compositeDisposable.
 */
package com.app.mvp.presenter

import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.addTo
import com.velvonix.utils.finishActivity
import com.google.gson.JsonObject
import app.mvp.contract.SessionContract

class FeedbackPresenter : BasePresenter2<SessionContract.SessionView>(),
    SessionContract.SessionPresenter<SessionContract.SessionView> {
    private val feedbackUrl = BaseCacheRequestImpl.getOrCreate("feedback/add")

    override fun submitFeedback() {
        // Each step is a safe call, so if view is null nothing is subscribed and no request is
        // sent.
        view
            ?.observeSummary()
            ?.flatMap { feedbackUrl.fetchRemote(it) }
            ?.compose(RxSchedulers.computationToMainFlowable())
            ?.subscribeWith(object : SimpleSubscriber<JsonObject>() {
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    view?.showLoading()
                    ToastUtils.showToast("提交成功！感谢您的反馈！")
                    view?.getContext3()?.let { finishActivity(it) }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showLoading()
                    view?.onFailure(e)
                }

                override fun onStart() {
                    super.onStart()
                    view?.hideLoading()
                }
            })
            ?.addTo(compositeDisposable())

    }
}
