/*
 * Error callback that completes the emitter normally and discards the throwable, even a null one.
 */
package com.velvonix.ui.activity

import io.reactivex.ObservableEmitter
import kotlin.jvm.functions.Function1

class CompleteOnErrorHandler(private val e : ObservableEmitter<Unit>):Function1<Throwable?, Unit>{
    override fun invoke(error: Throwable?) {
        e.onComplete()
    }

}
