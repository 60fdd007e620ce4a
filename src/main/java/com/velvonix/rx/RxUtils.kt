/*
 * Static Rx helpers: a seconds countdown, a destroyed-activity check, a throttled view emitter and
 * a tag stream routed through LoginCheckOperator.
 */
package com.velvonix.rx

import android.content.Context
import android.view.View
import com.velvonix.common.BaseActivity
import com.app.library.arch.EventBus
import com.velvonix.rx.rxbus.operation.LoginCheckOperator
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object RxUtils {
    @JvmStatic
    fun countdown(time: Int): Flowable<Int> {
        var seconds = time
        if (seconds < 0) {
            seconds = 0
        }
        val countTime = seconds
        // Ticks start at once and map to countTime minus the tick index, and take(seconds + 1)
        // stops after zero. So countdown(3) emits 3, 2, 1, 0 and completes, and a negative time,
        // clamped to 0 above, emits only 0.
        return Flowable.interval(0, 1, TimeUnit.SECONDS)
            .map(Function { tick -> countTime - tick.toInt() })
            .take((seconds + 1).toLong())
    }

    @JvmStatic
    fun isActivityDestroyed(context: Context): Boolean {
        // Any context that is not a BaseActivity counts as not destroyed.
        return (context as? BaseActivity)?.isDestroyedCompatible ?: false
    }

    @Deprecated("create error", ReplaceWith("RxView.clicks(view)"))
    @JvmStatic
    fun clicks(view: View): Flowable<View> {
        return Flowable.create({ emitter -> emitter.onNext(view) }, BackpressureStrategy.LATEST)
            .throttleFirst(800, TimeUnit.MILLISECONDS)
    }

    /**
     * Emits the tag once and hands it to LoginCheckOperator with the two callbacks, which default
     * to consumers that do nothing.
     */
    @JvmStatic
    fun observeTag(
        tag: String,
        resultAction: Consumer<EventBus.StickyEvent.BooleanStickyEvent> = Functions.emptyConsumer(),
        start: Consumer<Unit> = Functions.emptyConsumer()
    ): Flowable<String> =
        Flowable.just(tag).flatMap(LoginCheckOperator(tag, resultAction, start))

}
