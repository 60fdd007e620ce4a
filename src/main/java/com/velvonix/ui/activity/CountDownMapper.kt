/*
 * Maps a splash event to a countdown stream; invalid events give an empty stream instead.
 */
package com.velvonix.ui.activity

import com.velvonix.library.Logger
import com.velvonix.mvp_new.bean.SplashEvent
import com.velvonix.rx.RxUtils
import io.reactivex.Flowable
import org.reactivestreams.Publisher

object CountDownMapper : (SplashEvent) -> Publisher<out Int> {
    override fun invoke(it: SplashEvent): Publisher<out Int> {
        Logger.log("count down start")
        return if (it.valid()) {
            // A missing or non-numeric time gives 3, and values below 1, such as "0", become 1.
            val countTime = it.time?.toIntOrNull()?.coerceAtLeast(1) ?: 3
            RxUtils.countdown(countTime)
        } else Flowable.empty()
    }
}
