/*
 * Groups child presenters behind one presenter. Each lifecycle, loading and attach call runs the
 * inherited behavior first, then forwards the same call to every child in insertion order.
 * Subclasses register children through addPresenters, and all children share the one attached
 * view.
 */
package com.app.mvp.presenter

import app.mvp.base.MvpView

open class AppBaseMultiPresenter<V : MvpView> : BasePresenter2<V>(), BasePresenter.BaseMultiPresenter<V> {

    override val presenters: MutableList<BasePresenter<V>> = mutableListOf()

    /**
     * 移除presenter
     */
    private fun removePresenters(presenters: List<BasePresenter<V>>) {
        this.presenters.removeAll(presenters)
    }

    /**
     * 添加presenter
     */
    protected fun addPresenters(vararg basePresenter: BasePresenter<V>) {
        // Duplicates are kept, so a presenter added twice gets every call twice.
        presenters.addAll(basePresenter)
    }

    override fun onStart2() {
        super.onStart2()
        presenters.forEach(BasePresenter<V>::onStart2)
    }

    override fun loadData() {
        super.loadData()
        presenters.forEach(BasePresenter<V>::loadData)
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
        presenters.forEach { it.setLoading(loading) }
    }

    override fun onPause() {
        super.onPause()
        presenters.forEach(BasePresenter<V>::onPause)
    }

    override fun onResume() {
        super.onResume()
        presenters.forEach(BasePresenter<V>::onResume)
    }

    override fun onStop() {
        super.onStop()
        presenters.forEach(BasePresenter<V>::onStop)
    }

    override fun attachView(view: V) {
        super.attachView(view)
        // A child added after this call never receives the view.
        presenters.forEach { it.attachView(view) }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenters.forEach(BasePresenter<V>::onDestroy)
        // Passing the list to its own removeAll empties it, so later calls reach no children.
        removePresenters(presenters)
    }

}
