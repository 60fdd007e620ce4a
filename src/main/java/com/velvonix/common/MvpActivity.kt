package com.velvonix.common

import android.os.Bundle
import com.app.mvp.presenter.BasePresenter
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.velvonix.rx.DisposableManager

/**
 * Base of the MVP screens. The layout from [getLayoutResId] (or [layoutId]) is set in onCreate,
 * so a subclass can look up its views right after super.onCreate; then the presenter from
 * [createPresenter] (or [create2]) gets this activity as its view. The presenter follows the
 * activity's pause, resume, stop and destroy.
 */
abstract class MvpActivity<P : BasePresenter<V>, V> : BaseActivity(),
    AndroidExtensionsBase by AndroidExtensionsImpl() {

    private lateinit var mPresenter: P

    val presenter: P
        @JvmName("presenter") get() = mPresenter

    fun getPresenter(): P = mPresenter

    /** The attached view, which is this activity. */
    @Suppress("UNCHECKED_CAST")
    val presenterView: V get() = this as V

    open val layoutId: Int get() = 0

    open fun getLayoutResId(): Int = layoutId

    /** The extras this screen was started with; empty when there are none. */
    open val intentExtras: Bundle get() = intent?.extras ?: Bundle()

    fun intentExtras(): Bundle = intentExtras

    /** Rx work that ends with the activity. */
    val compositeDisposable: DisposableManager get() = rxManager

    fun disposables(): DisposableManager = rxManager

    fun getDisposables(): DisposableManager = rxManager

    /** Subclasses override this or [create2]. */
    open fun createPresenter(): P = create2()

    open fun create2(): P =
        throw IllegalStateException("${javaClass.name} overrides neither createPresenter nor create2")

    /** Runs in onCreate before the content view is set. */
    open fun setupWindow() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        val layout = getLayoutResId()
        if (layout != 0) {
            setContentView(layout)
        }
        mPresenter = createPresenter()
        mPresenter.attachView(presenterView)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDestroy() {
        if (::mPresenter.isInitialized) {
            presenter.onDestroy()
        }
        super.onDestroy()
    }
}
