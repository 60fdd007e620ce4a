/*
 * Collects RxJava subscriptions in one CompositeDisposable so a screen can cancel them together;
 * add returns the manager for chaining and ignores null, as remove does.
 */
package com.velvonix.rx

import com.velvonix.library.Logger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class DisposableManager {
    private val disposables = CompositeDisposable()
    fun add(disposable: Disposable?): DisposableManager {
        if (disposable != null) {
            disposables.add(disposable)
        }
        return this
    }

    fun remove(disposable: Disposable?) {
        if (disposable != null) {
            disposables.remove(disposable)
        }
    }

    /**
     * 停止业务逻辑，取消请求
     */
    fun clear() {
        Logger.debug("clear compositeSubscription")
        disposables.clear()
    }

    /**
     * 销毁释放内容
     */
    fun destroy() {
        Logger.debug("destory compositeSubscription")
        // This is the same call as clear(), so the container stays open for new adds and
        // isDisposed keeps returning false afterwards.
        disposables.clear()
    }

    /**
     * 是否已经取消订阅
     *
     * @return false 订阅依旧存在，true订阅已经解除
     */
    val isDisposed: Boolean
        get() = disposables.isDisposed
}
