package com.velvonix.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.app.mvp.presenter.BasePresenter
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.velvonix.rx.DisposableManager

/**
 * Base of the MVP fragments. The presenter from [createPresenter] is made in onCreate and gets
 * this fragment as its view; the view comes from [getLayoutId] and, once it is created, the init
 * hooks run in order: [setupWindow], [initWidget], [initViews], [initView], [initData],
 * [subscribeEvents]. Rx work added to [compositeDisposable] ends with the fragment.
 */
abstract class BaseFragment<P : Any, V> : Fragment(), AndroidExtensionsBase by AndroidExtensionsImpl() {

    private lateinit var mPresenter: P

    val presenter: P
        @JvmName("presenter") get() = mPresenter

    fun getPresenter(): P = mPresenter

    val compositeDisposable: DisposableManager = DisposableManager()

    val disposables: DisposableManager get() = compositeDisposable

    fun disposables(): DisposableManager = compositeDisposable

    private var containerId: Int? = null

    /** The container [BaseActivity.addFragment] places this fragment in; null for none. */
    open fun getContainerId(): Int? = containerId

    fun setContainerId(id: Int) {
        containerId = id
    }

    abstract fun createPresenter(): P

    /** The context a presenter builds its dialogs and launches with: the host activity. */
    open fun getContext3(): Context = requireContext()

    private var mvpLoadingDialog: MaterialDialog? = null

    /** Shows a progress dialog until [showLoading]: the presenters call this when a request starts. */
    open fun hideLoading() {
        val host = activity ?: return
        val dialog = mvpLoadingDialog ?: MaterialDialog.Builder(host).content(com.velvonix.v2.R.string.loading)
            .progress(true, 0).cancelable(true).build().also { mvpLoadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    open fun showLoading() {
        mvpLoadingDialog?.dismiss()
    }

    open fun getLayoutId(): Int = getLayoutResId()

    open fun getLayoutResId(): Int = 0

    open fun setupWindow(rootView: View) {}
    open fun initWidget(rootView: View) {}
    open fun initViews(rootView: View) {}
    open fun initView(rootView: View) {}
    open fun initData() {}
    open fun subscribeEvents() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = createPresenter()
        (mPresenter as? BasePresenter<V>)?.attachView(this as V)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = getLayoutId()
        return if (layout != 0) inflater.inflate(layout, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWindow(view)
        initWidget(view)
        initViews(view)
        initView(view)
        initData()
        subscribeEvents()
        // the presenter's start hook, then its first load: no fragment asks for them itself
        (presenter as? BasePresenter<*>)?.run { onStart2(); loadData() }
    }

    override fun onResume() {
        super.onResume()
        (presenter as? BasePresenter<*>)?.onResume()
    }

    override fun onPause() {
        super.onPause()
        (presenter as? BasePresenter<*>)?.onPause()
    }

    override fun onDestroy() {
        mvpLoadingDialog?.dismiss()
        compositeDisposable.clear()
        if (::mPresenter.isInitialized) {
            (presenter as? BasePresenter<*>)?.onDestroy()
        }
        super.onDestroy()
    }
}
