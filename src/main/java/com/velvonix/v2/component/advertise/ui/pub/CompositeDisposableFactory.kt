package com.velvonix.v2.component.advertise.ui.pub

import io.reactivex.disposables.b_2

/**
 * Every call returns a new b_2; no instance is shared.
 */
object CompositeDisposableFactory : Function0<b_2> {

    override fun invoke() = b_2()
}
