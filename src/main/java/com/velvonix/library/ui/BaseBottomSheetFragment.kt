package com.velvonix.library.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Base of the app's bottom sheets. A sheet hands in its view through one of the providers below
 * (whichever it overrides) and wires it in one of the init hooks, which run once the view is the
 * fragment's view, so requireView() works there. Subscriptions added to [compositeDisposable] are
 * disposed with the view.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment(), CoroutineScope,
    AndroidExtensionsBase by AndroidExtensionsImpl() {

    /** Coroutines started from a sheet end with its lifecycle, as in [com.velvonix.common.BaseActivity]. */
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    protected val compositeDisposable = CompositeDisposable()

    protected val disposables: CompositeDisposable get() = compositeDisposable

    protected fun disposables(): CompositeDisposable = compositeDisposable

    open fun getRootView(): View? = null
    open fun getContentView(): View? = null
    open fun createContentView(): View? = null
    open fun provideRootView(): View? = null
    open fun contentView(): View? = null
    open fun getDialogView(): View? = null
    open fun createView(): View? = null
    open fun getSheetView(): View? = null

    open fun initWidget() {}
    open fun initView() {}
    open fun initViews() {}
    open fun initSheetViews() {}
    open fun setupViews() {}
    open fun setupList() {}
    open fun setupContent() {}
    open fun setupListeners() {}
    open fun bindViews() {}

    fun showDialog(manager: FragmentManager, tag: String) = show(manager, tag)

    /** Closes the sheet; a sheet no longer added is left alone. */
    fun dismissSheet() {
        if (isAdded) dismissAllowingStateLoss()
    }

    private fun sheetContent(): View? = getRootView() ?: getContentView() ?: createContentView()
        ?: provideRootView() ?: contentView() ?: getDialogView() ?: createView() ?: getSheetView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A lazily built view is handed out again when the dialog is shown a second time.
        val view = sheetContent() ?: return super.onCreateView(inflater, container, savedInstanceState)
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViews()
        initWidget()
        initSheetViews()
        setupViews()
        setupList()
        setupContent()
        setupListeners()
        bindViews()
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
