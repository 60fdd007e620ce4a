package com.velvonix.v2.component.advertise.ui.pub

import io.reactivex.disposables.CompositeDisposable

/**
 * Every call returns a new CompositeDisposable; no instance is shared.
 */
object CompositeDisposableFactory : Function0<CompositeDisposable> {

    override fun invoke() = CompositeDisposable()
}
