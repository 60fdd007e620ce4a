/*
 * Android helper extensions: map builders, screen size, coordinate conversion, opening URLs, file
 * URIs, emptiness checks, delayed main-thread work and color lookup. Delayed work runs on the Rx
 * scheduler built from Dispatchers.Main. Color lookup uses an Application resolved lazily from
 * Koin.
 */
@file:JvmName("LibExtsKt")

package com.velvonix.library.exts

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.amap.api.maps.model.LatLng
import com.velvonix.library.CoordinateConverter
import com.velvonix.library.Logger
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import org.koin.java.KoinJavaComponent.inject
import java.io.File
import java.util.concurrent.TimeUnit

// Rx scheduler backed by the main coroutine dispatcher
val scope: Scheduler = Dispatchers.Main.asScheduler()

/**
 * Resolved from Koin the first time getColor uses it, so Koin must already be started by then.
 */
private val application: Application by inject(Application::class.java)


/**
 * Returns a plain ArrayMap with initial capacity maxSize; nothing here evicts entries as it grows.
 */
public inline fun <K, V> lruCache(
    maxSize: Int = 0,
): ArrayMap<K, V> = ArrayMap(maxSize)

public fun <K, V> lruCacheOf(vararg pairs: Pair<K, V>): ArrayMap<K, V> {
    // The map is presized to the pair count; when a key repeats, the later pair overwrites the
    // earlier one.
    val lru = ArrayMap<K, V>(pairs.size)
    lru.putAll(pairs)
    return lru
}

val Context.screenWidth: Int
    get() = this.resources.displayMetrics.widthPixels

val Context.screenHeight: Int
    get() = this.resources.displayMetrics.heightPixels


fun LatLng.toWgs84(): LatLng {
    val wgs = CoordinateConverter.gcj02ToBd09(this.latitude, this.longitude)
    // The converter returns a two-element array, read here as latitude then longitude.
    return LatLng(wgs[0], wgs[1])
}

fun LatLng.toGcj02(): LatLng {
    val wgs = CoordinateConverter.bd09ToGcj02(this.latitude, this.longitude)
    return LatLng(wgs[0], wgs[1])
}


/**
 * Any exception, for example when no activity handles the URI, goes to errorHandler, which ignores
 * it by default; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the activity.
 */
fun Context.openUrl(url: String, errorHandler: (Throwable) -> Unit = {}) {
    try {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        val contentUrl = Uri.parse(url)
        intent.data = contentUrl
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    } catch (e: Exception) {
        errorHandler(e)
    }
}


/**
 * Whitespace-only text counts as empty, a TextView is judged by its text, and any other non-null
 * type counts as non-empty; a Sequence is iterated in full to decide.
 */
fun isEmpty2(obj: Any?): Boolean {
    return when (obj) {
        null -> true
        is CharSequence -> obj.isBlank()
        is Collection<*> -> obj.isEmpty()
        is Map<*, *> -> obj.isEmpty()
        is Sequence<*> -> obj.toList().isEmpty()
        is TextView -> isEmpty2(obj.text)
        else -> false
    }
}

fun Context.getUriForFile(file: File): Uri {
    // From API 24 this returns a content URI from the FileProvider with authority packageName +
    // ".fileprovider"; older versions get a file URI.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        FileProvider.getUriForFile(this, this.packageName + ".fileprovider", file)
    } else {
        Uri.fromFile(file)
    }
}

fun runDelayed(delay: Long = 0, act: () -> Unit): Disposable {
    // Runs act on the main dispatcher after delay milliseconds; a failure is logged, not rethrown,
    // and disposing the result cancels a run that is still pending.
    return scope.scheduleDirect({
        runCatching {
            act()
        }.onFailure {
            Logger.error("execute main error $it")
        }
    }, delay, TimeUnit.MILLISECONDS)
}

@ColorInt
fun @receiver:ColorRes Int.getColor(): Int {
    return ContextCompat.getColor(application, this)

}
