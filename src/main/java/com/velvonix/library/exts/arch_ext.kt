/*
 * Offers property delegates that store values under the property's name in a Bundle: a general one
 * plus variants for Activity intent extras, Fragment arguments and Scene arguments. requestFlow
 * and requestLiveData wrap a suspend call into a stream of Resource items: loading, then success
 * or failure. Several small helpers check bar parameters, check activity state and suspend until a
 * dialog closes. toObservable bridges LiveData to an RxJava Observable. Each subscription adds its
 * own observer, and disposing the subscription removes that observer on the main thread.
 */
package com.velvonix.library.exts

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import com.afollestad.materialdialogs.MaterialDialog
import com.bytedance.scene.Scene
import com.velvonix.library.Logger
import com.app.library.arch.Resource
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import kotlin.coroutines.resume
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Reads and writes the property under its own name in whatever Bundle bundleProvider returns for
 * the owner. A missing key, or a stored value of another type, yields defaultValue. If
 * defaultValue is null, the getter throws instead, even when T is nullable.
 */
inline fun <F, reified T> bundleDelegate(
    defaultValue: T,
    crossinline bundleProvider: (F) -> Bundle
): ReadWriteProperty<F, T> {
    return object : ReadWriteProperty<F, T> {
        override fun getValue(thisRef: F, property: KProperty<*>): T {
            return bundleProvider(thisRef).get(property.name) as? T ?: defaultValue
            ?: error("you must set default for bundleDelegate ")
        }

        override fun setValue(thisRef: F, property: KProperty<*>, value: T) {
            // bundleOf chooses the put method from the runtime type of value, so a type a Bundle
            // cannot hold makes this throw.
            bundleProvider(thisRef).putAll(bundleOf(property.name to value))
        }
    }
}

inline fun <reified T> Activity.activityExtraDelegate(
    defaultValue: T
): ReadWriteProperty<Activity, T> {
    return object : ReadWriteProperty<Activity, T> {
        override fun getValue(thisRef: Activity, property: KProperty<*>): T {
            // With no intent or no extras, the empty Bundle makes the getter fall back to
            // defaultValue.
            val bundle = intent?.extras ?: bundleOf()
            return bundle.get(property.name) as? T ?: defaultValue
            ?: error("you must set default for bundleDelegate ")
        }

        override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
            // Intent.getExtras() returns a copy, so write through the intent itself
            intent?.putExtras(bundleOf(property.name to value))
        }
    }
}

inline fun <reified T> Fragment.fragmentArgumentDelegate(
    defaultValue: T
): ReadWriteProperty<Fragment, T> {
    return object : ReadWriteProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // Creating empty arguments first keeps requireArguments from throwing on a fragment
            // that was never given any.
            if (arguments == null) arguments = Bundle()
            val bundle = requireArguments()
            return bundle.get(property.name) as? T ?: defaultValue
            ?: error("you must set default for bundleDelegate ")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            if (arguments == null) arguments = Bundle()
            val bundle = requireArguments()
            bundle.putAll(bundleOf(property.name to value))
        }
    }
}
inline fun <reified T> Scene.sceneArgumentDelegate(
    defaultValue: T
): ReadWriteProperty<Scene, T> {
    return object : ReadWriteProperty<Scene, T> {
        override fun getValue(thisRef: Scene, property: KProperty<*>): T {
            // Same create-then-require step as the Fragment delegate, applied to the Scene's
            // arguments.
            if (arguments == null) arguments = Bundle()
            val bundle = requireArguments()
            return bundle.get(property.name) as? T ?: defaultValue
            ?: error("you must set default for bundleDelegate ")
        }

        override fun setValue(thisRef: Scene, property: KProperty<*>, value: T) {
            if (arguments == null) arguments = Bundle()
            val bundle = requireArguments()
            bundle.putAll(bundleOf(property.name to value))
        }
    }
}

/**
 * Runs next unless the title bar view is the content view itself. For example, titleBarView null
 * with fits true fails the first test, but null != android.R.id.content, so next still runs.
 * Returns the receiver for chaining.
 */
inline fun ImmersionBar.runWhenNoContentView(next: ImmersionBar.() -> Unit) = apply {
    if (getBarParams().titleBarView == null && getBarParams().statusBarView == null && !getBarParams().fits)
        next()
    else if (getBarParams().titleBarView?.id != android.R.id.content)
        next()

}

/**
 * False once the activity is finishing or has been destroyed.
 */
fun Activity.isActivityAlive(): Boolean {
    return if (isFinishing) {
        false
    } else !isDestroyed
}

 /**
  * Cold flow: each collection runs handle again and emits loading, then either success with the
  * result or failure with the thrown error. errorHandle runs only after the failure item is
  * emitted, and return@flow stops the success emission.
  */
 fun <ResultType> CoroutineScope.requestFlow(
    errorHandle: ((Throwable) -> Unit)? = null,
    handle: suspend () -> ResultType
): Flow<Resource<ResultType>> = flow<Resource<ResultType>> {
    emit(Resource.loading())
    val result = try {
        handle()
    } catch (e: Throwable) {
        Logger.log("request error : $e")
        emit(Resource.failure(e))
        errorHandle?.invoke(e)
        return@flow
    }
    Logger.log("request success : $result")
    emit(Resource.success(result))
}

 fun <ResultType> CoroutineScope.requestLiveData(
    errorHandle: ((Throwable) -> Unit)? = null,
    handle: suspend () -> ResultType
): LiveData<Resource<ResultType>> = liveData<Resource<ResultType>>(coroutineContext) {
    emit(Resource.loading())
    try {
        val result = handle()
        Logger.log("request success : $result")
        emit(Resource.success(result))
    } catch (e: Throwable) {
        Logger.log("request error : $e")
        emit(Resource.failure(e))
        errorHandle?.invoke(e)
    }
}

 /**
  * Suspends until the dialog reports dismissal. This replaces any dismiss listener set earlier,
  * and a dialog that is already dismissed keeps the caller waiting for a later dismissal.
  */
 suspend fun awaitDialogDismiss(dialog: MaterialDialog) = suspendCancellableCoroutine<Unit> {
    dialog.setOnDismissListener { _ ->
        it.resume(Unit)
    }
}

/**
 * observeForever must be called on the main thread, so subscribe there. The LiveData replays its
 * current value, if one is set, to each new observer.
 */
fun <T> LiveData<T>.toObservable(): Observable<T> {
    return Observable.create<T> {
        bindLiveDataToEmitter(this, it)
    }
}

 private fun <T> bindLiveDataToEmitter(liveData: LiveData<T>, emit: ObservableEmitter<T>) {
    val observer = Observer<T> {
        emitNonNull(emit, it)
    }
    // Disposing the subscription detaches this observer; without that step the LiveData would keep
    // delivering to a dead emitter.
    emit.setCancellable {
        scheduleObserverRemoval(liveData, observer)
    }
    liveData.observeForever(observer)
}

 private fun <T> emitNonNull(emit: ObservableEmitter<T>, value: T?) {
    // Null values are dropped because RxJava emitters reject null items.
    value?.let { emit.onNext(it) }
}

 // Observers have to be removed on the main thread, while disposal may happen on any thread
 private fun <T> scheduleObserverRemoval(
    liveData: LiveData<T>,
    observer: Observer<T>
) {
    AppExecutors.getInstance().runOnMainThread {
        removeObserverOnMain(liveData, observer)
    }
}

 private fun <T> removeObserverOnMain(
    liveData: LiveData<T>,
    observer: Observer<T>
) {
    liveData.removeObserver(observer)
}
