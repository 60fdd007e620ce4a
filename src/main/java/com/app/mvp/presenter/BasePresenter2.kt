package com.app.mvp.presenter

import com.google.gson.Gson
import com.velvonix.rx.DisposableManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Presenter 基类：持有 view 和本 presenter 的全部请求。
 * Every request a subclass starts joins [disposables] (also reached as [compositeDisposable] and
 * [disposableManager]), so onDestroy cancels them all and drops the view.
 */
open class BasePresenter2<V> : BasePresenter<V>, KoinComponent {

    /** The attached view; null before attachView and after onDestroy. */
    var view: V? = null
        protected set

    /** True between setLoading(true) and setLoading(false). */
    var isLoading: Boolean = false
        protected set

    protected val disposables: DisposableManager = DisposableManager()

    protected val compositeDisposable: DisposableManager
        get() = disposables

    protected fun disposables(): DisposableManager = disposables

    protected fun compositeDisposable(): DisposableManager = disposables

    protected fun disposableManager(): DisposableManager = disposables

    protected val gson: Gson by lazy { get<Gson>() }

    protected fun gson(): Gson = gson

    override fun attachView(view: V) {
        this.view = view
    }

    /** A start hook; loading is asked for separately through loadData. */
    override fun onStart2() {}

    override fun loadData() {}

    override fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    override fun onPause() {}

    override fun onResume() {}

    override fun onStop() {}

    override fun onDestroy() {
        disposables.destroy()
        view = null
    }
}
