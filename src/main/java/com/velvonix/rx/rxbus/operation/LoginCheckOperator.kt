package com.velvonix.rx.rxbus.operation

import account.session.UserSession
import com.app.library.arch.EventBus
import com.velvonix.lib.router.Destination
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.reactivestreams.Publisher

/**
 * Lets an item through once a user is logged in. Each check first calls [start]; logged in, the item
 * passes at once. Logged out, the login page opens and the item passes when it closes logged in;
 * when it closes without a login, [resultAction] gets a false [EventBus.StickyEvent.BooleanStickyEvent]
 * under [tag] and nothing is emitted.
 */
class LoginCheckOperator<T : Any>(
    private val tag: String,
    private val resultAction: Consumer<EventBus.StickyEvent.BooleanStickyEvent>,
    private val start: Consumer<Unit>
) : Function<T, Publisher<T>>, KoinComponent {

    override fun apply(t: T): Publisher<T> {
        start.accept(Unit)
        if (get<UserSession>().isLogin()) return Flowable.just(t)
        return rxSingle(Dispatchers.Main) { Destination.LoginState.login().result.isSuccess }.toFlowable().flatMap { isLogin ->
            if (!isLogin) resultAction.accept(EventBus.StickyEvent.BooleanStickyEvent(tag, false))
            if (isLogin) Flowable.just(t) else Flowable.empty()
        }
    }
}
