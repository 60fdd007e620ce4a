package com.velvonix.rx

import com.velvonix.library.exts.runDelayed
import app.mvp.base.MvpView

/**
 * Shows loading on start and hides it on the first next, on error and on completion; a null view
 * skips both.
 */
open class ViewSubscriber<T>(
    private val view: MvpView?
) : SimpleSubscriber<T>() {
    override fun onStart() {
        super.onStart()
        runDelayed{
            view?.showLoading()
        }
    }

    override fun onNext(t: T) {
        super.onNext(t)
        runDelayed{
            view?.hideLoading()
        }
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        runDelayed{
            view?.hideLoading()
        }
    }

    override fun onComplete() {
        super.onComplete()
        runDelayed{
            view?.hideLoading()
        }
    }
}
