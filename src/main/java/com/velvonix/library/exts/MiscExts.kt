package com.velvonix.library.exts

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.collection.ArrayMap
import androidx.fragment.app.DialogFragment
import com.amap.api.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.Executor

fun <K, V> newArrayMap(): ArrayMap<K, V> = ArrayMap()

fun <K, V> arrayMap(): ArrayMap<K, V> = ArrayMap()

fun <K, V> newMap(): Map<K, V> = ArrayMap()

/** A fresh map of request parameters. */
fun newParamMap(): MutableMap<String, Any> = ArrayMap()

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs act on the main thread, after what is already queued there. */
fun postMain(act: () -> Unit) {
    mainHandler.post(act)
}

/** Runs act on the main thread once the current work there is done; disposing cancels it. */
fun delayOnMain(delay: Long = 0, act: () -> Unit): Disposable = runDelayed(delay, act)

fun mainScheduler(): Scheduler = AndroidSchedulers.mainThread()

/** AES with the app's default key, as the server expects passwords and request signs. */
fun String.encryptAesWithDefaultKey(): String = encryptAes(this)

@JvmName("encryptAesWithDefaultKeyOf")
fun encryptAesWithDefaultKey(content: String): String = encryptAes(content)

/** A stored point in the map's coordinate system (GCJ-02). */
fun convertLatLng(latLng: LatLng): LatLng = latLng.toGcj02()

fun LatLng.toMapLatLng(): LatLng = toGcj02()

/** Null for null or blank json; the type comes from the call site. */
inline fun <reified T> Gson.fromJson(json: String?): T? =
    if (json.isNullOrBlank()) null else fromJson<T>(json, object : TypeToken<T>() {}.type)

/** next runs only when the window has no title bar of its own, as runWhenNoContentView decides. */
inline fun ImmersionBar.doIfUnTitled(next: ImmersionBar.() -> Unit) = runWhenNoContentView(next)

/** True when the dialog can no longer be dismissed: not added, or its state already saved. */
val DialogFragment.isNotValid: Boolean get() = !isAdded || isStateSaved

fun Context.callPhone(phones: List<String>) = callPhones(phones)

@JvmName("callPhoneOf")
fun callPhone(context: Context, phones: List<String>) = context.callPhones(phones)

fun showPhoneDialog(activity: Activity, phones: List<String>) = activity.callPhones(phones)

object CallUtils {
    @JvmStatic
    fun callService(context: Context, phones: List<String>) = context.callPhones(phones)
}

/** The app's executors for work that must run on a given thread. */
class AppExecutors private constructor() {
    fun runOnMainThread(act: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) act() else mainHandler.post(act)
    }

    companion object {
        @get:JvmName("instanceLazy")
        private val instance by lazy { AppExecutors() }

        @JvmStatic
        fun getInstance(): AppExecutors = instance
    }
}

/** The executor of the app's background tasks (the Arch task executor's, set up in CoroutineIniter). */
fun taskExecutor(): Executor = ArchTaskExecutor.getIOThreadExecutor()

/**
 * A fragment with no view, committed to the back stack for each pushed scene so the system back
 * key pops it and reaches the scene.
 */
@Suppress("DEPRECATION")
class EmptyFragment : android.app.Fragment()

/** Runs block; a failure is logged and goes no further. */
inline fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        com.velvonix.library.Logger.e("runSafely", e)
    }
}
