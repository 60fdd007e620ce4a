package com.app.mvp.presenter

import account.session.UserSession
import com.google.gson.Gson
import com.velvonix.rx.DisposableManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Presenter 基类：持有 view 和本 presenter 的全部请求。
 * Every request a subclass starts joins [disposables] (also reached as [disposable],
 * [compositeDisposable] and [disposableManager]), so onDestroy cancels them all and drops the view.
 */
open class BasePresenter2<V> : BasePresenter<V>, KoinComponent {

    /** The attached view; null before attachView and after onDestroy. */
    var view: V? = null
        protected set

    /** The same view, under the name the older presenters use. */
    protected val mView: V?
        get() = view

    /** The logged-in account the requests are made for. */
    protected val userSession: UserSession by inject()

    protected fun userSession(): UserSession = userSession

    private var loading: Boolean = false

    protected val disposables: DisposableManager = DisposableManager()

    protected val compositeDisposable: DisposableManager
        get() = disposables

    protected val disposable: DisposableManager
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
    override fun onStart2() = onFirstLoad()

    /** Runs once the view is started; subclasses start their first requests here. */
    open fun onFirstLoad() {}

    /** Runs from onDestroy before the requests are cancelled and the view dropped. */
    open fun onDetach() {}

    override fun loadData() {}

    override fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /** True between setLoading(true) and setLoading(false). */
    open fun isLoading(): Boolean = loading

    /** A [BasePresenter.Resumable] presenter stops its tasks while the view is paused... */
    override fun onPause() {
        (this as? BasePresenter.Resumable)?.pauseTask()
    }

    /** ...and starts them again when it resumes. */
    override fun onResume() {
        (this as? BasePresenter.Resumable)?.resumeTask()
    }

    override fun onStop() {}

    override fun onDestroy() {
        onDetach()
        disposables.destroy()
        view = null
    }
}
