package com.velvonix.utils

import com.velvonix.rx.DisposableManager
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/** Work on the computation pool, results on the main thread. */
fun <T> applySchedulers(): FlowableTransformer<T, T> = FlowableTransformer {
    it.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
}

/** A view's event stream, delivered on the main thread; it is subscribed where the view is, as RxBinding requires. */
fun <T> Observable<T>.applySchedulers(): Flowable<T> =
    asFlowable().observeOn(AndroidSchedulers.mainThread())

/** Only the latest value is kept when the subscriber is slower than the source. */
fun <T> Observable<T>.asFlowable(): Flowable<T> = toFlowable(BackpressureStrategy.LATEST)

/** Typing input: a value passes once the field has been still for 800 ms. */
fun <T> Observable<T>.debounced(): Flowable<T> = debounce(800, TimeUnit.MILLISECONDS).asFlowable()

fun <T> Observable<T>.debounceInput(): Flowable<T> = debounced()

/** Typing input: at most the last value of each 300 ms. */
fun <T> Observable<T>.throttleInput(): Flowable<T> = throttleLast(300, TimeUnit.MILLISECONDS).asFlowable()

fun <T> Observable<T?>.filterNonNull(): Flowable<T> =
    filter { it != null }.map { it!! }.asFlowable()

fun Disposable.bindTo(disposables: CompositeDisposable): Disposable = also { disposables.add(it) }

fun Disposable.disposeWith(disposables: CompositeDisposable): Disposable = also { disposables.add(it) }

fun Disposable.disposeWith(disposables: DisposableManager): Disposable = also { disposables.add(it) }

fun Disposable.bindTo(disposables: DisposableManager): Disposable = also { disposables.add(it) }

/** [addTo] with the disposable passed as the first argument. */
@JvmName("addDisposableTo")
fun addTo(disposable: Disposable, rxManager: DisposableManager): DisposableManager = rxManager.add(disposable)
