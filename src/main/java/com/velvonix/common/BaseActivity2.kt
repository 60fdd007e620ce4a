package com.velvonix.common

import android.os.Bundle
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

    private lateinit var mPresenter: P

    val presenter: P
        @JvmName("presenter") get() = mPresenter

    fun getPresenter(): P = mPresenter

    open val layoutResId: Int get() = 0

    abstract fun createPresenter(): P

    open fun initWidget() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (layoutResId != 0) {
            setContentView(layoutResId)
        }
        mPresenter = createPresenter()
        mPresenter.attachView(this as V)
        initWidget()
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
        if (::mPresenter.isInitialized) {
            presenter.onDestroy()
        }
        super.onDestroy()
    }
}
