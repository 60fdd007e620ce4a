/*
 * Keeps one presenter alive across loader restarts. onStartLoading redelivers the held presenter,
 * or calls forceLoad when there is none, which runs onForceLoad to build one from the factory and
 * deliver it. onReset calls the presenter's onDestroy and drops it, so the next start builds a new
 * one.
 */
package com.velvonix.mvp.presenter.loader

import android.content.Context
import androidx.loader.content.Loader
import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.library.Logger

class PresenterLoader<P : BasePresenter<V>, V : MvpView>(
    context: Context,
    factory: PresenterFactory<P>)
    : Loader<P>(context)
{

    private val factory: PresenterFactory<P>
    /**
     * Null before the first load and again after onReset.
     */
    private var presenter: P? = null

    init {
        this.factory = factory
    }

    override fun onForceLoad() {
        presenter = factory.create()
        deliverResult(presenter)
    }

    override fun onReset() {
        Logger.logTagged("PresenterLoader" ,"current presenter $presenter destroy")
        presenter?.onDestroy()
        presenter = null
    }

    /**
     * Reuses the held presenter if there is one; otherwise calls forceLoad.
     */
    override fun onStartLoading() {
        presenter?.run {
            deliverResult(this)
        } ?:forceLoad()
    }

}
