package com.velvonix.rx.rxbus.operation

import account.session.UserSession
import com.app.library.arch.EventBus
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.reactivestreams.Publisher

/**
 * Lets an item through only while a user is logged in. Each check first calls [start], then hands
 * [resultAction] a [EventBus.StickyEvent.BooleanStickyEvent] under [tag] that tells whether the
 * user is logged in; a logged-out check emits nothing.
 */
class LoginCheckOperator<T : Any>(
    private val tag: String,
    private val resultAction: Consumer<EventBus.StickyEvent.BooleanStickyEvent>,
    private val start: Consumer<Unit>
) : Function<T, Publisher<T>>, KoinComponent {

    override fun apply(t: T): Publisher<T> {
        start.accept(Unit)
        val isLogin = get<UserSession>().isLogin()
        resultAction.accept(EventBus.StickyEvent.BooleanStickyEvent(tag, isLogin))
        return if (isLogin) Flowable.just(t) else Flowable.empty()
    }
}
