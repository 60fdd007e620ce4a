/*
 * Process-wide event bus built on one serialized RxJava PublishSubject. post pushes any object to
 * current subscribers, and each subscriber filters by class. postSticky also stores the latest
 * event for each exact runtime class, so observeWithSticky can replay it first to subscribers that
 * join later. Stored events stay until they are cleared or removed. Every access to the sticky map
 * synchronizes on the map itself.
 */
package com.app.library.arch

import com.velvonix.library.Logger
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import app.model.UserAccountInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * 事件总线
 */
object EventBus {
    /** The form some callers reach it by: EventBus.instance. */
    @JvmField
    val instance: EventBus = this

    /**
     * 事件
     */
    interface Event

    /**
     * 事件父类
     */
    sealed class EventBase : Event

    /**
     * Serialized so that onNext calls from several threads are delivered one at a time. A
     * PublishSubject keeps no history, so an event posted with no subscriber is lost.
     */
    private val eventSubject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    /**
     * 本地记录的粘性事件，用于防止接收方还未创建的情况
     */
    private val stickyEvents: MutableMap<Class<out Any>, Any> = ConcurrentHashMap()

    fun <T> getStickyEvent(eventType: Class<T>): T {
        synchronized(stickyEvents) {
            // If nothing of this exact class is stored, cast returns null and the !! throws
            // NullPointerException.
            return eventType.cast(stickyEvents[eventType])!!
        }
    }

    fun hasObservers(): Boolean {
        return eventSubject.hasObservers()
    }

    /**
     * 发送事件
     */
    fun post(event: Any) {
        Logger.debug("postEvent", event)
        eventSubject.onNext(event)
    }

    /**
     * 发送粘性事件
     */
    fun postSticky(event: Any) {
        Logger.debug("postSticky $event $stickyEvents")
        synchronized(stickyEvents) {
            // Keyed by the event's runtime class, so a later event of the same class overwrites
            // the earlier one, and a lookup by a supertype class does not find it.
            stickyEvents[event::class.java] = event
        }
        // Current subscribers get it at once, as with post. The stored copy serves those who
        // subscribe later.
        post(event)
    }

    /**
     * 清除所有粘性事件
     */
    fun clearStickyEvents() {
        synchronized(stickyEvents) {
            stickyEvents.clear()
        }
    }

    /**
     * 清除单个粘性事件
     */
    fun <T> removeStickyEvent(eventType: Class<T>): T {
        synchronized(stickyEvents) {
            // Throws NullPointerException if no event of this exact class was stored.
            return eventType.cast(stickyEvents.remove(eventType))!!
        }
    }

    /**
     * 接收事件，内部使用
     */
    fun <T> toFlowable2(
        eventType: Class<T>,
        bp: BackpressureStrategy = BackpressureStrategy.LATEST
    ): Flowable<T> {
        // ofType also passes subclasses of eventType. LATEST keeps only the newest pending item
        // when a consumer falls behind.
        return eventSubject.ofType(eventType).toFlowable(bp)
    }

    /** [toFlowable2] with the default backpressure. */
    fun <T> toFlowable(eventType: Class<T>): Flowable<T> = toFlowable2(eventType)

    /** Events of [eventType], led by the stored sticky one if there is one. */
    fun <T> observe(eventType: Class<T>): Flowable<T> =
        observeWithSticky(eventType).toFlowable(BackpressureStrategy.LATEST)

    /** Drops the sticky event stored for [eventType], if any, so it is handled once. */
    fun clear(eventType: Class<*>) {
        synchronized(stickyEvents) {
            stickyEvents.remove(eventType)
        }
    }

    /**
     * 接收事件，不带粘性事件
     */
    fun <T> ofType2(eventType: Class<T>): Observable<T> {
        return eventSubject.ofType(eventType)
    }

    /**
     * 接收事件，若存在对应的粘性事件则先发出该粘性事件
     */
    fun <T> observeWithSticky(eventType: Class<T>): Observable<T> {
        var observable = ofType2(eventType)
        synchronized(stickyEvents) {
            val sticky = stickyEvents[eventType]
            if (sticky != null) {
                // The sticky value is read when this method runs, not when the result is
                // subscribed, so a postSticky after this call is not replayed at the start.
                observable = observable.startWith(Observable.just(eventType.cast(sticky)))
            }
        }
        return observable
    }

    /**
     * 登录成功
     */
    data class LoginSuccessEvent(val account: UserAccountInfo) : EventBase()

    /**
     * 退出登录成功
     */
    data object LogoutSuccessEvent : EventBase()

    /**
     * 抽奖完成 (the Mine header then shows "已抽")
     */
    data object SendSignEvent : EventBase()


    /**
     * Implements Event directly, so it is outside the sealed EventBase hierarchy.
     */
    data class SignSuccessEvent(val key: String) : EventBus.Event

    /**
     * 粘性事件
     */
    open class StickyEvent<T>(val tag: String, val value: T) {
        class BooleanStickyEvent(tag: String, value: Boolean) :
            StickyEvent<Boolean>(tag, value)
    }

}
