package com.velvonix.common

import android.content.Context
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.app.mvp.presenter.BasePresenter
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.velvonix.rx.DisposableManager

/**
 * Base of the MVP screens. The layout from [getLayoutResId] (or [layoutId]) is set in onCreate,
 * so a subclass can look up its views right after super.onCreate; then the presenter from
 * [createPresenter] (or [create], [create2]) gets this activity as its view. The presenter follows the
 * activity's pause, resume, stop and destroy.
 */
abstract class MvpActivity<P : BasePresenter<V>, V> : BaseActivity(),
    AndroidExtensionsBase by AndroidExtensionsImpl() {

    lateinit var mPresenter: P

    val presenter: P
        @JvmName("presenter") get() = mPresenter

    fun getPresenter(): P = mPresenter

    fun getBasePresenter(): P = mPresenter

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

    val disposables: DisposableManager
        @JvmName("disposablesProperty") get() = rxManager

    fun disposables(): DisposableManager = rxManager

    fun getDisposables(): DisposableManager = rxManager

    /** Subclasses override this, [create] or [create2]. */
    open fun createPresenter(): P = create()

    open fun create(): P = create2()

    open fun create2(): P =
        throw IllegalStateException("${javaClass.name} overrides none of createPresenter, create, create2")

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

    /** A window hook that a screen calls itself where it needs one (several screens leave it unimplemented). */
    open fun setupWindow() {}

    /** Sets up the views; runs in onCreate once the presenter has this activity as its view. */
    open fun initWidget() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = getLayoutResId()
        if (layout != 0) {
            setContentView(layout)
        }
        mPresenter = createPresenter()
        mPresenter.attachView(presenterView)
        initWidget()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // the presenter's start hook, then its first load: no screen asks for them itself; they run once
        // the screen's own onCreate has set up the views that the load fills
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

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDestroy() {
        mvpLoadingDialog?.dismiss()
        if (::mPresenter.isInitialized) {
            presenter.onDestroy()
        }
        super.onDestroy()
    }
}
