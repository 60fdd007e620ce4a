package com.velvonix.common

import android.content.Context
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.app.mvp.presenter.BasePresenter
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl

/**
 * An MVP screen that names its layout by [layoutResId] and sets up its views in [initWidget];
 * both run in onCreate, the widgets once the presenter from [createPresenter] has this activity as
 * its view.
 */
abstract class BaseActivity2<P : BasePresenter<V>, V> : BaseActivity(),
    AndroidExtensionsBase by AndroidExtensionsImpl() {

    lateinit var mPresenter: P

    val presenter: P
        @JvmName("presenter") get() = mPresenter

    fun getPresenter(): P = mPresenter

    /** The presenter, or null before onCreate has made it. */
    fun presenterOf(): P? = if (::mPresenter.isInitialized) mPresenter else null

    open val layoutResId: Int get() = 0

    abstract fun createPresenter(): P

    open fun initWidget() {}

    /** The context a presenter builds its dialogs and launches with: this activity. */
    open fun getContext3(): Context = this

    private var mvpLoadingDialog: MaterialDialog? = null

    /** Shows a progress dialog until [showLoading]: the presenters call this when a request starts. */
    open fun hideLoading() {
        if (isFinishing) return
        val dialog = mvpLoadingDialog ?: MaterialDialog.Builder(this).content(com.velvonix.v2.R.string.loading)
            .progress(true, 0).cancelable(true).build().also { mvpLoadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    open fun showLoading() {
        mvpLoadingDialog?.dismiss()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (layoutResId != 0) {
            setContentView(layoutResId)
        }
        mPresenter = createPresenter()
        mPresenter.attachView(this as V)
        initWidget()
        // the presenter's start hook, then its first load: no screen asks for them itself
        mPresenter.onStart2()
        mPresenter.loadData()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroy() {
        mvpLoadingDialog?.dismiss()
        if (::mPresenter.isInitialized) {
            presenter.onDestroy()
        }
        super.onDestroy()
    }

    companion object {
        /** The presenter of [activity], or null before its onCreate has made it. */
        fun <P : BasePresenter<V>, V> presenterOf(activity: BaseActivity2<P, V>): P? = activity.presenterOf()
    }
}
