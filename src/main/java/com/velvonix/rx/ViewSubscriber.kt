package com.velvonix.rx

import com.velvonix.library.exts.runDelayed
import app.mvp.base.MvpView

/**
 * Shows loading on start (hideLoading, at once) and hides it (showLoading, posted after the answer
 * is shown) on the first next, on error and on completion, as the presenters and views name them;
 * a null view skips both.
 */
open class ViewSubscriber<T>(
    private val view: MvpView?
) : SimpleSubscriber<T>() {
    override fun onStart() {
        super.onStart()
        view?.hideLoading()
    }

    override fun onNext(t: T) {
        super.onNext(t)
        runDelayed{
            view?.showLoading()
        }
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        runDelayed{
            view?.showLoading()
        }
    }

    override fun onComplete() {
        super.onComplete()
        runDelayed{
            view?.showLoading()
        }
    }
}
