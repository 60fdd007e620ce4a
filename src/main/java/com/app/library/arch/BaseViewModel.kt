/*
 * A base view model that launches coroutines on itself and gets Gson and the user session from
 * Koin, while its Rx work is kept in one container.
 */
package com.app.library.arch

import account.session.UserSession
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

/**
 * 基础 ViewModel：协程运行在 viewModelScope 中，Rx 订阅加入 [compositeDisposable]，两者都在 onCleared 时结束。
 */
abstract class BaseViewModel : ViewModel(), CoroutineScope, KoinComponent {

    val compositeDisposable = CompositeDisposable()

    /**
     * by inject() resolves lazily, so the binding is looked up only on first read.
     */
    protected val gson: Gson by inject()

    protected val userSession: UserSession by inject()

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    fun disposables(): CompositeDisposable = compositeDisposable

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every held subscription but keeps the container usable; viewModelScope
        // itself is cancelled by the framework.
        compositeDisposable.clear()
    }
}
