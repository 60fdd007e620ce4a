/*
 * Runs the Flowable that a subclass builds, with a 30-second timeout, subscription on the IO
 * scheduler and a retry policy, and keeps only its first item. When an attempt fails with a
 * StatusException, the retry handler logs the user out and returns the publisher from
 * RxUtils.observeTag, with checkLoginResult as its callback. checkLoginResult throws an
 * AppException when the login result is false. Any other error, including a timeout, is passed on
 * and ends the stream.
 */
package com.velvonix.mvp.usercase

import com.velvonix.library.Logger
import com.app.library.arch.EventBus.StickyEvent
import com.velvonix.component.user.helper.UserLoginHelper
import com.velvonix.rx.RxUtils
import api.error.AppException
import api.error.StatusException
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

abstract class RetryLoginUseCase<P, R> {

    /**
     * The timeout sits upstream of retryWhen, so each resubscription after a re-login gets its own
     * 30 seconds. take(1) completes the stream after the first result.
     */
    fun execute(input: P): Flowable<R> {
        return buildObservable(input)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .retryWhen { it: Flowable<Throwable> ->
                RetryFlowFunction.instance.invoke(it)
            }
                .onBackpressureBuffer()
                .take(1)

    }

    protected abstract fun buildObservable(input: P): Flowable<R>

    /**
     * RetryWhen办法，检测错误时重新登录并发起重试
     */
    private class RetryFlowFunction : (Flowable<Throwable>) -> Publisher<*> {

        companion object {
            val instance = RetryFlowFunction()
        }

        // Each value the inner publisher emits makes retryWhen resubscribe to the source, and an
        // error from it ends the stream with that error.
        override fun invoke(flowable: Flowable<Throwable>): Publisher<*> {
            return flowable
                    .flatMap {
                        it: Throwable ->
                        LoginErrorFunction.instance.invoke(it)
                    }
        }


        private class LoginErrorFunction : (Throwable) -> Publisher<out String> {
            companion object {
                val instance = LoginErrorFunction()
            }

            override fun invoke(error: Throwable): Publisher<out String> {
                // The tag is the exception message, or the fixed default when the message is null.
                return if (error is StatusException) {
                    UserLoginHelper.logout()

                    RxUtils.observeTag(error.message ?: "session reLogin", {
                        checkLoginResult(it)
                    })
                } else {
                    Flowable.error<String>(error)
                }
            }

            private fun checkLoginResult(result: StickyEvent.BooleanStickyEvent) {
                Logger.log("session startLoginCall result: ${result.value}")

                // A false login result is turned into an error instead of a retry signal.
                if (!result.value) {
                    throw AppException("没有登录,请重新登录")
                }
            }
        }
    }


}
